/*
 * Opens each of the six main menu entries, checks the screen state it leads to, and returns with
 * the right soft key; on the main menu itself that key opens state 7.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MainMenuTest {
    @Test
    public void eachEntryOpensItsScreenAndTheRightSoftKeyAsksToExit() {
        Emulator.start();
        Emulator.toMainMenu(0);
        assertEquals(6, Emulator.menuItems().length);

        int[] screens = { 8, 6, 9, 4, 5, 7 };
        for (int entry = 0; entry < screens.length; entry++) {
            // The cursor is on the first entry again after each return, so entry presses of DOWN
            // reach that entry.
            for (int i = 0; i < entry; i++) {
                Emulator.press(Emulator.DOWN);
            }
            Emulator.press(Emulator.SELECT);
            assertEquals("entry " + entry, screens[entry], MenuCanvas.screenState);
            Emulator.press(Emulator.RIGHT_SOFT);
            Emulator.waitScreen(3);
        }
        Emulator.press(Emulator.RIGHT_SOFT);
        assertEquals(7, MenuCanvas.screenState);
    }
}
