/*
 * Keeps the game's shared settings, loaded artwork and collision data in static fields that other
 * code reads directly. Loading runs in separate steps. loadTrackImages and loadCollisionMaps
 * advance loadStage, and the second one ends by building boardTable and setting MenuCanvas.loaded.
 * loadBikeImages and loadHeadStrip fill their fields without touching loadStage. setLanguage swaps
 * the table that texts points to. SpriteFrame.loadFrames returns null on failure, so a field it
 * fills may still be null after its step has run.
 */
import javax.microedition.lcdui.Image;

/**
 * All fields and methods are static; the single instance from getInstance carries no state of its
 * own.
 */
public class GameState {
    private static GameState instance = null;
    public static int laneCount = 3;
    public static int opponentCount = 5;
    public static int maxOpponents = 5;
    public static int startLane = 1;
    public static int venueCount = 13;
    public static int bufferSize = 128;
    public static int difficulty = 1;
    public static boolean soundOn = true;
    public static RaceHud raceHud;
    public static boolean musicOn = true;
    public static boolean shadowsOn = true;
    public static boolean touchEnabled = true;
    public static boolean showHud = true;
    public static boolean pauseAllowed = true;
    public static boolean debugView = true;
    /**
     * Static fields initialize in text order, so texts must stay above the string fields that call
     * it; placed below them, it would still be null when they run.
     */
    public static TextTable texts = new EnglishText();
    public static int modeIndex = 0;
    /**
     * These strings are read once at class init from the English table, and setLanguage does
     * not refresh them. Each int field below its string repeats the index passed to its getter.
     */
    public static String venueName = texts.countryName(18);
    public static int venueId = 18;
    public static String riderFullName = texts.bikeName(31);
    public static int bikeId = 31;
    public static String teamName = texts.teamName(73);
    public static int titleIndex = 73;
    public static String footerText = texts.riderName(79);
    public static int textBase = 79;
    public static short loadState = 0;
    /**
     * Filled by the load methods below and null before then; arrays from SpriteFrame.loadFrames
     * stay null if any file of their set fails.
     */
    public static SpriteFrame[] tilesetImages;
    public static SpriteFrame[] fenceAngledImages;
    public static SpriteFrame[] fenceStraightImages;
    public static SpriteFrame[] fenceVerticalImages;
    public static SpriteFrame[] adBoardImages;
    public static SpriteFrame[] spectatorImages;
    public static SpriteFrame[] finishLineImages;
    public static SpriteFrame[] bikeUpImages;
    public static SpriteFrame[] greenBikeImages;
    public static SpriteFrame[] arrowImages;
    public static SpriteFrame[] headStripImages;
    public static Image mxLogoImage;
    public static Image headerImage;
    /**
     * Set by loadCollisionMaps; each map shares its byte row with the table read from the
     * resource.
     */
    public static CollisionMap[] tileCollisionMaps;
    public static CollisionMap[] verticalFenceMaps;
    public static CollisionMap[] straightFenceMaps;
    public static CollisionMap[] angledFenceMaps;
    public static CollisionMap[] boardCollisionMaps;
    public static long lastTick = 0;
    public static byte[][] boardTable;
    /**
     * Holds the case number last accepted by setLanguage, and 0 until then.
     */
    public static int language = 0;
    /**
     * loadTrackImages sets 1 then 2 and loadCollisionMaps sets 3 then 4, so the value climbs in
     * order only when the two are called in that order; an exception escaping either one leaves
     * its first value.
     */
    public static int loadStage = 0;

    protected GameState() {
    }

    /**
     * Creates the instance on the first call and returns that same one afterwards.
     */
    public static final GameState getInstance() {
        if (instance == null) {
            instance = new GameState();
        }
        return instance;
    }

    /**
     * texts is cleared first, so an unknown index leaves it null and keeps language
     * unchanged. Cases 0 to 4 also store the case number in language.
     */
    public static final void setLanguage(int index) {
        texts = null;
        switch (index) {
            case 0 :
                texts = new EnglishText();
                language = 0;
                break;
            case 1 :
                texts = new FrenchText();
                language = 1;
                break;
            case 2 :
                texts = new ItalianText();
                language = 2;
                break;
            case 3 :
                texts = new GermanStrings();
                language = 3;
                break;
            case 4 :
                texts = new SpanishText();
                language = 4;
                break;
            default :
                // Nothing is thrown, so beyond this printed line the caller gets no sign of the
                // unknown index.
                System.out.println("in cache");
                break;
        }
    }

    public static final void loadHeadStrip() {
        // The strip is cut into 32 by 42 cells, numbered row by row.
        headStripImages = SpriteFrame.loadSheet("/head_strip.png", 32, 42);
    }

    public static final void loadTrackImages() {
        // Set before any image loads, so a value of 1 means the track set has started but not
        // finished.
        loadStage = 1;
        tilesetImages = SpriteFrame.loadSheet("/tileset.png", 30, 30);
        // loadFrames opens path plus index plus .png for each index from 0, so this reads
        // /fence_angled/0.png and /fence_angled/1.png.
        fenceAngledImages = SpriteFrame.loadFrames("/fence_angled/", 2);
        fenceStraightImages = SpriteFrame.loadFrames("/fence_straight/", 1);
        fenceVerticalImages = SpriteFrame.loadFrames("/fence_vertical/", 1);
        finishLineImages = SpriteFrame.loadFrames("/finishline/", 1);
        adBoardImages = SpriteFrame.loadFrames("/ad_boards/", 3);
        spectatorImages = SpriteFrame.loadFrames("/spectators/", 14);
        // Reads MenuCanvas.contentHeight and MenuCanvas.screenWidth as they stand at this moment,
        // so both must be set before this method runs.
        raceHud = new RaceHud(MenuCanvas.contentHeight, MenuCanvas.screenWidth);
        loadStage = 2;
    }

    public static final void loadBikeImages() {
        bikeUpImages = SpriteFrame.loadFrames("/bikeupright/", 26);
        arrowImages = SpriteFrame.loadFrames("/arrows/", 8);
        // The two single images share one try: if the first fails, the second is not attempted.
        // The error is only printed, so greenBikeImages still loads.
        try {
            mxLogoImage = Image.createImage("/MX1logo.png");
            headerImage = Image.createImage("/header_new.png");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        greenBikeImages = SpriteFrame.loadFrames("/greenBike/", 26);
    }

    public static final void loadCollisionMaps() {
        loadStage = 3;
        ResourceReader reader = new ResourceReader();
        // The width and height passed here match the CollisionMap built from each row.
        // reader.rowCount, read straight after the call, sets how many maps are made, so tileData
        // must have at least that many rows. A 15 by 15 map spans 225 bits, so each row needs 29
        // bytes for all of its cells to be readable.
        byte[][] tileData = reader.readByteTable("/collisiondata/tilesetmaps.dat", 15, 15, 1682);
        tileCollisionMaps = new CollisionMap[reader.rowCount];
        for (int index = 0; index < tileCollisionMaps.length; index++) {
            tileCollisionMaps[index] = new CollisionMap(tileData[index], 15, 15);
        }
        // 30 by 6 is 180 bits, which takes 23 bytes per row.
        byte[][] straightData = reader.readByteTable("/collisiondata/sfencemaps.dat", 30, 6, 23);
        straightFenceMaps = new CollisionMap[reader.rowCount];
        for (int index = 0; index < straightFenceMaps.length; index++) {
            straightFenceMaps[index] = new CollisionMap(straightData[index], 30, 6);
        }
        // 23 by 16 is 368 bits, which takes 46 bytes per row.
        byte[][] angledData = reader.readByteTable("/collisiondata/afencemaps.dat", 23, 16, 94);
        angledFenceMaps = new CollisionMap[reader.rowCount];
        for (int index = 0; index < angledFenceMaps.length; index++) {
            angledFenceMaps[index] = new CollisionMap(angledData[index], 23, 16);
        }
        // 2 by 20 is 40 bits, which takes 5 bytes per row.
        byte[][] verticalData = reader.readByteTable("/collisiondata/vfencemaps.dat", 2, 20, 6);
        verticalFenceMaps = new CollisionMap[reader.rowCount];
        for (int index = 0; index < verticalFenceMaps.length; index++) {
            verticalFenceMaps[index] = new CollisionMap(verticalData[index], 2, 20);
        }
        // 18 by 13 is 234 bits, which takes 30 bytes per row.
        byte[][] boardData = reader.readByteTable("/collisiondata/boardmaps.dat", 18, 13, 90);
        boardCollisionMaps = new CollisionMap[reader.rowCount];
        for (int index = 0; index < boardCollisionMaps.length; index++) {
            boardCollisionMaps[index] = new CollisionMap(boardData[index], 18, 13);
        }
        // boardTable is built before loadStage reaches 4 and before MenuCanvas.loaded is set, so
        // code waiting on either finds it ready.
        initBoardTable();
        loadStage = 4;
        // Set last, after every map array and boardTable exist.
        MenuCanvas.loaded = true;
    }

    public static final void initBoardTable() {
        // Allocates a fresh 8 by 34 table on each call, so references to an earlier table keep the
        // old contents. All 272 slots are assigned below; any slot left out would stay 0.
        boardTable = new byte[8][34];
        // Each row alternates even and odd slots, and every row starts with a run of 19, 0 pairs
        // before its other values.
        boardTable[0][0] = 19;
        boardTable[0][1] = 0;
        boardTable[0][2] = 19;
        boardTable[0][3] = 0;
        boardTable[0][4] = 19;
        boardTable[0][5] = 0;
        boardTable[0][6] = 19;
        boardTable[0][7] = 0;
        boardTable[0][8] = 19;
        boardTable[0][9] = 0;
        boardTable[0][10] = 19;
        boardTable[0][11] = 0;
        boardTable[0][12] = 19;
        boardTable[0][13] = 0;
        boardTable[0][14] = 19;
        boardTable[0][15] = 0;
        boardTable[0][16] = 19;
        boardTable[0][17] = 0;
        boardTable[0][18] = 13;
        boardTable[0][19] = 3;
        boardTable[0][20] = 11;
        boardTable[0][21] = 3;
        boardTable[0][22] = 9;
        boardTable[0][23] = 3;
        boardTable[0][24] = 8;
        boardTable[0][25] = 3;
        boardTable[0][26] = 7;
        boardTable[0][27] = 3;
        boardTable[0][28] = 6;
        boardTable[0][29] = 3;
        boardTable[0][30] = 5;
        boardTable[0][31] = 3;
        boardTable[0][32] = 5;
        boardTable[0][33] = 3;
        boardTable[1][0] = 19;
        boardTable[1][1] = 0;
        boardTable[1][2] = 19;
        boardTable[1][3] = 0;
        boardTable[1][4] = 19;
        boardTable[1][5] = 0;
        boardTable[1][6] = 19;
        boardTable[1][7] = 0;
        boardTable[1][8] = 19;
        boardTable[1][9] = 0;
        boardTable[1][10] = 19;
        boardTable[1][11] = 0;
        boardTable[1][12] = 19;
        boardTable[1][13] = 0;
        boardTable[1][14] = 19;
        boardTable[1][15] = 0;
        boardTable[1][16] = 11;
        boardTable[1][17] = 2;
        boardTable[1][18] = 11;
        boardTable[1][19] = 2;
        boardTable[1][20] = 10;
        boardTable[1][21] = 3;
        boardTable[1][22] = 10;
        boardTable[1][23] = 3;
        boardTable[1][24] = 9;
        boardTable[1][25] = 3;
        boardTable[1][26] = 8;
        boardTable[1][27] = 3;
        boardTable[1][28] = 8;
        boardTable[1][29] = 3;
        boardTable[1][30] = 7;
        boardTable[1][31] = 3;
        boardTable[1][32] = 7;
        boardTable[1][33] = 2;
        // Row 2 keeps 19, 0 pairs through slot 13 and holds its other values from slot 14 to 33,
        // the earliest switch of any row.
        boardTable[2][0] = 19;
        boardTable[2][1] = 0;
        boardTable[2][2] = 19;
        boardTable[2][3] = 0;
        boardTable[2][4] = 19;
        boardTable[2][5] = 0;
        boardTable[2][6] = 19;
        boardTable[2][7] = 0;
        boardTable[2][8] = 19;
        boardTable[2][9] = 0;
        boardTable[2][10] = 19;
        boardTable[2][11] = 0;
        boardTable[2][12] = 19;
        boardTable[2][13] = 0;
        boardTable[2][14] = 7;
        boardTable[2][15] = 5;
        boardTable[2][16] = 7;
        boardTable[2][17] = 5;
        boardTable[2][18] = 7;
        boardTable[2][19] = 5;
        boardTable[2][20] = 7;
        boardTable[2][21] = 5;
        boardTable[2][22] = 7;
        boardTable[2][23] = 5;
        boardTable[2][24] = 7;
        boardTable[2][25] = 5;
        boardTable[2][26] = 8;
        boardTable[2][27] = 4;
        boardTable[2][28] = 8;
        boardTable[2][29] = 3;
        boardTable[2][30] = 8;
        boardTable[2][31] = 3;
        boardTable[2][32] = 9;
        boardTable[2][33] = 1;
        boardTable[3][0] = 19;
        boardTable[3][1] = 0;
        boardTable[3][2] = 19;
        boardTable[3][3] = 0;
        boardTable[3][4] = 19;
        boardTable[3][5] = 0;
        boardTable[3][6] = 19;
        boardTable[3][7] = 0;
        boardTable[3][8] = 19;
        boardTable[3][9] = 0;
        boardTable[3][10] = 19;
        boardTable[3][11] = 0;
        boardTable[3][12] = 19;
        boardTable[3][13] = 0;
        boardTable[3][14] = 19;
        boardTable[3][15] = 0;
        boardTable[3][16] = 7;
        boardTable[3][17] = 1;
        boardTable[3][18] = 7;
        boardTable[3][19] = 2;
        boardTable[3][20] = 7;
        boardTable[3][21] = 3;
        boardTable[3][22] = 6;
        boardTable[3][23] = 4;
        boardTable[3][24] = 7;
        boardTable[3][25] = 3;
        boardTable[3][26] = 7;
        boardTable[3][27] = 4;
        boardTable[3][28] = 8;
        boardTable[3][29] = 3;
        boardTable[3][30] = 8;
        boardTable[3][31] = 4;
        boardTable[3][32] = 17;
        boardTable[3][33] = 2;
        // From row 4 on, 19, 0 pairs also close each row; row 4 ends with one such pair at slots
        // 32 and 33.
        boardTable[4][0] = 19;
        boardTable[4][1] = 0;
        boardTable[4][2] = 19;
        boardTable[4][3] = 0;
        boardTable[4][4] = 19;
        boardTable[4][5] = 0;
        boardTable[4][6] = 19;
        boardTable[4][7] = 0;
        boardTable[4][8] = 19;
        boardTable[4][9] = 0;
        boardTable[4][10] = 19;
        boardTable[4][11] = 0;
        boardTable[4][12] = 19;
        boardTable[4][13] = 0;
        boardTable[4][14] = 19;
        boardTable[4][15] = 0;
        boardTable[4][16] = 19;
        boardTable[4][17] = 0;
        boardTable[4][18] = 3;
        boardTable[4][19] = 4;
        boardTable[4][20] = 4;
        boardTable[4][21] = 5;
        boardTable[4][22] = 6;
        boardTable[4][23] = 7;
        boardTable[4][24] = 6;
        boardTable[4][25] = 8;
        boardTable[4][26] = 8;
        boardTable[4][27] = 6;
        boardTable[4][28] = 10;
        boardTable[4][29] = 4;
        boardTable[4][30] = 11;
        boardTable[4][31] = 3;
        boardTable[4][32] = 19;
        boardTable[4][33] = 0;
        // Row 5 has values other than 19, 0 only in slots 20 to 29.
        boardTable[5][0] = 19;
        boardTable[5][1] = 0;
        boardTable[5][2] = 19;
        boardTable[5][3] = 0;
        boardTable[5][4] = 19;
        boardTable[5][5] = 0;
        boardTable[5][6] = 19;
        boardTable[5][7] = 0;
        boardTable[5][8] = 19;
        boardTable[5][9] = 0;
        boardTable[5][10] = 19;
        boardTable[5][11] = 0;
        boardTable[5][12] = 19;
        boardTable[5][13] = 0;
        boardTable[5][14] = 19;
        boardTable[5][15] = 0;
        boardTable[5][16] = 19;
        boardTable[5][17] = 0;
        boardTable[5][18] = 19;
        boardTable[5][19] = 0;
        boardTable[5][20] = 2;
        boardTable[5][21] = 5;
        boardTable[5][22] = 1;
        boardTable[5][23] = 10;
        boardTable[5][24] = 3;
        boardTable[5][25] = 10;
        boardTable[5][26] = 8;
        boardTable[5][27] = 8;
        boardTable[5][28] = 13;
        boardTable[5][29] = 4;
        boardTable[5][30] = 19;
        boardTable[5][31] = 0;
        boardTable[5][32] = 19;
        boardTable[5][33] = 0;
        // Row 6 has them only in slots 22 to 27, the narrowest span in the table.
        boardTable[6][0] = 19;
        boardTable[6][1] = 0;
        boardTable[6][2] = 19;
        boardTable[6][3] = 0;
        boardTable[6][4] = 19;
        boardTable[6][5] = 0;
        boardTable[6][6] = 19;
        boardTable[6][7] = 0;
        boardTable[6][8] = 19;
        boardTable[6][9] = 0;
        boardTable[6][10] = 19;
        boardTable[6][11] = 0;
        boardTable[6][12] = 19;
        boardTable[6][13] = 0;
        boardTable[6][14] = 19;
        boardTable[6][15] = 0;
        boardTable[6][16] = 19;
        boardTable[6][17] = 0;
        boardTable[6][18] = 19;
        boardTable[6][19] = 0;
        boardTable[6][20] = 19;
        boardTable[6][21] = 0;
        boardTable[6][22] = 4;
        boardTable[6][23] = 11;
        boardTable[6][24] = 1;
        boardTable[6][25] = 17;
        boardTable[6][26] = 2;
        boardTable[6][27] = 15;
        boardTable[6][28] = 19;
        boardTable[6][29] = 0;
        boardTable[6][30] = 19;
        boardTable[6][31] = 0;
        boardTable[6][32] = 19;
        boardTable[6][33] = 0;
        // Row 7 has them in slots 20 to 29, the same span as row 5.
        boardTable[7][0] = 19;
        boardTable[7][1] = 0;
        boardTable[7][2] = 19;
        boardTable[7][3] = 0;
        boardTable[7][4] = 19;
        boardTable[7][5] = 0;
        boardTable[7][6] = 19;
        boardTable[7][7] = 0;
        boardTable[7][8] = 19;
        boardTable[7][9] = 0;
        boardTable[7][10] = 19;
        boardTable[7][11] = 0;
        boardTable[7][12] = 19;
        boardTable[7][13] = 0;
        boardTable[7][14] = 19;
        boardTable[7][15] = 0;
        boardTable[7][16] = 19;
        boardTable[7][17] = 0;
        boardTable[7][18] = 19;
        boardTable[7][19] = 0;
        boardTable[7][20] = 14;
        boardTable[7][21] = 4;
        boardTable[7][22] = 8;
        boardTable[7][23] = 8;
        boardTable[7][24] = 4;
        boardTable[7][25] = 9;
        boardTable[7][26] = 3;
        boardTable[7][27] = 8;
        boardTable[7][28] = 2;
        boardTable[7][29] = 6;
        boardTable[7][30] = 19;
        boardTable[7][31] = 0;
        boardTable[7][32] = 19;
        boardTable[7][33] = 0;
    }
}
