/*
 * Wraps one image, together with a Sprite built from it, as a drawable frame. Frame arrays are
 * built either from numbered image files or by cutting one sheet into equal cells. drawToScreen
 * paints on the shared static screen target, while drawAt and drawTransformed paint on the
 * Graphics they are given.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class SpriteFrame {
    private byte frameWidth;
    private byte frameHeight;
    public Image image;
    public Sprite sprite;
    /**
     * Must be assigned before drawToScreen is called, because that method ignores its own graphics
     * argument.
     */
    public static Graphics screen;

    public SpriteFrame(Image image, byte width, byte height) {
        this.frameWidth = width;
        this.frameHeight = height;
        this.image = image;
        this.sprite = new Sprite(image);
    }

    public final void drawToScreen(Graphics graphics, int x, int y) {
        screen.drawImage(this.image, x, y, 0);
    }

    public final void drawAt(Graphics graphics, int x, int y, int anchor) {
        graphics.drawImage(this.image, x, y, anchor);
    }

    /**
     * A new Sprite is made on each call, so the transform and position never stick to the stored
     * sprite field.
     */
    public final void drawTransformed(Graphics graphics, int x, int y, int transform) {
        Sprite sprite = new Sprite(this.image);
        sprite.setTransform(transform);
        sprite.setPosition(x, y);
        sprite.paint(graphics);
    }

    public static final SpriteFrame[] loadFrames(String path, int count) {
        try {
            SpriteFrame[] frames = new SpriteFrame[count];
            for (int index = 0; index < count; index++) {
                Image image = Image.createImage(new StringBuffer().append(path).append(index).append(".png")
                        .toString());
                // Sizes are cast to byte, so a side over 127 pixels is stored as a negative
                // number: 200 becomes -56.
                frames[index] = new SpriteFrame(image, (byte) image.getWidth(), (byte) image.getHeight());
                Object placeholder = null;
                System.gc();
            }
            System.gc();
            return frames;
        } catch (Exception e) {
            e.printStackTrace();
            // One failed file discards every frame loaded so far.
            return null;
        }
    }

    public static final SpriteFrame[] loadSheet(String path, int cellWidth, int cellHeight) {
        Image image = null;
        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            System.out.println("CavemanImage::createImages( string, byte, byte )");
            e.printStackTrace();
        }
        // A failed load is only printed, so null is passed on to splitSheet.
        return splitSheet(image, cellWidth, cellHeight);
    }

    public static final SpriteFrame[] splitSheet(Image image, int cellWidth, int cellHeight) {
        // Partial cells at the right and bottom edges are dropped: a 95 by 60 sheet cut 30 by 30
        // gives 3 columns, 2 rows and 6 frames, at index row*columns+col.
        int rows = image.getHeight() / cellHeight;
        int columns = image.getWidth() / cellWidth;
        int xOffset = 0;
        int yOffset = 0;
        SpriteFrame[] frames = new SpriteFrame[rows * columns];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < columns; col++) {
                Object placeholder = null;
                System.gc();
                Image cell = Image.createImage(cellWidth, cellHeight);
                // Drawing the whole sheet shifted back by the cell's position, with anchor 20 (top
                // and left), leaves just that cell inside the new image.
                cell.getGraphics().drawImage(image, -col * cellWidth, -row * cellHeight, 20);
                frames[row * columns + col] = new SpriteFrame(cell, (byte) cellWidth, (byte) cellHeight);
                xOffset += cellWidth;
            }
            xOffset = 0;
            yOffset += cellHeight;
        }
        Object placeholder = null;
        System.gc();
        return frames;
    }
}
