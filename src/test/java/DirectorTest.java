/*
 * Unit tests that call Director's record, standings, sort and best-lap code directly on its static
 * tables. The emulator is started once for the whole class. Each test first sets up the shared
 * arrays it reads, through clearSeason and explicit fills, because state left over from other
 * tests is still in them.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

public class DirectorTest {
    @BeforeClass
    public static void emulator() {
        Emulator.start();
    }

    /**
     * Zeros the round scores of every rider row the game uses, rows 0 to maxOpponents.
     */
    private static void clearSeason() {
        for (int z = 0; z <= GameState.maxOpponents; z++) {
            Arrays.fill(Director.roundScores[z], 0);
        }
    }

    @Test
    public void theRecordWrittenIsTheRecordReadBack() {
        clearSeason();
        // 1 << 20 lies outside the short range, so it checks that a score keeps its full int value
        // through the record.
        Director.topScores[0][0] = 40123;
        Director.topScores[12][2] = 1 << 20;
        for (int i = 0; i <= 5; i++) {
            Director.riders[i].groupId = 84 - i;
            Director.riders[i].points = 15 + i;
            Director.riders[i].totalTime = 30000 + i;
        }
        Director.roundScores[2][0] = 25;
        Director.roundScores[2][7] = 31;
        Director.roundScores[4][12] = 1;
        // The stored saveVersion is read back into GameState.laneCount, as checked below.
        Director.saveVersion = 4;
        Director.roundCount = 5;
        Director.lastKind = 82;
        GameState.musicOn = false;
        GameState.debugView = false;
        assertTrue(Director.writeRecord(1));

        Director.topScores[0][0] = 0;
        Director.topScores[12][2] = 0;
        clearSeason();
        GameState.musicOn = true;
        GameState.debugView = true;
        // Loading moves the riders' fields into the cell arrays: points into cellCounts, totalTime
        // into cellValues and groupId into a name. It also sums each round row into cellTotals, so
        // row 2 gives 25 + 31 = 56.
        Director.loadData();
        assertEquals(40123, Director.topScores[0][0]);
        assertEquals(1 << 20, Director.topScores[12][2]);
        for (int i = 0; i <= 5; i++) {
            assertEquals(15 + i, Director.cellCounts[i]);
            assertEquals(30000 + i, Director.cellValues[i]);
            assertEquals(GameState.texts.riderName(84 - i), Director.cellNames[i]);
        }
        assertEquals(31, Director.roundScores[2][7]);
        assertEquals(1, Director.roundScores[4][12]);
        assertEquals(56, Director.cellTotals[2]);
        assertEquals(4, GameState.laneCount);
        assertEquals(5, Director.roundCount);
        assertEquals(82, Director.lastKind);
        assertFalse(GameState.musicOn);
        assertFalse(GameState.debugView);

        // a blank record keeps the flags and falls back to three laps
        assertTrue(Director.writeRecord(2));
        Director.loadData();
        assertEquals(3, GameState.laneCount);
        assertEquals(0, Director.roundCount);
        assertEquals(0, Director.topScores[0][0]);
        assertFalse(GameState.debugView);
    }

    @Test
    public void standingsRunFromTheLargestTotalWithEachRidersRoundsAlongside() {
        clearSeason();
        int[] totals = { 10, 30, 20, 20, 0, 22 };
        for (int z = 0; z <= 5; z++) {
            Director.roundScores[z][0] = totals[z];
            // The sort keys come from cellTotals, not from the round rows: rider 1's first round
            // is overwritten with 25 below, yet its key stays 30.
            Director.cellTotals[z] = totals[z];
        }
        Director.roundScores[1][0] = 25;
        Director.roundScores[1][1] = 5;
        Director.sortSlots();

        assertArrayEquals(new int[] { 30, 22, 20, 20, 10, 0 }, Director.sortKeys);
        String[] riders = new String[6];
        for (int z = 0; z <= 5; z++) {
            // Rider z is groupId 79 + z. With totals 10, 30, 20, 20, 0, 22 the order is riders 1,
            // 5, 3, 2, 0, 4, with rider 3 before rider 2 on the tie.
            riders[z] = GameState.texts.riderName(79 + new int[] { 1, 5, 3, 2, 0, 4 }[z]);
        }
        assertArrayEquals("equal totals: the later rider first", riders, Director.riderNames);
        // Each sorted slot carries its rider's whole round row, so rider 1's 25 and 5 move to slot
        // 0.
        assertEquals(25, Director.sortedSlots[0][0]);
        assertEquals(5, Director.sortedSlots[0][1]);
        assertEquals(22, Director.sortedSlots[1][0]);
    }

    @Test
    public void quickSortOrdersLargestFirst() {
        // A fixed seed gives the same arrays on every run, and values below 12 make many
        // duplicates.
        Random random = new Random(7);
        for (int length = 1; length <= 40; length++) {
            int[] values = new int[length];
            for (int i = 0; i < length; i++) {
                values[i] = random.nextInt(12);
            }
            int[] expected = values.clone();
            Arrays.sort(expected);
            for (int i = 0; i < length / 2; i++) {
                int swap = expected[i];
                expected[i] = expected[length - 1 - i];
                expected[length - 1 - i] = swap;
            }
            // Both bounds are inclusive, hence length - 1.
            Director.quickSort(values, 0, length - 1);
            assertArrayEquals(Arrays.toString(values), expected, values);
        }
    }

    @Test
    public void aVenueKeepsItsThreeBestLapsSmallestFirst() {
        GameState.opponentCount = 2;
        for (int i = 0; i <= 5; i++) {
            Director.riders[i].spriteId = (short) (i + 1);
            Director.riders[i].bestTime = 1;
        }
        // Rider 4 also has spriteId 0, yet its best time of 1 never reaches the kept list; only
        // rider 1's lap is inserted each time.
        Director.riders[1].spriteId = 0;
        Director.riders[4].spriteId = 0;
        Arrays.fill(Director.topScores[3], 0);
        int[] laps = { 500, 700, 900, 600, 950, 100 };
        // Trace: 500, 700 and 900 fill the zero slots in order; 600 goes between 500 and 700 and
        // pushes 900 out; 950 is larger than all three and is dropped; 100 goes first and pushes
        // 700 out.
        int[][] kept = { { 500, 0, 0 }, { 500, 700, 0 }, { 500, 700, 900 }, { 500, 600, 700 }, { 500, 600, 700 }, { 100, 500, 600 } };
        for (int i = 0; i < laps.length; i++) {
            Director.riders[1].bestTime = laps[i];
            Director.insertScore(3);
            assertArrayEquals("after " + laps[i], kept[i], Director.topScores[3]);
        }
    }
}
