/*
 * Picks a language on the first screen and checks that GameState switches to the German texts,
 * which the main menu then shows.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LanguageTest {
    @Test
    public void selectSetsTheChosenLanguageForLaterTexts() {
        Emulator.start();
        // UP leaves the cursor on the first entry, so three DOWNs reach index 3.
        Emulator.press(Emulator.UP, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);

        assertEquals(2, MenuCanvas.screenState);
        assertTrue(GameState.texts instanceof GermanStrings);
        assertEquals(3, GameState.language);
        Emulator.waitScreen(3);
        assertEquals("SCHNELLRENNEN ", Emulator.menuItems()[0]);
    }
}
