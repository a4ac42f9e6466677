import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;

/**
 * Test helper: runs the Game MIDlet in MicroEmulator inside the test JVM, with a record store of
 * its own under target/, and presses keys on the current screen through the display's event queue.
 */
final class Emulator {
    static final int UP = -1, DOWN = -2, LEFT = -3, RIGHT = -4, SELECT = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7;

    interface Condition {
        boolean holds();
    }

    interface Painter {
        void paint(Recorder graphics);
    }

    static Game game;

    static void start() {
        if (game == null) {
            System.setProperty("java.awt.headless", "true");
            try {
                // MicroEmulator keeps record stores under user.home; each test JVM starts on an empty one
                System.setProperty("user.home", java.nio.file.Files.createTempDirectory(java.nio.file.Paths.get("target"), "home").toString());
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
            Headless.main(new String[] { "--appclassloader", "system", "--resizableDevice", "240", "320", "Game" });
            game = (Game) MIDletBridge.getCurrentMIDlet();
            waitScreen(1);
        }
    }

    /** Ends the running MIDlet the way exit does, then has the emulator start a new one on the same record store. */
    static void restart() {
        if (MIDletBridge.getCurrentMIDlet() == game) {
            game.exitGame();
        }
        waitFor("MIDlet destroyed", () -> MIDletBridge.getCurrentMIDlet() != game, 5000);
        try {
            java.lang.reflect.Field instance = Common.class.getDeclaredField("instance");
            instance.setAccessible(true);
            ((Common) instance.get(null)).initMIDlet(true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        game = (Game) MIDletBridge.getCurrentMIDlet();
        waitScreen(1);
    }

    static Displayable current() {
        return Display.getDisplay(game).getCurrent();
    }

    static void press(int... keys) {
        for (int key : keys) {
            key(key, true);
            sleep(250);
        }
    }

    static void key(final int key, final boolean down) {
        final Canvas canvas = (Canvas) current();
        final boolean[] done = { false };
        Display.getDisplay(game).callSerially(() -> {
            if (canvas instanceof GameScreen) {
                if (down) ((GameScreen) canvas).keyPressed(key); else ((GameScreen) canvas).keyReleased(key);
            } else if (down) {
                ((MenuCanvas) canvas).keyPressed(key);
            }
            done[0] = true;
        });
        waitFor("key " + key + " handled", () -> done[0], 5000);
    }

    static void waitFor(String what, Condition condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            sleep(50);
        }
    }

    static void waitScreen(final int state) {
        waitFor("menu screen " + state, () -> current() instanceof MenuCanvas && MenuCanvas.screenState == state, 20000);
        sleep(300);
    }

    /** From the language screen: picks language index, skips the splash and waits for the main menu. */
    static void toMainMenu(int language) {
        for (int i = 0; i < language; i++) {
            press(DOWN);
        }
        press(SELECT);
        while (MenuCanvas.screenState == 2) {
            press(SELECT);
        }
        waitScreen(3);
    }

    static void waitRace() {
        waitFor("race screen", () -> current() instanceof GameScreen && GameScreen.sprites != null, 20000);
    }

    /**
     * Steers the player with left and right toward the middle of the next gate until the race
     * screen hands back to the menu.
     */
    static void driveRace() {
        driveRace(() -> false);
    }

    /** As driveRace, but returns early, still on the race screen, once the condition holds. */
    static void driveRace(Condition until) {
        waitRace();
        int held = 0;
        long end = System.currentTimeMillis() + 180000;
        while (current() instanceof GameScreen && !until.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("race did not end");
            }
            Wanderer[] riders = GameScreen.sprites;
            int wanted = 0;
            if (riders != null && MapLoader.waypoints != null) {
                Wanderer player = riders[0];
                short[] gate = MapLoader.waypoints[player.multiplier];
                int dx = (gate[0] + gate[2]) / 2 - GameScreen.scrollX - (player.resetX + 17);
                int dy = (gate[1] + gate[3]) / 2 - GameScreen.scrollY - (player.resetY + 17);
                int frame = (int) Math.round(6 - Math.toDegrees(Math.atan2(dy, dx)) / 22.5);
                int turn = ((frame - player.frame) % 16 + 24) % 16 - 8;
                wanted = turn > 0 ? LEFT : turn < 0 ? RIGHT : 0;
            }
            if (wanted != held && current() instanceof GameScreen) {
                if (held != 0) {
                    key(held, false);
                }
                if (wanted != 0) {
                    key(wanted, true);
                }
                held = wanted;
            }
            sleep(30);
        }
        if (held != 0 && current() instanceof GameScreen) {
            key(held, false);
        }
    }

    /** Runs a drawing call on the display's event queue and returns what it drew. */
    static Recorder draw(final Painter painter) {
        final Recorder recorder = new Recorder();
        final boolean[] done = { false };
        Display.getDisplay(game).callSerially(() -> {
            painter.paint(recorder);
            done[0] = true;
        });
        waitFor("drawing", () -> done[0], 5000);
        return recorder;
    }

    /** The labels the current menu screen shows. */
    static String[] menuItems() {
        return (String[]) field("menuItems");
    }

    /** A private static field of MenuCanvas. */
    static Object field(String name) {
        try {
            java.lang.reflect.Field field = MenuCanvas.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
