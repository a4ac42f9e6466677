/*
 * Stores a grid of cells in row-major order, each with a 1-based tile number and a flag byte, and
 * draws only the cells overlapping the Graphics clip rectangle. Flagged cells go through the
 * shared alternate table when it has an entry.
 */
import javax.microedition.lcdui.Graphics;

public class TileMap extends BaseSprite {
	
	private SpriteFrame[] tiles;
	private byte tileCount;
	private byte[] tileIndexes;
	private byte[] flags;
	private int rows;
	private int columns;
	private int cellWidth;
	private int cellHeight;
	private int cellCount;

	/**
	 * Indexed by the zero-based tile, which is the stored number minus one; -1 keeps the tile
	 * itself, and other entries are 1-based tile numbers. Example: a flagged cell storing 2 reads
	 * entry [1] = 30, so tiles[29] is drawn.
	 */
	public static int[] alternateTiles = 
	{
		-1, 30, 31, 32, 33, 34, 35, 36, 37, 
		-1, 38, 39, 40, 41, 42, 
		-1, 43, 44, 45, 20, 
		-1, -1, -1, -1, -1, 
		46, 47, 48, 49
	};

	/**
	 * The pixel size is columns*xGap by rows*yGap, the cell at row r and column c sits at position
	 * r*columns + c, and every cell starts empty and unflagged.
	 */
	public TileMap(SpriteFrame[] tiles, int rows, int columns, int xGap, int yGap) {
		
		super(columns * xGap, rows * yGap);
		
		this.tiles = tiles;
		this.tileCount = (byte)tiles.length;
		this.cellCount = rows * columns;
		
		this.tileIndexes = new byte[this.cellCount];
		this.flags = new byte[this.cellCount];
		
		for (int j = 0; j < this.cellCount; j++) 
		{
			this.tileIndexes[j] = (byte)0;
			this.flags[j] = 0;
		}
		
		this.rows = rows;
		this.columns = columns;
		this.cellHeight = yGap;
		this.cellWidth = xGap;

	}

	/**
	 * Out-of-range positions are ignored without error, while getTileIndex and getFlag do no check
	 * and throw ArrayIndexOutOfBoundsException.
	 */
	public final void setTileIndex(int position, byte tileIndex) 
	{
		if ((position >= 0) && (position < this.cellCount))
		{
			this.tileIndexes[position] = tileIndex;
		}
	}

	public final void setFlag(int position, byte flag)
	{
		if ((position >= 0) && (position < this.cellCount))
		{
			this.flags[position] = flag;
		}
	}

	public final byte getFlag(int position)
	{
		return this.flags[position];
	}

	public final int getCellCount() 
	{
		return this.cellCount;
	}

	public final int getCellWidth() 
	{
		return this.cellWidth;
	}

	public final int getCellHeight() 
	{
		return this.cellHeight;
	}

	public final byte getTileIndex(int position) 
	{
		return this.tileIndexes[position];
	}

	public final int getColumns() 
	{
		return this.columns;
	}

	public final void draw(Graphics g) 
	{
		
		int clip_x = g.getClipX(); // Get the current clip x offset
		int clip_y = g.getClipY(); // Get the current clip y offset
		int clip_width = g.getClipWidth(); // Get the current clip width
		int clip_height = g.getClipHeight(); // Get the current clip height
		
		int x = this.x;
		int y = this.y;

		int i;
		for (i = 0; i < this.columns; i++) 
		{
			// Finds the first column whose left edge reaches clip_x. Example: x=0, cellWidth=16,
			// clip_x=40 stops at i=3 (edge 48), and stepping back gives column 2, spanning 32 to
			// 48, which holds clip_x.
			if ((x + i * this.cellWidth) < clip_x)
			{
				continue;
			}
			break;
		}
		
		// the visible range is widened by one cell on each side
		int startColumn = i;
		if (startColumn > 0)
		{
			startColumn--;
		}
		
		int j;
		for (j = 0; j < this.rows; j++) 
		{
			if ((y + j * this.cellHeight) < clip_y)
			{
				continue;
			}
			break;
		}
		
		int startRow = j;
		if (startRow > 0) 
		{
			startRow--;
		}
		
		int k;
		// Scans down for the last edge at or left of the clip's right side, and endColumn is
		// exclusive. Example: 10 columns and a clip right of 90 stop at k=5 (edge 80), so column
		// 5, spanning 80 to 96, is still drawn.
		for (k = this.columns; k > 0; k--) 
		{
			if ((x + k * this.cellWidth) > (clip_x + clip_width))
			{
				continue;
			}
			break;
		}
		
		int endColumn = k;
		if (endColumn < this.columns) 
		{
			endColumn++;
		} 
		else
		{
			endColumn = this.columns;
		}
		
		int m;
		for (m = this.rows; m > 0; m--) 
		{
			if ((y + m * this.cellHeight) > (clip_y + clip_height))
			{
				continue;
			}
			break; 
		}
		
		int endRow = m;
		if (endRow < this.rows)
		{
			endRow++;
		}
		else  
		{
			endRow = this.rows;
		}

		// Cell coordinates add the map's own x and y, so moving the map shifts every tile.
		for (int p = startRow; p < endRow; p++) 
		{
			
			int rowOffset = this.columns * p;
			int rowY = p * this.cellHeight;
			int cellY = rowY + this.y;
			
			for (int col = startColumn; col < endColumn; col++) 
			{
				int colX = col * this.cellWidth;
				// tile indexes are 1-based, 0 marks an empty cell
				int tile = this.tileIndexes[rowOffset+col] - 1;
				
				if (tile != -1) 
				{
					int cellX = colX + this.x;
					int drawY = cellY;
					
					if (this.flags[rowOffset+col] == 0) 
					{
						this.tiles[tile].drawToScreen(g, cellX, drawY);
					}
					else
					{
						// flagged cells use the alternate tile where one exists
						if (this.alternateTiles[tile] == -1)
						{
							this.tiles[tile].drawToScreen(g, cellX, drawY);
						}
						else
						{
							this.tiles[this.alternateTiles[tile] - 1].drawToScreen(g, cellX, drawY);
						}	
					}
					
				}

				
			}
			
		}
		
	}
	
}
