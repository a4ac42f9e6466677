/*
 * Checks how CollisionMap packs cells and how collides tests them. A shape is a list of (offset,
 * length) pairs, one pair per row starting at the given y, each covering length cells from x +
 * offset.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class CollisionMapTest {
    @Test
    public void cellsArePackedRowByRowAtHalfSize() {
        CollisionMap map = new CollisionMap(30, 30);
        assertEquals(15, map.width);
        // A 30 by 30 map is kept at half size, 15 by 15 = 225 one-bit cells, rounded up to 29
        // bytes.
        assertEquals(29, map.cells.length);
        map.setCell(3, 2);
        // Cell (3, 2) is bit 2 * 15 + 3 = 33, which is byte 4, second bit from the top, so the
        // byte reads 0x40.
        assertEquals(0x40, map.cells[4]);
    }

    @Test
    public void aShapeCollidesWithSetCellsAndTheEdges() {
        CollisionMap map = new CollisionMap(30, 30);
        map.setCell(5, 5);
        byte[] point = { 0, 1 };
        assertTrue(map.collides(point, 5, 5));
        assertFalse(map.collides(point, 6, 5));
        assertTrue("a run over two bytes", map.collides(new byte[] { 2, 4 }, 0, 5));
        assertFalse(map.collides(new byte[] { 1, 3 }, 0, 5));
        assertFalse("empty rows test nothing", map.collides(new byte[] { 5, 0, 0, 1 }, 0, 4));
        assertTrue("the row below", map.collides(new byte[] { 9, 0, 5, 1 }, 0, 4));
        assertTrue("off the right edge", map.collides(point, 16, 3));
        assertTrue("off the left edge", map.collides(point, -1, 3));
        assertTrue("the top row", map.collides(point, 3, 0));
    }

    @Test
    public void aRunTestsItsOwnCellsUpToTheRightEdge() {
        CollisionMap map = new CollisionMap(30, 30);
        map.setCell(9, 1);
        map.setCell(11, 2);
        // Cells 6 to 8 of row 1 are bits 21 to 23, the end of byte 2, while the set cell 9 is bit
        // 24 in the next byte.
        assertFalse("a run ending on a byte boundary", map.collides(new byte[] { 6, 3 }, 0, 1));
        assertFalse("a run over two bytes ending before a set cell", map.collides(new byte[] { 1, 4 }, 6, 2));
        assertTrue("a run past the right edge", map.collides(new byte[] { 10, 6 }, 0, 3));
        assertFalse("a long run on one of the last rows", map.collides(new byte[] { 0, 10 }, 0, 13));
    }
}
