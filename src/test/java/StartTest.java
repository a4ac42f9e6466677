/*
 * Checks the state right after start: a MenuCanvas on screen 1, and a GameData store holding one
 * 400-byte record whose first 398 bytes are zero. It also checks the loaded image arrays of 26, 26
 * and 6 entries.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Test;

public class StartTest {
    @Test
    public void startReadsTheRecordLoadsImagesAndShowsTheLanguageScreen() throws Exception {
        Emulator.start();

        assertTrue(Emulator.current() instanceof MenuCanvas);
        assertEquals(1, MenuCanvas.screenState);
        RecordStore store = RecordStore.openRecordStore("GameData", false);
        assertEquals(1, store.getNumRecords());
        byte[] record = store.getRecord(1);
        store.closeRecordStore();
        assertEquals(400, record.length);
        for (int i = 0; i < 398; i++) {
            assertEquals("byte " + i + " of a fresh record", 0, record[i]);
        }
        assertEquals(26, GameState.bikeUpImages.length);
        assertEquals(26, GameState.greenBikeImages.length);
        assertEquals(6, GameState.headStripImages.length);
    }
}
