/*
 * Draws a fixed set of frame placements packed four ints each in data: x, y, frame index, and a
 * fourth value that moves with the entry. Positions are relative to the inherited x and y offset.
 * The constructor sorts the entries by y or by x and sets width and height to cover all of them.
 * render then walks the sorted list, skipping entries above the clip, drawing those inside it and
 * stopping once it passes the bottom.
 */
import javax.microedition.lcdui.Graphics;

public class SortedSprite extends BaseSprite
{
	public boolean sortByY;
	public int spacing;
	public int itemHeight;
	public int[] data;
	public boolean flipped;
	SpriteFrame[] frames;

	public SortedSprite(SpriteFrame[] spriteFrames, int width, int height, boolean sortByY, boolean flipped, int[] data)
	{
		super(0, 0);
		// data must hold at least one full entry, since data[0] and data[1] seed the bounds.
		int itemCount = data.length / 4;
		frames = spriteFrames;
		itemHeight = height;
		spacing = width;
		this.data = data;
		this.flipped = flipped;
		this.sortByY = sortByY;
		sortByAxis();
		int leftMost = data[0];
		int topMost = data[1];
		int rightMost = data[0];
		int bottomMost = data[1];

		for (int i = 4, count = 1; count < itemCount; count++, i += 4)
		{
			int cx = data[i + 0];
			int cy = data[i + 1];

			if (cx < leftMost)
			{
				leftMost = cx;
			}

			if (cx > rightMost)
			{
				rightMost = cx;
			}

			if (cy < topMost)
			{
				topMost = cy;
			}

			if (cy > bottomMost)
			{
				bottomMost = cy;
			}
		}

		// The width is the rightmost x plus spacing, and the height the lowest y plus itemHeight.
		// For example, x up to 100 with spacing 16 gives a width of 116.
		this.width = rightMost + width;
		this.height = bottomMost + height;
	}

	private final void swapEntries(int _indexA, int _indexB)
	{
		int curValue = data[_indexA + 0];
		int checkValue = data[_indexA + 1];
		int tempValue = data[_indexA + 2];
		int len1 = data[_indexA + 3];
		data[_indexA + 0] = data[_indexB + 0];
		data[_indexA + 1] = data[_indexB + 1];
		data[_indexA + 2] = data[_indexB + 2];
		data[_indexA + 3] = data[_indexB + 3];
		data[_indexB + 0] = curValue;
		data[_indexB + 1] = checkValue;
		data[_indexB + 2] = tempValue;
		data[_indexB + 3] = len1;
	}

	/**
	 * Bubble sort on whole four-int entries. The strict > keeps equal keys in their order, and
	 * each pass scans one entry fewer.
	 */
	private final void sortByAxis()
	{
		int loopLen = data.length / 4;

		while (loopLen > 0)
		{
			for (int i = 0; i < loopLen - 1; i++)
			{
				int opIndex = i * 4;
				boolean swapNeeded = false;

				if (sortByY)
				{
					if (data[opIndex + 1] > data[opIndex + 4 + 1])
					{
						swapNeeded = true;
					}
				}
				else
				{
					if (data[opIndex + 0] > data[opIndex + 4])
					{
						swapNeeded = true;
					}
				}

				if (swapNeeded)
				{
					swapEntries(opIndex, opIndex + 4);
				}
			}

			loopLen--;
		}
	}

	public final void render(Graphics gfx)
	{
		int screenBottom = data.length / 4;
		int bottomIndex = 0;
		int clipLeft = gfx.getClipX();
		int clipTop = gfx.getClipY();
		int clipWidth = gfx.getClipWidth();
		int clipHeight = gfx.getClipHeight();
		// Converts the clip to the sprite's own coordinates, which are the ones stored in data.
		clipLeft -= x;
		int clipRight = clipLeft + clipWidth;
		clipTop -= y;
		int clipBottom = clipTop + clipHeight;
		gfx.setColor(0, 255, 255);

		// Skip the entries that lie entirely above the clip area
		int curTop;

		// Stops at the first entry whose bottom, y + itemHeight, reaches the clip top, then steps
		// back onto that entry.
		do
		{
			curTop = data[bottomIndex + 1];
			bottomIndex += 4;
		} while (curTop + itemHeight < clipTop && bottomIndex < data.length);

		bottomIndex -= 4;

		if (bottomIndex >= data.length)
		{
			return;
		}

		gfx.setColor(255, 255, 0);

		do
		{
			int curX = data[bottomIndex + 0];
			int curY = data[bottomIndex + 1];
			int index = data[bottomIndex + 2];
			int len = data[bottomIndex + 3];
			int trX = x;

			if (spacing + curX >= clipLeft && curX <= clipRight && curY <= clipBottom)
			{
				SpriteFrame frame = frames[index];
				int renX = trX + curX;
				int renY = y + curY;
				frame.drawToScreen(gfx, renX, renY);
			}
			else
			{
				// Entries outside the clip horizontally, or below it, get a solid yellow block of
				// spacing by itemHeight instead of their frame.
				gfx.fillRect(trX + curX, y + curY, spacing, itemHeight);
			}

			bottomIndex += 4;

			// The first entry below the clip is still filled before the loop ends.
			if (curY > clipBottom)
			{
				break;
			}
		} while (bottomIndex < data.length);
	}
}
