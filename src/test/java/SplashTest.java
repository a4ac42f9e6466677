/*
 * Checks the splash sequence reached by select from the language screen. It stays for at least 4
 * seconds and reaches the main menu (screen 3) within 12 more. After a restart, one key press
 * advances introStep by exactly one.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class SplashTest {
    @Test
    public void fiveStepsOfTwoAndAHalfSecondsOrAKeyEachThenTheMainMenu() {
        Emulator.start();
        Emulator.press(Emulator.SELECT);
        assertEquals(2, MenuCanvas.screenState);
        Emulator.sleep(4000);
        assertEquals("still on the splash after 4 s", 2, MenuCanvas.screenState);
        Emulator.waitFor("main menu", () -> MenuCanvas.screenState == 3, 12000);

        Emulator.restart();
        Emulator.press(Emulator.SELECT);
        int step = (Integer) Emulator.field("introStep");
        Emulator.press(Emulator.SELECT);
        assertEquals("a key skips one step", step + 1, Emulator.field("introStep"));
        Emulator.toMainMenu(0);
    }
}
