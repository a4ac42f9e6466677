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
            if (Director.cells[i].spriteId == 0) {
                bestLap = Director.cells[i].minDistance;
            }
        }
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(3);

        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(5);
        assertEquals("Spain's first best time", bestLap, Director.topScores[1][0]);
        assertEquals(0, Director.topScores[0][0]);
        assertEquals(MenuCanvas.formatTime(bestLap), Emulator.draw(MenuCanvas::drawSelectMenu).lineOf("SPA ").get(1));
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(19);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(5);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(3);
    }
}
