/*
 * Checks RaceHud's winner screen pixel by pixel. Drawn with true it shows the winner logo at
 * (20,130), and drawn with false the season-over logo at (20,200), with the background image at
 * the other point. Each reference colour is the top-left pixel of its source image.
 */
import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class RaceHudTest {
    /**
     * Reads one ARGB pixel through getRGB into a one-element buffer with scan length 1.
     */
    private static int pixel(Image image, int x, int y) {
        int[] rgb = new int[1];
        image.getRGB(rgb, 0, 1, x, y, 1, 1);
        return rgb[0];
    }

    @Test
    public void theWinnersLogoShowsForARaceWinAndTheSeasonLogoAtTheSeasonsEnd() throws Exception {
        Emulator.start();
        RaceHud hud = new RaceHud(320, 240);
        GameState.pauseAllowed = false;
        Director.roundCount = 13;
        int background = pixel(Image.createImage("/win_screen2.png"), 0, 0);
        int winner = pixel(Image.createImage("/1stlogo.png"), 0, 0);
        int seasonOver = pixel(Image.createImage("/seasonover.png"), 0, 0);

        Image screen = Image.createImage(240, 320);
        hud.drawWinnerScreen(screen.getGraphics(), true);
        assertEquals(winner, pixel(screen, 20, 130));
        assertEquals(background, pixel(screen, 20, 200));

        // A fresh image for each call keeps the first drawing from showing through the second.
        screen = Image.createImage(240, 320);
        hud.drawWinnerScreen(screen.getGraphics(), false);
        assertEquals(background, pixel(screen, 20, 130));
        assertEquals(seasonOver, pixel(screen, 20, 200));
    }
}
