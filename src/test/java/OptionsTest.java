/*
 * Checks the options screen. Its first three entries toggle musicOn, showHud and debugView, and
 * the first and third flags are in the record after the screen is left. The erase entry asks first
 * and clears best times and rounds only on SELECT. A record with a best time and three rounds is
 * written beforehand, so erase has something to clear.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class OptionsTest {
    @Test
    public void togglesAreStoredOnLeavingAndEraseClearsEverything() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Director.topScores[4][1] = 777;
        Director.roundCount = 3;
        Director.writeRecord(1);
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(9);

        Emulator.press(Emulator.SELECT);
        assertFalse(GameState.musicOn);
        assertEquals(GameState.texts.soundOffLabel(), Emulator.menuItems()[0]);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        assertFalse(GameState.showHud);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        assertFalse(GameState.debugView);
        // The third entry's vibration label follows debugView.
        assertEquals(GameState.texts.vibrationOffLabel(), Emulator.menuItems()[2]);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(3);
        byte[] record = Director.readRecord();
        assertEquals("music off stored", 0, record[398]);
        assertEquals("vibration off stored", 0, record[399]);
        assertEquals("leaving options banks no round", 3, Director.roundCount);

        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(9);
        // The cursor is back on the first entry, so SELECT turns music on again.
        Emulator.press(Emulator.SELECT);
        assertTrue(GameState.musicOn);
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(18);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(9);
        assertEquals("no erase without confirmation", 777, Director.topScores[4][1]);
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(18);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(9);
        assertEquals(0, Director.topScores[4][1]);
        assertEquals(0, Director.roundCount);
        // Byte 4 * 12 + 4 of the stored record is checked too, so erase rewrites the record as
        // well as the tables.
        assertEquals(0, Director.readRecord()[4 * 12 + 4]);
    }
}
