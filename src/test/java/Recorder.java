/*
 * Records text output from paint code for tests. Each drawString call is stored with its position
 * shifted by the current translation, and every other drawing call does nothing. Tests then query
 * the list by exact string to learn whether, where and beside what a label was drawn.
 */
import java.util.ArrayList;
import java.util.List;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** Test helper: a Graphics that draws nothing and keeps each string drawn, with its position. */
final class Recorder extends Graphics {
    /**
     * One drawString call, keeping the translated anchor position; the anchor flags are dropped.
     */
    static final class Text {
        final String text;
        final int x, y;

        Text(String text, int x, int y) {
            this.text = text;
            this.x = x;
            this.y = y;
        }
    }

    /**
     * Kept in call order, so a string's first match is its earliest drawing; repeated strings all
     * stay.
     */
    final List<Text> texts = new ArrayList<Text>();

    /** The first drawing of the given string, or null. */
    private Text find(String text) {
        for (Text drawn : texts) {
            if (drawn.text.equals(text)) {
                return drawn;
            }
        }
        return null;
    }

    /** The strings drawn on the line of the given one, left to right. */
    List<String> lineOf(String first) {
        List<Text> line = new ArrayList<Text>();
        Text text = find(first);
        // An undrawn string gives an empty list rather than an error.
        if (text != null) {
            for (Text other : texts) {
                // Lines are matched by exactly equal y, so texts drawn on one visible row with
                // different anchors end up apart.
                if (other.y == text.y) {
                    line.add(other);
                }
            }
        }
        // List.sort is stable, so strings at the same x keep their drawing order.
        line.sort((a, b) -> a.x - b.x);
        List<String> strings = new ArrayList<String>();
        for (Text drawn : line) {
            strings.add(drawn.text);
        }
        return strings;
    }

    /** The y at which the given string was first drawn. */
    int yOf(String text) {
        Text drawn = find(text);
        if (drawn == null) {
            throw new AssertionError(text + " not drawn");
        }
        return drawn.y;
    }

    boolean drew(String text) {
        return find(text) != null;
    }

    public void drawString(String text, int x, int y, int anchor) {
        // Adding the translation stores screen positions, so text drawn after a translate compares
        // directly with text drawn before.
        texts.add(new Text(text, x + getTranslateX(), y + getTranslateY()));
    }

    public void setFont(Font font) {
    }

    public void setColor(int rgb) {
    }

    public void setColor(int red, int green, int blue) {
    }

    public void setClip(int x, int y, int width, int height) {
    }

    /**
     * The clip is always the whole 240 by 320 screen, the size the tests draw at.
     */
    public int getClipX() {
        return 0;
    }

    public int getClipY() {
        return 0;
    }

    public int getClipWidth() {
        return 240;
    }

    public int getClipHeight() {
        return 320;
    }

    public void drawLine(int x1, int y1, int x2, int y2) {
    }

    public void fillRect(int x, int y, int width, int height) {
    }

    public void fillArc(int x, int y, int width, int height, int start, int arc) {
    }

    public void drawImage(Image image, int x, int y, int anchor) {
    }

    public void drawRegion(Image image, int x, int y, int width, int height, int transform, int toX, int toY, int anchor) {
    }
}
