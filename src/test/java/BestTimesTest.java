/*
 * Plays a quick race in the emulator and takes the player's best lap from the rider table. It then
 * checks that the best-times screen stores that lap under Spain and shows it there. Finally it
 * checks that the rows scroll with DOWN, UP and the venue key. The test drives the real menus by
 * key presses, so each waitScreen must match the state the previous key leads to.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class BestTimesTest {
    @Test
    public void aQuickRaceWithTwoOpponentsListsThePlayersBestLapUnderItsVenue() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(8);
        Emulator.press(Emulator.LEFT, Emulator.DOWN, Emulator.RIGHT, Emulator.DOWN, Emulator.LEFT,
                Emulator.LEFT, Emulator.LEFT, Emulator.SELECT);
        Emulator.driveRace();
        Emulator.waitScreen(52);
        int bestLap = 0;
        for (int i = 0; i <= 2; i++) {
            // A spriteId of 0 marks the player; the loop scans riders 0 to 2, the player and the
            // two opponents.
            if (Director.riders[i].spriteId == 0) {
                bestLap = Director.riders[i].bestTime;
            }
        }
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(3);

        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(5);
        assertEquals("Spain's first best time", bestLap, Director.topScores[1][0]);
        assertEquals(0, Director.topScores[0][0]);
        assertEquals(MenuCanvas.formatTime(bestLap), Emulator.draw(MenuCanvas::drawSelectMenu).lineOf("SPA ").get(1));
        Recorder unscrolled = Emulator.draw(MenuCanvas::drawSelectMenu);
        // The gap between the first two venue rows gives the row height, which then predicts where
        // later rows are drawn after scrolling.
        int firstRow = unscrolled.yOf("FLA "), rowHeight = unscrolled.yOf("SPA ") - firstRow;
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN);
        assertEquals("seven downs bring Ireland to the sixth row", firstRow + 5 * rowHeight, Emulator.draw(MenuCanvas::drawSelectMenu).yOf("IRL "));
        Emulator.press(Emulator.UP, Emulator.UP, Emulator.UP, Emulator.UP, Emulator.UP, Emulator.UP, Emulator.UP);
        assertEquals("seven ups bring Flanders back", firstRow, Emulator.draw(MenuCanvas::drawSelectMenu).yOf("FLA "));
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(19);
        Emulator.press(Emulator.DOWN);
        assertEquals("the venue key scrolls too", firstRow, Emulator.draw(MenuCanvas::drawSelectMenu).yOf("SPA "));
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(5);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(3);
    }
}
