/*
 * Checks that the right soft key on the main menu opens the exit question, where the same key
 * cancels and SELECT destroys the MIDlet. It also checks that after a restart the same key on the
 * first screen quits without asking.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {
    @Test
    public void exitConfirmsFromTheMenuAndQuitsFromTheLanguageScreen() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(7);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(3);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(7);
        Game first = Emulator.game;
        Emulator.press(Emulator.SELECT);
        assertNotSame("destroyed", first, MIDletBridge.getCurrentMIDlet());

        // The new MIDlet starts on screen 1 over the same record store.
        Emulator.restart();
        assertEquals(1, MenuCanvas.screenState);
        Game second = Emulator.game;
        Emulator.press(Emulator.RIGHT_SOFT);
        assertNotSame("destroyed", second, MIDletBridge.getCurrentMIDlet());
    }
}
