/*
 * Opens each of the three help entries in turn, checks that DOWN and UP scroll its text, and
 * checks that the right soft key returns to the help list.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HelpTest {
    @Test
    public void helpCreditsAndInfoScrollAndGoBack() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(4);
        assertEquals(3, Emulator.menuItems().length);

        int[] screens = { 12, 11, 21 };
        for (int entry = 0; entry < screens.length; entry++) {
            // The cursor is back on the first entry each time, so pressing DOWN entry times
            // reaches that entry.
            for (int i = 0; i < entry; i++) {
                Emulator.press(Emulator.DOWN);
            }
            Emulator.press(Emulator.SELECT);
            Emulator.waitScreen(screens[entry]);
            Emulator.sleep(1500);
            Emulator.press(Emulator.DOWN);
            // scrollY is read once the key has been handled and again half a second later, so the
            // text must keep moving after the press.
            int y = (Integer) Emulator.field("scrollY");
            Emulator.sleep(500);
            assertTrue("down scrolls the text down", (Integer) Emulator.field("scrollY") > y);
            Emulator.press(Emulator.UP);
            y = (Integer) Emulator.field("scrollY");
            Emulator.sleep(500);
            assertTrue("up scrolls the text up", (Integer) Emulator.field("scrollY") < y);
            Emulator.press(Emulator.RIGHT_SOFT);
            Emulator.waitScreen(4);
        }
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(3);
    }
}
