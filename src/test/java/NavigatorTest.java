/*
 * Tests Navigator.stepAlongPath on a square loop of four gates. It checks when an opponent counts
 * a gate and how laps are timed at the start line from Wanderer.startTime and GameState.lastTick.
 * It also checks how the player may back over the start line before lapping. A rider's multiplier
 * is the index of its next gate, tag counts the gates passed, and the method returns true when the
 * next gate is crossed forward.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class NavigatorTest {
    @Before
    public void squareLoop() {
        // clockwise: start line at the top, then right, bottom and left gates
        MapLoader.waypoints = new short[][] {
            { 300, 30, 300, 180, 0, 0, 0 },
            { 570, 300, 420, 300, 0, 0, 0 },
            { 300, 570, 300, 420, 0, 0, 0 },
            { 30, 300, 180, 300, 0, 0, 0 } };
        GameScreen.scrollX = 0;
        GameScreen.scrollY = 0;
        // No opponents and a two-lap race; startLane starts at 1, and startTime, at 1000 ms, is
        // the origin for lap times.
        GameState.opponentCount = 0;
        GameState.laneCount = 2;
        GameState.startLane = 1;
        Wanderer.startTime = 1000;
    }

    /**
     * Builds a rider with its id (0 for the player), its next gate and its position.
     */
    private static Wanderer rider(int spriteId, int gate, int x, int y) {
        Wanderer rider = new Wanderer();
        rider.spriteId = (short) spriteId;
        rider.multiplier = (short) gate;
        rider.resetX = x;
        rider.resetY = y;
        return rider;
    }

    @Test
    public void anOpponentPassesAGateWhenItsProbeCrossesIt() {
        Wanderer opponent = rider(1, 1, 495, 270);
        // Gate 1 lies along y = 300; the probe from y 270 falls short of it, while from y 290 it
        // reaches the gate.
        assertFalse(Navigator.stepAlongPath(opponent, false));
        opponent.resetY = 290;
        assertTrue(Navigator.stepAlongPath(opponent, false));
        assertEquals(2, opponent.multiplier);
        assertEquals(1, opponent.tag);

        opponent.resetX = 310;
        opponent.resetY = 495;
        // At (310, 495), gate 2 is the vertical line x = 300 beside the rider, so only the probe
        // taken with true crosses it.
        assertFalse("a gate along the probe is not crossed", Navigator.stepAlongPath(opponent, false));
        assertTrue("the crosswise probe", Navigator.stepAlongPath(opponent, true));
        assertEquals(3, opponent.multiplier);
    }

    @Test
    public void lapsAreTimedAtTheStartLineAndTheLastOneEndsTheRace() {
        Wanderer opponent = rider(1, 0, 310, 105);
        opponent.tag = 3;
        GameState.lastTick = 15000;
        // Lap 1 ends at 15000 - 1000 = 14000 ms; with tag 3 the fourth gate completes a lap but
        // not the race, so totalTime stays 0.
        assertTrue(Navigator.stepAlongPath(opponent, true));
        assertEquals(1, opponent.multiplier);
        assertEquals(14000, opponent.lastCount);
        assertEquals(14000, opponent.bestTime);
        assertEquals(0, opponent.totalTime);

        opponent.multiplier = 0;
        opponent.tag = 7;
        GameState.lastTick = 27000;
        // Lap 2 takes 27000 - 15000 = 12000 ms. With tag 7 this is the eighth gate, the last of
        // two laps, so the race total 27000 - 1000 = 26000 is stored.
        assertTrue(Navigator.stepAlongPath(opponent, true));
        assertEquals("the faster second lap", 12000, opponent.bestTime);
        assertEquals("two laps of four gates", 26000, opponent.totalTime);

        opponent.multiplier = 0;
        GameState.lastTick = 38000;
        assertTrue(Navigator.stepAlongPath(opponent, true));
        assertEquals("the third lap is timed from the end of the second", 11000, opponent.bestTime);
    }

    @Test
    public void thePlayerCanBackOverAGateAndThenCrossesTheStartLineWithoutALap() {
        // At x 250 the player is left of the start line at x = 300 while heading for gate 1, so it
        // is put back to gate 0 with tag -1.
        Wanderer player = rider(0, 1, 250, 90);
        assertFalse(Navigator.stepAlongPath(player, false));
        assertEquals("backed behind the start line", 0, player.multiplier);
        assertEquals(-1, player.tag);

        GameState.lastTick = 9000;
        player.resetX = 290;
        // Crossing from there counts no lap: startLane stays 1 and bestTime keeps 99999.
        assertTrue(Navigator.stepAlongPath(player, false));
        assertEquals(1, player.multiplier);
        assertEquals(1, GameState.startLane);
        assertEquals(99999, player.bestTime);

        player.multiplier = 0;
        player.resetX = 290;
        GameState.lastTick = 21000;
        // This lap is timed from startTime, 21000 - 1000 = 20000, not from the crossing at 9000.
        assertTrue(Navigator.stepAlongPath(player, false));
        assertEquals("a lap", 2, GameState.startLane);
        assertEquals(20000, player.bestTime);

        for (int end : new int[] { 33000, 43000 }) {
            player.multiplier = 0;
            player.resetX = 290;
            GameState.lastTick = end;
            assertTrue(Navigator.stepAlongPath(player, false));
        }
        assertEquals("the third lap is timed from the end of the second", 10000, player.bestTime);
    }
}
