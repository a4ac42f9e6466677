/*
 * Loads real level files with MapLoader and checks the gates, the tile grid, the fence tile and
 * the two collision maps it builds. It also checks a level whose fence entry is flagged, and
 * checks that every language's venue names lead to an existing level file. The class loads the
 * shared track images and collision maps once before any level is loaded.
 */
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

public class MapLoaderTest {
    @BeforeClass
    public static void images() {
        Emulator.start();
        GameState.loadTrackImages();
        GameState.loadCollisionMaps();
    }

    @Test
    public void aLevelGivesGatesTilesFencesAndBothCollisionMaps() {
        MapLoader level = new MapLoader();
        level.loadLevel(1, "Flanders .mxt");

        // Eight gates of seven shorts each; the first four hold the two end points, so gate 1 runs
        // from (570, 30) to (420, 180).
        assertEquals(8, MapLoader.waypoints.length);
        assertArrayEquals(new short[] { 570, 30, 420, 180, 0, 0, 0 }, MapLoader.waypoints[1]);
        assertEquals(400, level.tileGrid.getCellCount());
        assertEquals(600, level.tileGrid.getWidth());
        assertEquals("grass", 2, level.tileGrid.getTileIndex(0));
        assertEquals("track", 1, level.tileGrid.getTileIndex(21));
        assertEquals(16, level.barTile.data.length);
        byte[] point = { 0, 1 };
        assertTrue("grass slows", MapLoader.bufferMap.collides(point, 5, 5));
        assertFalse("track", MapLoader.bufferMap.collides(point, 30, 30));
        assertTrue("the fence stops", MapLoader.targetMap.collides(point, 110, 85));
        assertFalse(MapLoader.targetMap.collides(point, 110, 80));
    }

    @Test
    public void aFlaggedFenceEntryTakesTheNextFramesMap() {
        // Flagged.mxt is Flanders with its fence record made angled and the first entry flagged
        CollisionMap blank = GameState.angledFenceMaps[1];
        byte[] full = new byte[blank.cells.length];
        Arrays.fill(full, (byte) -1);
        // A map of the same size with every cell set replaces the blank one during the load. The
        // finally block puts the blank one back, so other tests see the shared array unchanged
        // even if the load fails.
        GameState.angledFenceMaps[1] = new CollisionMap(full, blank.width, blank.height);
        try {
            new MapLoader().loadLevel(1, "Flagged.mxt");
        } finally {
            GameState.angledFenceMaps[1] = blank;
        }
        assertTrue(MapLoader.targetMap.collides(new byte[] { 0, 1 }, 110, 85));
    }

    @Test
    public void everyLanguagesVenueNamesFindTheirLevel() {
        TextTable[] tables = { new EnglishText(), new FrenchText(), new ItalianText(), new GermanStrings(), new SpanishText() };
        for (TextTable table : tables) {
            for (int venue = 18; venue <= 30; venue++) {
                // Clearing waypoints first means each check sees only the gates from this load.
                MapLoader.waypoints = null;
                // Country names carry their trailing space into the file name, as in Flanders
                // .mxt.
                new MapLoader().loadLevel(1, table.countryName(venue) + ".mxt");
                assertEquals(table.countryName(venue), 8, MapLoader.waypoints.length);
            }
        }
        new MapLoader().loadLevel(1, "Irland.mxt");
        assertEquals("the trimmed German name of the quick race", 8, MapLoader.waypoints.length);
    }
}
