/*
 * Cuts one image into equal tiles held in the static tiles array and draws strings with those
 * tiles as a bitmap font. Each load replaces tiles for every user, and drawText needs a load
 * first.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class TileLoader {
    public static Image[] tiles;
    /**
     * Holds the last character that drawText handled.
     */
    static char currentChar;

    public TileLoader(String path, byte tileWidth, byte tileHeight) {
        loadTiles(path, tileWidth, tileHeight);
    }

    public static final void loadTiles(String path, byte tileWidth, byte tileHeight) {
        Image image = null;
        int offsetX = 0;
        int offsetY = 0;
        try {
            image = Image.createImage(path);
        } catch (Exception e) {
            System.out.println("CcreateImages( string, byte, byte )");
            e.printStackTrace();
        }
        // Cut as in SpriteFrame.splitSheet: edge remainders are dropped and tiles are numbered row
        // by row.
        int rows = image.getHeight() / tileHeight;
        int cols = image.getWidth() / tileWidth;
        tiles = new Image[rows * cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                Image tile = Image.createImage(tileWidth, tileHeight);
                tile.getGraphics().drawImage(image, -col * tileWidth, -row * tileHeight, 20);
                tiles[row * cols + col] = tile;
                offsetX += tileWidth;
            }
            offsetX = 0;
            offsetY += tileHeight;
        }
        Object placeholder = null;
        System.gc();
    }

    // draws the text right to left from x, 7 pixels per glyph
    public static final void drawText(String text, Graphics graphics, int x, int y, int anchor, int firstChar) {
        int total = 0;
        int pos = text.length() - 1;
        int advance = 0;
        while (pos >= 0) {
            currentChar = text.charAt(pos);
            char ch = currentChar;
            // The glyph index counts from firstChar, so with firstChar '0' the text "12" draws
            // tile 2 at x and tile 1 at x-7. The apostrophe, double quote and slash instead use
            // tiles 11, 12 and 10, so tiles needs at least 13 entries for them.
            int index = ch - firstChar;
            if (ch == '\'') {
                index = 11;
            } else if (ch == '"') {
                index = 12;
            } else if (ch == '/') {
                index = 10;
            }
            graphics.drawImage(tiles[index], x - advance * 7, y, anchor);
            pos--;
            advance++;
        }
    }
}
