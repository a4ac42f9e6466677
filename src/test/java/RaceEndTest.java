/*
 * Runs a two-lap quick race to its end and checks the results screen (screen 52). Checks cover the
 * finished caption, the order of total times over six result slots, the fixed points table and the
 * player's best lap stored for the first venue. Select then returns to the main menu (screen 3).
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.Test;

public class RaceEndTest {
    @Test
    public void placesPointsResultsAndTheQuickRaceBestTime() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(8);
        Emulator.press(Emulator.LEFT, Emulator.SELECT);
        // With a condition, driveRace stops as soon as the player's sprite has a total time, so
        // the caption is checked on that frame before the race is driven to its end below.
        Emulator.driveRace(() -> GameScreen.sprites != null && GameScreen.sprites[0].totalTime > 0);
        final GameScreen race = (GameScreen) Emulator.current();
        assertTrue("the caption once the player has finished",
                Emulator.draw(g -> race.paint(g)).drew(GameState.texts.finishedLabel()));
        Emulator.driveRace();
        Emulator.waitScreen(52);

        assertEquals("laps counted up to the chosen 2", 2, GameState.startLane);
        int[] points = new int[6];
        int player = -1;
        // The player's slot is the rider with sprite id 0. Each total time must not exceed the one
        // before, so slot 5 holds the fastest rider and the 25 points.
        for (int i = 0; i <= 5; i++) {
            points[i] = Director.riders[i].points;
            if (Director.riders[i].spriteId == 0) {
                player = i;
            }
            if (i > 0) {
                assertTrue("results run from last to first", Director.riders[i].totalTime <= Director.riders[i - 1].totalTime);
            }
        }
        assertEquals("[15, 16, 18, 20, 22, 25]", Arrays.toString(points));
        // Row 0 of topScores belongs to the first venue, and its first entry must equal the
        // player's best lap.
        assertEquals("the best lap kept for the first venue", Director.riders[player].bestTime, Director.topScores[0][0]);
        assertEquals(0, Director.topScores[0][1]);

        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(3);
    }
}
