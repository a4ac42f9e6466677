/*
 * Runs a championship season from start to end: the player picks a rider and races the first
 * venue. The test then checks the points table, the sorted standings and both standings screens
 * against the points that race gave. It writes a record with eleven more rounds of 25 points for
 * the player, reloads it, races the last venue and checks that the season ends with the player on
 * top. Finally it starts a new season over the running one and checks that rounds and totals are
 * cleared while best times remain.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class ChampionshipTest {
    /**
     * Rider names in groupId order from 79, so a rider's index here is groupId - 79; the trailing
     * spaces belong to the names the game shows, as footerText confirms.
     */
    private static final String[] RIDERS = { "S. Everts ", "M. Pichon ", "J. Coppins ", "S. Ramon ", "K. Strijbos ", "T. Leok " };

    @Test
    public void aSeasonRunsVenueByVenueAddsPointsAndEnds() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(6);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(13);
        Emulator.press(Emulator.RIGHT);
        assertEquals("M. Pichon ", GameState.footerText);
        Emulator.press(Emulator.DOWN, Emulator.LEFT, Emulator.SELECT);
        Emulator.waitScreen(14);
        Emulator.press(Emulator.SELECT);
        Emulator.driveRace();
        Emulator.waitScreen(52);
        int[] racePoints = new int[6];
        for (int i = 0; i <= 5; i++) {
            // Indexing by groupId - 79 puts racePoints in RIDERS order, whatever order the riders
            // array holds.
            racePoints[Director.riders[i].groupId - 79] = Director.riders[i].points;
        }
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(14);

        assertEquals("one venue raced", 1, Director.roundCount);
        assertEquals("the hub moves on to the next venue", "Spain ", GameState.venueName);
        for (int z = 0; z <= 5; z++) {
            // riderNames is in standings order, so each name is mapped back to its RIDERS index to
            // find its race points.
            int rider = indexOf(Director.riderNames[z]);
            // After a single round, a rider's sort key is just that round's points.
            assertEquals(Director.riderNames[z], racePoints[rider], Director.sortKeys[z]);
            assertEquals("the round's points on the rider's own line", racePoints[rider], Director.sortedSlots[z][0]);
            if (z > 0) {
                assertTrue("standings sorted by total", Director.sortKeys[z] <= Director.sortKeys[z - 1]);
            }
        }
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        assertEquals(16, MenuCanvas.screenState);
        Recorder standings = Emulator.draw(MenuCanvas::drawStandings);
        for (int rider = 0; rider < RIDERS.length; rider++) {
            List<String> line = standings.lineOf(RIDERS[rider]);
            assertEquals(RIDERS[rider] + " total", String.valueOf(racePoints[rider]), line.get(2));
            assertEquals(RIDERS[rider] + " first venue", String.valueOf(racePoints[rider]), line.get(3));
        }
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(14);
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        assertEquals(17, MenuCanvas.screenState);
        Recorder lastRace = Emulator.draw(MenuCanvas::drawStandings);
        for (int rider = 0; rider < RIDERS.length; rider++) {
            assertEquals(RIDERS[rider] + " points", String.valueOf(racePoints[rider]), lastRace.lineOf(RIDERS[rider]).get(3));
        }
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(14);

        // the last venue, with the player far ahead on points
        Director.roundCount = 12;
        for (int round = 1; round < 12; round++) {
            // Row 1 of roundScores is M. Pichon, groupId 80, the rider picked above; round 0 keeps
            // the raced points, and 11 rounds of 25 add 275.
            Director.roundScores[1][round] = 25;
        }
        // Writing and then loading the record rebuilds the totals from roundScores, so the edited
        // rounds count before the final race.
        Director.writeRecord(1);
        Director.loadData();
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(6);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(14);
        Emulator.press(Emulator.SELECT);
        Emulator.driveRace();
        Emulator.waitFor("the season's winner screen and placing", () -> MenuCanvas.screenState == 51, 10000);
        Emulator.waitScreen(52);
        assertEquals(13, Director.roundCount);
        assertEquals("M. Pichon ", Director.riderNames[0]);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(14);
        assertEquals(GameState.texts.championshipOverLabel(), Emulator.menuItems()[0]);

        // a new season over a running one: the delete warning, then the season is cleared
        int bestTime = Director.topScores[0][0];
        assertTrue(bestTime > 0);
        Emulator.press(Emulator.RIGHT_SOFT);
        Emulator.waitScreen(6);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(22);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(13);
        assertEquals(0, Director.roundCount);
        assertEquals(0, Director.sortKeys[0]);
        assertEquals("best times stay", bestTime, Director.topScores[0][0]);
    }

    /**
     * Maps a shown rider name to its RIDERS index and fails the test, naming the rider, if the
     * name is not in the list.
     */
    private static int indexOf(String rider) {
        for (int i = 0; i < RIDERS.length; i++) {
            if (RIDERS[i].equals(rider)) {
                return i;
            }
        }
        throw new AssertionError(rider);
    }
}
