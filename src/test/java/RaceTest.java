/*
 * Plays the start of a default quick race with held and pressed keys. It checks that nothing moves
 * in the countdown, that steering turns the bike until it faces down, that the fence stops it and
 * that an opponent passes gates. Pausing is then checked by left soft, by another screen taking
 * the display and by the right soft race-info view, from which left soft returns to the main menu.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class RaceTest {
    @Test
    public void countdownSteeringGatesFencePauseInfoViewAndLeaving() {
        Emulator.start();
        Emulator.toMainMenu(0);
        Emulator.press(Emulator.SELECT);
        Emulator.waitScreen(8);
        Emulator.press(Emulator.SELECT);
        Emulator.waitRace();
        GameScreen race = (GameScreen) Emulator.current();
        // Sprite 0 is the player and sprite 1 an opponent; resetX and resetY are read as their
        // positions.
        Wanderer player = GameScreen.sprites[0];
        Wanderer opponent = GameScreen.sprites[1];

        Emulator.sleep(1500);
        assertEquals("nobody moves during the countdown", 264, player.resetX);

        // once off, right turns the bike clockwise until it faces down, into the fence on the infield edge
        Emulator.waitFor("the start", () -> player.resetX > 264, 10000);
        Emulator.key(Emulator.RIGHT, true);
        Emulator.waitFor("facing down", () -> player.frame == 2 || player.frame == 3, 5000);
        Emulator.key(Emulator.RIGHT, false);
        Emulator.waitFor("the fence reached", () -> player.resetY > 120, 5000);
        Emulator.sleep(500);
        // resetY plus 34 is taken as the bike's lower edge, which must stay under 170, close to
        // the fence line at 166.
        assertTrue("stopped above the fence at y 166: " + player.resetY, player.resetY + 34 < 170);
        // tag is read as the count of gates the opponent has passed.
        Emulator.waitFor("an opponent through two gates", () -> opponent.tag >= 2, 20000);

        Emulator.press(Emulator.LEFT_SOFT);
        assertTrue(GameScreen.paused);
        int y = opponent.resetY;
        Emulator.sleep(1000);
        assertEquals("nothing moves while paused", y, opponent.resetY);
        Emulator.press(Emulator.LEFT_SOFT);
        assertFalse(GameScreen.paused);

        // Showing a Form hides the race canvas, and the game must pause on its own. Showing the
        // race again leaves it paused until left soft is pressed.
        Display.getDisplay(Emulator.game).setCurrent(new Form("call"));
        Emulator.waitFor("paused when hidden", () -> GameScreen.paused, 5000);
        Display.getDisplay(Emulator.game).setCurrent(race);
        Emulator.waitFor("shown again", () -> Emulator.current() == race, 5000);
        Emulator.press(Emulator.LEFT_SOFT);
        assertFalse(GameScreen.paused);

        Emulator.press(Emulator.RIGHT_SOFT);
        assertTrue("the race-info view pauses", GameScreen.paused);
        Emulator.press(Emulator.LEFT_SOFT);
        Emulator.waitScreen(3);
    }
}
