/*
 * Reads a level file from the classpath and builds what a race needs from it: a tile background,
 * up to ten placed-object sprites, the waypoint table and two collision grids. loadLevel drives
 * everything. It maps a localized level name to a resource name, then reads tagged records in a
 * loop through readTile, readTileGrid and readWaypoints over the shared input stream. It then
 * fills bufferMap from background tiles and targetMap from fence and board sprites, both via
 * copyBits. The readers must run in stream order because each consumes an exact number of bytes.
 * bufferMap, targetMap and waypoints are static, so each load replaces what the previous one left
 * for other classes.
 */
import java.io.DataInputStream;
import java.io.IOException;

class MapLoader {
    
    /**
     * Set by the marker-10 record; fillBufferMap and the size of targetMap both read it, so a
     * level must contain that record.
     */
    public TileMap tileGrid = null;
    
    /**
     * Each slot keeps the last tile record whose spacing byte matched: 46 dot, 60 bar, 37 percent,
     * 18 hash. The Alt fields take records whose flipped flag is set.
     */
    public SortedSprite dotTile = null;
    public SortedSprite barTile = null;
    public SortedSprite percentTile = null;
    public SortedSprite hashTile = null;
    
    public SortedSprite dotTileAlt = null;
    public SortedSprite barTileAlt = null;
    public SortedSprite percentTileAlt = null;
    public SortedSprite hashTileAlt = null;
    
    /**
     * frameTile takes spacing 17 and spriteTile spacing 5, whatever the flipped flag.
     */
    public SortedSprite frameTile = null;
    public SortedSprite spriteTile = null;
    
    /**
     * Static grids read elsewhere: bufferMap holds background-tile collision and targetMap holds
     * placed fences and boards, both addressed by halved pixel coordinates.
     */
    public static CollisionMap bufferMap = null;
    public static CollisionMap targetMap = null;
    
    /**
     * Shared by the record readers; each one reads its fields from where the previous one stopped.
     */
    public DataInputStream input = null;
    
    /**
     * One row of seven shorts per gate, filled by readWaypoints and read statically by Navigator.
     */
    public static short[][] waypoints = null;
    
    
    public MapLoader() {}


    /**
     * levelUrl must contain ".mxt", or substring is called with index -1 and throws.
     */
    public final void loadLevel(int levelNo, String levelUrl) {
        int markerByte = 0;
        boolean finished = false;
        int tileCount = 0;
        
        String smartSplit = levelUrl.substring(0, levelUrl.indexOf(".mxt"));
        
        // Four chains of German, Italian, Spanish and then French names map the level name to an
        // English one with a trailing space. Both sides are trimmed, so trailing spaces or tabs
        // never affect a match. Because the chains run in sequence, an English result such as
        // "Portugal " can only match itself in later chains. A name that no chain knows passes
        // through unchanged.
        if (smartSplit.trim().equals("Flandern ".trim()))
        	smartSplit = "Flanders ";
        else if (smartSplit.trim().equals("Spanien ".trim()))
        	smartSplit = "Spain ";
        else if (smartSplit.trim().equals("Portugal ".trim()))
        	smartSplit = "Portugal ";
        else if (smartSplit.trim().equals("Niederlande ".trim()))
        	smartSplit = "Netherlands ";
        else if (smartSplit.trim().equals("Gro\u00dfbritannien ".trim()))
        	smartSplit = "United Kingdom ";
        else if (smartSplit.trim().equals("Italien ".trim()))
        	smartSplit = "Italy ";
        else if (smartSplit.trim().equals("Frankreich ".trim()))
        	smartSplit = "France ";
        else if (smartSplit.trim().equals("Schweden ".trim()))
        	smartSplit = "Sweden ";
        else if (smartSplit.trim().equals("S\u00fcdafrika ".trim()))
        	smartSplit = "South Africa ";
        else if (smartSplit.trim().equals("Tschechien ".trim()))
        	smartSplit = "Czech ";
        else if (smartSplit.trim().equals("Deutschland ".trim()))
        	smartSplit = "Germany ";
        else if (smartSplit.trim().equals("Benelux ".trim()))
        	smartSplit = "Benelux ";
        else if (smartSplit.trim().equals("Irland\t".trim())) // TAB
        	smartSplit = "Ireland ";

        
        if (smartSplit.trim().equals("Fiandre ".trim()))
        	smartSplit = "Flanders ";
        else if (smartSplit.trim().equals("Spagna ".trim()))
        	smartSplit = "Spain ";
        else if (smartSplit.trim().equals("Portogalllo ".trim()))
        	smartSplit = "Portugal ";
        else if (smartSplit.trim().equals("Olanda ".trim()))
        	smartSplit = "Netherlands ";
        else if (smartSplit.trim().equals("Regno Unito ".trim()))
        	smartSplit = "United Kingdom ";
        else if (smartSplit.trim().equals("Italia ".trim()))
        	smartSplit = "Italy ";
        else if (smartSplit.trim().equals("Francia ".trim()))
        	smartSplit = "France ";
        else if (smartSplit.trim().equals("Svezia ".trim()))
        	smartSplit = "Sweden ";
        else if (smartSplit.trim().equals("Sudafrica ".trim()))
        	smartSplit = "South Africa ";
        else if (smartSplit.trim().equals("Repubblica Ceca ".trim()))
        	smartSplit = "Czech ";
        else if (smartSplit.trim().equals("Germania ".trim()))
        	smartSplit = "Germany ";
        else if (smartSplit.trim().equals("Benelux ".trim()))
        	smartSplit = "Benelux ";
        else if (smartSplit.trim().equals("Irlanda ".trim()))
        	smartSplit = "Ireland ";

        
        if (smartSplit.trim().equals("Flandes ".trim()))
        	smartSplit = "Flanders ";
        else if (smartSplit.trim().equals("Espa\u00f1a ".trim()))
        	smartSplit = "Spain ";
        else if (smartSplit.trim().equals("Portugal ".trim()))
        	smartSplit = "Portugal ";
        else if (smartSplit.trim().equals("Pa\u00edses Bajos ".trim()))
        	smartSplit = "Netherlands ";
        else if (smartSplit.trim().equals("Reino Unido ".trim()))
        	smartSplit = "United Kingdom ";
        else if (smartSplit.trim().equals("Italia ".trim()))
        	smartSplit = "Italy ";
        else if (smartSplit.trim().equals("Francia ".trim()))
        	smartSplit = "France ";
        else if (smartSplit.trim().equals("Suecia ".trim()))
        	smartSplit = "Sweden ";
        else if (smartSplit.trim().equals("Sud\u00e1frica ".trim()))
        	smartSplit = "South Africa ";
        else if (smartSplit.trim().equals("Chequia ".trim()))
        	smartSplit = "Czech ";
        else if (smartSplit.trim().equals("Alemania ".trim()))
        	smartSplit = "Germany ";
        else if (smartSplit.trim().equals("Benelux ".trim()))
        	smartSplit = "Benelux ";
        else if (smartSplit.trim().equals("Irlanda ".trim()))
        	smartSplit = "Ireland ";

        
        if (smartSplit.trim().equals("Flandres ".trim()))
        	smartSplit = "Flanders ";
        else if (smartSplit.trim().equals("Espagne ".trim()))
        	smartSplit = "Spain ";
        else if (smartSplit.trim().equals("Portugal ".trim()))
        	smartSplit = "Portugal ";
        else if (smartSplit.trim().equals("Hollande ".trim()))
        	smartSplit = "Netherlands ";
        else if (smartSplit.trim().equals("Royaume-Uni ".trim()))
        	smartSplit = "United Kingdom ";
        else if (smartSplit.trim().equals("Italie ".trim()))
        	smartSplit = "Italy ";
        else if (smartSplit.trim().equals("France".trim()))
        	smartSplit = "France ";
        else if (smartSplit.trim().equals("Su\u00e8de ".trim()))
        	smartSplit = "Sweden ";
        else if (smartSplit.trim().equals("Afrique du Sud ".trim()))
        	smartSplit = "South Africa ";
        else if (smartSplit.trim().equals("Tch\u00e9quie ".trim()))
        	smartSplit = "Czech ";
        else if (smartSplit.trim().equals("Allemagne ".trim()))
        	smartSplit = "Germany ";
        else if (smartSplit.trim().equals("Benelux ".trim()))
        	smartSplit = "Benelux ";
        else if (smartSplit.trim().equals("Irlande ".trim()))
        	smartSplit = "Ireland ";


        // Example: "Frankreich.mxt" gives "Frankreich", then "France ", so the request is "France
        // .mxt"; trim removes only the ends and leaves the inner space.
        levelUrl = "".concat(smartSplit).concat(".mxt");
        
        // getResourceAsStream resolves a relative name against this class's package.
        input = new DataInputStream( getClass().getResourceAsStream( levelUrl.trim() ) );
        
        try {
            while (!finished) {
                // The cast keeps the marker as a signed byte value.
                markerByte = (byte) input.read();
                
                // Marker 11 is one placed-object record. Records may come in any order, but the
                // waypoint record (marker 4) must be last because it ends the loop. Any other
                // marker is printed and the next byte is read as a marker.
                if (markerByte == 11) {
                    tileCount++;
                    SortedSprite tile = readTile(tileCount);
                    // A later record with the same spacing and flipped flag replaces an earlier
                    // one, so only the last of each kind is merged below.
                    if (tile.spacing == 46) {
                        if (tile.flipped)
                            dotTileAlt = tile;
                        else
                            dotTile = tile;
                    }
                    if (tile.spacing == 37) {
                        if (tile.flipped)
                            percentTileAlt = tile;
                        else
                            percentTile = tile;
                    }
                    if (tile.spacing == 60) {
                        if (tile.flipped)
                            barTileAlt = tile;
                        else
                            barTile = tile;
                    }
                    if (tile.spacing == 18) {
                        if (tile.flipped)
                            hashTileAlt = tile;
                        else
                            hashTile = tile;
                    }
                    if (tile.spacing == 5)
                        spriteTile = tile;
                    if (tile.spacing == 17)
                        frameTile = tile;
                }
                else if (markerByte == 10) {
                    tileGrid = readTileGrid();
                } else if (markerByte == 4) {
                    waypoints = readWaypoints();
                    finished = true;
                } else {
                    System.out.println("Invalid Marker = " + markerByte);
                }
            }
            input.close();
            System.gc();
        } catch(IOException e) {
            e.printStackTrace();
        }
        
        // Needs tileGrid, so a marker-10 record must have been read.
        fillBufferMap();
        
        // Built after reading so it takes the grid's dimensions. The merges only set bits and
        // never clear them, so overlapping tiles and the order of merges do not change the result.
        // hashTile and frameTile are not merged here.
        targetMap = new CollisionMap(tileGrid.getWidth(), tileGrid.getHeight());
        if (dotTile != null)
            mergeTile(dotTile);
        if (dotTileAlt != null)
            mergeTile(dotTileAlt);
        if (barTile != null)
            mergeTile(barTile);
        if (barTileAlt != null)
            mergeTile(barTileAlt);
        if (percentTile != null)
            mergeTile(percentTile);
        if( percentTileAlt != null)
            mergeTile(percentTileAlt);
        if (spriteTile != null)
            mergeTile(spriteTile);

    }
    
    /**
     * Reads one object record: a flipped byte (1 means flipped), an int entry count, two ints
     * consumed but not stored, a spacing byte that picks the frame set, a type byte, then five
     * bytes per entry. Any exception is printed and null is returned.
     */
    private final SortedSprite readTile(int count) {

        try {
            boolean flipped = input.readByte() == 1;
            int data_len = input.readInt();
            int shadowStart = input.readInt();
            int shadowEnd = input.readInt();
            byte spacing = input.readByte();
            byte type = input.readByte();
            SpriteFrame[] frames = null;
            // Four ints per entry: x, y, frame index and flip flag.
            int[] data  = new int[data_len * 4];
            
            int index = 0;
            for (int i = 0; i < data.length; i += 4) {
                int x = input.readShort();
                int y = input.readShort();
                byte temp = input.readByte();
                data[i] = x;
                data[i+1] = y;
                // Example: packed byte 7 gives frame (7 >>> 1) - 1 = 2. 7 << 7 = 896, whose low
                // byte cast to byte is -128. An even packed byte gives flag 0, so the low bit
                // becomes -128 and the upper bits a zero-based frame.
                data[i+2] = (temp >>> 1) - 1;
                data[i+3] = (byte) (temp << 7);
            }

            // An unknown spacing is only printed; frames stays null and the sprite is still built.
            switch (spacing) {
                case 46 : frames = GameState.fenceAngledImages; break;
                case 60 : frames = GameState.fenceStraightImages; break;
                case 37 : frames = GameState.adBoardImages; break;
                case 18 : frames = GameState.spectatorImages; break;
                case 5 : frames = GameState.fenceVerticalImages; break;
                case 17 : frames = GameState.finishLineImages; break;
                default :
                    System.out.println("Invalid tile width: " + spacing);
            }
            return new SortedSprite(frames, spacing, type, true, flipped, data);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Reads a flip byte that is not kept, then the column count, row count, tile width and tile
     * height as signed bytes, so each must be at most 127. One packed byte per cell follows, in
     * the order fillBufferMap walks them. On failure it prints and returns null.
     */
    private final TileMap readTileGrid() {
        
        try {
            int flip = input.readByte();
            byte cols = input.readByte();
            byte rows = input.readByte();
            byte tile_width = input.readByte();
            byte tile_height = input.readByte();
            TileMap map = new TileMap(GameState.tilesetImages, cols, rows, tile_width, tile_height);
            int tiles = cols * rows;
            
            for (int i = 0; i < tiles; i++) {
                byte temp = input.readByte();
                // Packed byte 9 gives tile index 4 and flag -128 because the low bit is set;
                // fillBufferMap tests that flag.
                map.setTileIndex(i, (byte) (temp >>> 1));
                map.setFlag(i, (byte) (temp << 7));
            }
            
            return map;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * The leading int counts ints at two per gate, so 40 gives 20 rows. Slots 0 to 3 are the
     * gate's two end points, slot 4 is bit 3, slot 6 is bit 4 and slot 5 is an aim choice taken
     * from bits 1 and 2.
     */
    private final short[][] readWaypoints() {
        
        try {
            int len = (int) input.readInt() / 2;
            int index = 0;
            short[][] temp = new short[len][7];
            
            for (int i = 0; i < len; i++){

                index = 0;
                int data1 = input.readInt();
                int data2 = input.readInt();

                // Each int packs two 11-bit coordinates; the low bits of data1 hold the flags.
                temp[i][index++] = (short) (data1 >>> 21);

                // Mask 0x1FFC00 keeps bits 10 to 20, which hold the second coordinate.
                temp[i][index++] =  (short) ((data1 & 0x1FFC00) >> 10);

                temp[i][index++] = (short) (data2 >>> 21);

                temp[i][index++] =  (short) ((data2 & 0x1FFC00) >> 10);

                // Example: data1 = (100 << 21) | (200 << 10) | 0x12 gives slot 0 = 100, slot 1 =
                // 200, slot 4 = 0, slot 6 = 1, and slot 5 = 0 because bit 1 is set.
                temp[i][index++] = (short) ((data1 & 0x00000008) >> 3);
                temp[i][6] = (short) ((data1 & 0x00000010) >> 4) ;

                // Bit 1 wins over bit 2, and with neither set slot 5 is 2.
                // Navigator.chooseDirection aims at the gate's middle for 0, its first quarter for
                // 1 and its third quarter for 2.
                if (((data1 & 0x00000002) >> 1) == 1)
                    temp[i][5] = 0;
                else if (((data1 & 0x00000004) >> 2) == 1)
                    temp[i][5] = 1;
                else
                    temp[i][5] = 2;
                
            }
            return temp;
            
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    
    /**
     * Copies one collision pattern per grid cell into bufferMap, placing cell i at column i %
     * columns and row i / columns, scaled by half the cell size. Example: with 10 columns and
     * 32-pixel-wide cells, cell 23 lands at x = 3 * 16 = 48 and y = 2 * (cellHeight / 2).
     */
    private final void fillBufferMap() {

        long startHeap = 0;
        startHeap = Runtime.getRuntime().freeMemory();
        int tilesCount = tileGrid.getCellCount();
        int width = 0;
        int height = 0;

        bufferMap = new CollisionMap(tileGrid.getWidth(), tileGrid.getHeight());
        
        CollisionMap temp = null;
        for (int i = 0; i < tilesCount; i++) {
            width = (i % tileGrid.getColumns() * (tileGrid.getCellWidth() / 2));
            height = (i / tileGrid.getColumns() * (tileGrid.getCellHeight() / 2));
            int index = tileGrid.getTileIndex(i);
            
            // Flag -128 moves the lookup 29 entries further into tileCollisionMaps.
            if (tileGrid.getFlag(i) == -128)
                index += 29;
            
            // Tile indices are 1-based here; index 0 with flag 0 would read entry -1.
            temp = GameState.tileCollisionMaps[index - 1];
            copyBits(temp, bufferMap, width, height, false);
        }
        long endHeap = Runtime.getRuntime().freeMemory();
    }
    
    /**
     * Stamps the collision pattern of each placement of tile into targetMap at its halved pixel
     * position. The map array is chosen by comparing tile with this loader's fields. A flagged
     * placement uses the entry after its frame index. An exception, such as an out-of-range frame,
     * is printed and the remaining placements are skipped.
     */
    private final void mergeTile(SortedSprite tile) {

        if(tile == null)
            System.out.println("For fuck sake u must be having a laugh - points finger at nearest artist!");

        int length = tile.data.length;
        int x, y , frameIndex = 0;

        CollisionMap temp = null;
        
        try {
            for (int i = 0; i < length; i += 4) {

                frameIndex = tile.data[i+2];
                x = (int)tile.data[i] / 2;
                y = (int)tile.data[i+1] / 2;
                
                if(tile.data[i+3] == -128)
                    frameIndex++;
                
                if (tile.equals(dotTile) || tile.equals(dotTileAlt) )
                    temp = GameState.angledFenceMaps[frameIndex];
                
                if (tile.equals(barTile) || tile.equals(barTileAlt))
                    temp = GameState.straightFenceMaps[frameIndex];
                
                if (tile.equals(percentTile) || tile.equals(percentTileAlt))
                    temp = GameState.boardCollisionMaps[frameIndex];
                
                if (tile.equals(spriteTile))
                    temp = GameState.verticalFenceMaps[frameIndex];
                
                copyBits(temp, targetMap, x, y, false);
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * ORs a bit-packed pattern into target. Pattern cell i is bit 7 - i % 8 of byte i / 8, most
     * significant first, and lands at x + i % width, y + i / width. Clear bits are skipped, so
     * target is never cleared. Example: width 16, i = 19 reads byte 2 with mask 0x10 and sets (x +
     * 3, y + 1). test only adds trace output.
     */
    private final void copyBits(CollisionMap tile, CollisionMap target, int x, int y, boolean test) {

        int total = tile.width*tile.height;
        
        int ty = 0;
        int tx = 0;
        int row = 0;
        int col = 0;
        if(test)
            System.out.println("...Adding tile to main map ( width "+tile.width+" height "+tile.height+" )");
        
        for (int i = 0; i < total; i++) {
            ty = 7 - (i % 8);
            tx = (i /8);
            row = i % tile.width;
            col = i / tile.width;

            if ((tile.cells[tx] &  (1 << ty )) != 0) {
                if (test)
                    System.out.println("SettingBit( "+(x + row)+", "+(y + col)+" )");
                target.setCell((x + row),(y + col));
            }
        }
    }
    
}
