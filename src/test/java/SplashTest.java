import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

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
        int keys = 0;
        while (MenuCanvas.screenState == 2) {
            Emulator.press(Emulator.SELECT);
            keys++;
        }
        assertTrue("keys to skip the splash: " + keys, keys <= 5);
        assertEquals(3, MenuCanvas.screenState);
    }
}
