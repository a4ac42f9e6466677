/*
 * Plays one race through a menu path that reaches screens 9, 6, 13 and 14. It snapshots the first
 * venue's best times, sortKeys and rider names, then overwrites several settings in memory and
 * restarts the emulator. After the restart the music and debug flags are false and roundCount is 1
 * again. The snapshots, laps 2, rider 84 and the next venue must all come back.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.junit.Test;

public class RecordsTest {
    @Test
    public void bestTimesSeasonLapsRiderAndSettingsSurviveARestart() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.DOWN, Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(9);
        Emulator.press(Emulator.SELECT, Emulator.DOWN, Emulator.DOWN, Emulator.SELECT, Emulator.RIGHT_SOFT);
        Emulator.waitScreen(3);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(6);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(13);
        Emulator.press(Emulator.LEFT, Emulator.DOWN, Emulator.LEFT, Emulator.SELECT);
        Emulator.waitScreen(14);
        Emulator.press(Emulator.SELECT);
        Emulator.driveRace();
        Emulator.waitScreen(52);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(14);
        // Copies, so that the restart cannot change the values compared against.
        int[] bestTimes = Director.topScores[0].clone();
        int[] standings = Director.sortKeys.clone();
        String[] names = Director.riderNames.clone();

        // a new run starts from the class defaults, so nothing below can come from memory
        GameState.musicOn = true;
        GameState.debugView = true;
        GameState.laneCount = 3;
        GameState.textBase = 79;
        Emulator.restart();
        assertFalse(GameState.musicOn);
        assertFalse(GameState.debugView);
        assertEquals(1, Director.roundCount);
        assertArrayEquals(bestTimes, Director.topScores[0]);
        assertArrayEquals(standings, Director.sortKeys);
        assertArrayEquals(names, Director.riderNames);

        Emulator.toMainMenu(0);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(6);
        Emulator.press(Emulator.DOWN, Emulator.SELECT);
        Emulator.waitScreen(14);
        // The 3 and 79 written before the restart must be replaced by 2 and 84, the values in
        // place when the race was played.
        assertEquals("laps", 2, GameState.laneCount);
        assertEquals("rider", 84, GameState.textBase);
        assertEquals("T. Leok ", GameState.footerText);
        assertEquals("next venue", "Spain ", GameState.venueName);
    }
}
