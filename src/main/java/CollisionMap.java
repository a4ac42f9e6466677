/**
 * Stores a rectangular grid of solid cells as packed bits, row by row, with each byte's first cell
 * in its top bit, and tests shapes against that grid. setCell marks one cell. collides walks a
 * shape made of per-row runs and treats any run outside the grid as a hit. It passes each
 * remaining run to overlaps, which builds masks over the one or two bytes the run touches. The
 * byte array is either supplied already filled or allocated empty from halved dimensions.
 */
public class CollisionMap {
    public int width = 0;
    public int height = 0;
    public byte[] cells = null;

    /**
     * Keeps the given array itself, so later setCell calls write into the caller's bytes; it must
     * hold at least width*height bits.
     */
    public CollisionMap(byte[] cellData, int mapWidth, int mapHeight) {
        this.width = mapWidth;
        this.height = mapHeight;
        this.cells = cellData;
    }

    /**
     * Both sides are halved with integer division, so 31 by 20 gives a 15 by 10 grid of 150 bits
     * and 150/8+1 = 19 bytes.
     */
    public CollisionMap(int mapWidth, int mapHeight) {
        this.width = mapWidth / 2;
        this.height = mapHeight / 2;
        this.cells = new byte[this.width * this.height / 8 + 1];
        for (int i = 0; i < this.cells.length; i++) {
            this.cells[i] = 0;
        }
    }

    /**
     * The bit index is y*width+x; for width 15, cell (3,1) is bit 18, byte 2, shift 5, mask 0x20.
     * Callers must keep 0<=x<width and 0<=y<height, since an x past width lands in the next row's
     * bits.
     */
    public final void setCell(int x, int y) {
        int bit = y * this.width + x;
        int byteIndex = bit / 8;
        int shift = 7 - bit % 8;
        byte value = (byte) (this.cells[byteIndex] | 1 << shift);
        this.cells[byteIndex] = value;
    }

    // shape holds (x offset, run length) pairs, one pair per row starting at y
    public final boolean collides(byte[] shape, int x, int y) {
        // Each pair covers one row, so y rises once per pair even when a run length is 0 and the
        // row is skipped; a trailing odd byte is ignored. For shape {2,3, 0,0, 1,4} at x 5, y 4,
        // row 4 tests cells 7 to 9, row 5 nothing, row 6 cells 6 to 9.
        for (int k = 0; k < shape.length - 1; k += 2) {
            if (shape[k + 1] != 0) {
                // Runs reaching left of 0 or past width, and rows at y 0 or below or at height or
                // above, count as a hit without reading cells.
                if (x + shape[k] > this.width || x + shape[k] < 0 || x + shape[k] + shape[k + 1] > this.width || y >= this.height || y <= 0) {
                    return true;
                }
                if (overlaps(x + shape[k], y, shape[k + 1], 1)) {
                    return true;
                }
            }
            y++;
        }
        return false;
    }

    private final boolean overlaps(int x, int y, int len, int rowCount) {
        int debugFlag = 0;
        // Sets the len low bits, so len 3 gives 0b111; only the byte of the first cell and the
        // byte of the cell after the run are read.
        int mask = (1 << len) - 1;
        for (int r = 0; r < rowCount; r++) {
            int bit = (y + r) * this.width + x;
            int byteA = bit / 8;
            // byteB holds the cell just after the run, so a run that ends exactly on a byte
            // boundary also takes the else branch, where its spanMask comes out 0.
            int byteB = (bit + len) / 8;
            int bitInByte = 7 - bit % 8;
            if (byteA == byteB) {
                // Puts the mask's top bit at the first cell: bit 2 with len 3 gives bitInByte 5,
                // shift 3, mask 0b00111000.
                int shift = bitInByte - len + 1;
                int tempMask = mask << shift;
                byte current = this.cells[byteA];
                if (debugFlag != 0) {
                    System.out.println(new StringBuffer().append("shift    ").append(shift).toString());
                    System.out.println(new StringBuffer().append("fpbi     ").append(bitInByte).toString());
                    System.out.println(new StringBuffer().append("mask     ").append(Integer.toBinaryString(mask))
                            .toString());
                    System.out.println(new StringBuffer().append("tempMask ").append(Integer.toBinaryString(tempMask))
                            .toString());
                    System.out.println(new StringBuffer().append("temp     ").append(Integer.toBinaryString(current))
                            .toString());
                }
                if ((current & tempMask) != 0) {
                    return true;
                }
            } else {
                int shift = bitInByte - len + 1;
                // shift is 0 or negative here, so this drops the -shift low bits that belong to
                // the next byte: bit 6 with len 4 gives 0b1111 >>> 2 = 0b11, which covers cells 6
                // and 7.
                int tempMask = mask >>> -shift;
                byte current = this.cells[byteA];
                if (debugFlag != 0) {
                    System.out.println(new StringBuffer().append("shift    ").append(shift).toString());
                    System.out.println(new StringBuffer().append("fpbi     ").append(bitInByte).toString());
                    System.out.println(new StringBuffer().append("mask     ").append(Integer.toBinaryString(mask))
                            .toString());
                    System.out.println(new StringBuffer().append("tempMask ").append(Integer.toBinaryString(tempMask))
                            .toString());
                    System.out.println(new StringBuffer().append("temp     ").append(Integer.toBinaryString(current))
                            .toString());
                }
                if ((current & tempMask) != 0) {
                    return true;
                }
                int nextBit = 7 - (bit + len) % 8;
                // This parses as mask << (8 + shift), cut to the low byte since next is
                // sign-extended. With bit 6 and len 4 it is 0b1111 << 6, whose bits 7 and 6
                // stand for bitmap bits 8 and 9.
                int spanMask = (mask << 8 + shift) & 0xFF;
                byte next = this.cells[byteB];
                if (debugFlag != 0) {
                    System.out.println(new StringBuffer().append("tempMask ").append(Integer.toBinaryString(spanMask))
                            .toString());
                    System.out.println(new StringBuffer().append("temp     ").append(Integer.toBinaryString(next))
                            .toString());
                }
                if ((next & spanMask) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
