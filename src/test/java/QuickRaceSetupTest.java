/*
 * Drives the quick-race setup screen (screen 8) with emulated key presses, checking that left and
 * right change laps, venue and opponent count. It then checks that select leaves the menu and
 * loads a race at the chosen venue with four sprites and eight waypoints.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class QuickRaceSetupTest {
    @Test
    public void leftAndRightSetLapsVenueAndOpponentsAndSelectLoadsTheVenue() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(8);

        Emulator.press(Emulator.LEFT, Emulator.LEFT);
        assertEquals("laps stop at 2", 2, GameState.laneCount);
        Emulator.press(Emulator.DOWN, Emulator.LEFT);
        assertEquals("the first venue", 18, GameState.venueId);
        // Fourteen presses from venue 18 end at 30, not 32, so right stops at the last venue
        // instead of wrapping.
        for (int i = 0; i < 14; i++) {
            Emulator.press(Emulator.RIGHT);
        }
        assertEquals("the thirteenth venue", 30, GameState.venueId);
        Emulator.press(Emulator.LEFT);
        assertEquals("Benelux ", Emulator.menuItems()[4]);
        // Down moves to the opponents row; two lefts bring the count shown in menu item 6 down to
        // 3.
        Emulator.press(Emulator.DOWN, Emulator.LEFT, Emulator.LEFT);
        assertEquals("3 opponents", "3", Emulator.menuItems()[6]);

        Emulator.press(Emulator.SELECT);
        assertEquals(0, MenuCanvas.screenState);
        Emulator.waitRace();
        assertEquals("Benelux ", GameScreen.title);
        assertEquals(4, GameScreen.sprites.length);
        assertEquals(8, MapLoader.waypoints.length);
    }
}
