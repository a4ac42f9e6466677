/*
 * Draws the race scene from static state: a back buffer holding the overlay map, a set of optional
 * sprite layers and one sprite per racer slot. scrollAll moves the layers, overlay and waypoints
 * at once but only adds to a pending offset; flushOffset later shifts the buffer pixels in one
 * step and redraws just the uncovered strips. createBuffers must run before setLayers,
 * renderClipped or render, and loadSprites must run before render. render paints the buffer, the
 * lower layers, the sprites, a marker dot and then the upper layers.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SceneRenderer
{
	public static SortedSprite tileLayer = null;
	public static SortedSprite fenceLayer = null;
	public static SortedSprite trackLayer = null;
	public static SortedSprite frontLayer = null;
	public static SortedSprite shadowLayer = null;
	public static SortedSprite markerLayer = null;
	public static SortedSprite spriteLayer = null;
	public static SortedSprite groundLayer = null;
	public static SortedSprite extraLayerA = null;
	public static SortedSprite extraLayerB = null;
	/**
	 * Filled by loadSprites with opponentCount + 1 entries; render draws them from the last index
	 * down, so slot 0 ends on top.
	 */
	private static SingleTileSprite[] sprites;
	private static TileMap overlayListener = null;
	private static Graphics backGraphics;
	private static Graphics otherGraphics;
	private static int offsetX;
	private static int offsetY;
	/**
	 * A pair of images of the same size: shiftBackBuffer draws one into the other and then swaps
	 * them, so each serves as the back buffer in turn.
	 */
	private static Image backBuffer;
	private static Image otherBuffer;
	private static int clipX = 0;
	private static int clipY = 0;
	private static int clipWidth = 0;
	private static int clipHeight = 0;

	public static final void setViewport(int width, int height)
	{
		setClipBounds(0, 0, width, height);
		// Clears the overlay, so setLayers or setOverlayListener must set it again before it can
		// draw.
		setOverlayListener(null);
	}

	public static final void loadSprites(SpriteFrame[] spriteFrames1, SpriteFrame[] spriteFrames2, int frameWidth, int frameHeight)
	{
		// There is one sprite per slot from 0 to opponentCount inclusive, hence the extra element.
		sprites = new SingleTileSprite[GameState.opponentCount + 1];

		for (int i = 0; i <= GameState.opponentCount; i++)
		{
			// Slots 0, 1 and 5 of each group of six use the first frame set
			int charIndex = GameState.bikeId - 31 + i;

			// Only one group of six is subtracted. With bikeId 33 and i = 4 the index is
			// 6, which becomes 0 and takes the first set. Values of 12 or more, or below 0, stay
			// outside 0 to 5 and take the second set.
			if (charIndex >= 6)
			{
				charIndex -= 6;
			}

			if (charIndex == 0 || charIndex == 1 || charIndex == 5)
			{
				sprites[i] = new SingleTileSprite(spriteFrames1, frameWidth, frameHeight);

				if (i == 0)
				{
					// Records which frame set slot 0 received; render reads this flag to choose
					// the colour of the dot above that sprite.
					GameState.soundOn = true;
				}
			}
			else
			{
				if (i == 0)
				{
					GameState.soundOn = false;
				}

				sprites[i] = new SingleTileSprite(spriteFrames2, frameWidth, frameHeight);
			}

			sprites[i].setIndex(0);
		}
	}

	public static final SingleTileSprite getSprite(int index)
	{
		return sprites[index];
	}

	public static final void setOverlayListener(TileMap listener)
	{
		overlayListener = listener;
	}

	/**
	 * Needs createBuffers to have run, since it draws through backGraphics. Passing null for a
	 * layer leaves that layer out of render and scrollAll.
	 */
	public static final void setLayers(TileMap overlay, SortedSprite tiles, SortedSprite fences, SortedSprite track, SortedSprite front, SortedSprite shadow, SortedSprite marker, SortedSprite sprite, SortedSprite ground, SortedSprite extraB, SortedSprite extraA)
	{
		overlayListener = overlay;
		tileLayer = tiles;
		fenceLayer = fences;
		trackLayer = track;
		frontLayer = front;
		shadowLayer = shadow;
		markerLayer = marker;
		spriteLayer = sprite;
		groundLayer = ground;
		extraLayerB = extraB;
		extraLayerA = extraA;
		// Draws the new overlay into the whole back buffer at once, so the next render shows it
		// without waiting for a scroll.
		backGraphics.setClip(0, 0, backBuffer.getWidth(), backBuffer.getHeight());
		drawOverlay(backGraphics);
	}

	public static final TileMap getOverlayListener()
	{
		return overlayListener;
	}

	public static final void renderClipped(int x, int y, int width, int height)
	{
		// The pending scroll is applied first, so a later flush does not move the region redrawn
		// here.
		flushOffset();
		Graphics gfx = backGraphics;
		gfx.setClip(x, y, width, height);
		drawOverlay(gfx);
	}

	private static final void drawOverlay(Graphics gfx)
	{
		// SpriteFrame.screen points at the target only while the overlay draws and is put back
		// afterwards.
		Graphics graphics = SpriteFrame.screen;
		SpriteFrame.screen = gfx;

		if (overlayListener != null)
		{
			overlayListener.draw(gfx);
		}

		SpriteFrame.screen = graphics;
	}

	public static final void render(Graphics gfx)
	{
		gfx.setClip(0, 0, clipWidth, clipHeight);
		// Flushing before the copy keeps the buffer image in step with the layers, which scrollAll
		// has already moved.
		flushOffset();
		gfx.drawImage(backBuffer, 0, 0, 0);

		// Layers below the sprites, in this order: track, ground, tiles, fences, then the two
		// extra layers. Any null layer is skipped.
		if (trackLayer != null)
		{
			trackLayer.render(gfx);
		}

		if (groundLayer != null)
		{
			groundLayer.render(gfx);
		}

		if (tileLayer != null)
		{
			tileLayer.render(gfx);
		}

		if (fenceLayer != null)
		{
			fenceLayer.render(gfx);
		}

		if (extraLayerB != null)
		{
			extraLayerB.render(gfx);
		}

		if (extraLayerA != null)
		{
			extraLayerA.render(gfx);
		}

		for (int i = GameState.opponentCount; i >= 0; i--)
		{
			sprites[i].draw(gfx);
		}

		if (GameState.soundOn)
		{
			gfx.setColor(0, 0, 255);
		}
		else
		{
			gfx.setColor(0, 255, 0);
		}

		// A 6 by 6 filled circle to the right of and above sprite 0: with the sprite at (50, 100)
		// its box starts at (66, 91). It is blue when soundOn is true and green otherwise.
		gfx.fillArc(sprites[0].x + 16, sprites[0].y - 9, 6, 6, 0, 360);

		if (shadowLayer != null)
		{
			shadowLayer.render(gfx);
		}

		if (markerLayer != null)
		{
			markerLayer.render(gfx);
		}

		if (spriteLayer != null)
		{
			spriteLayer.render(gfx);
		}

		if (frontLayer != null)
		{
			frontLayer.render(gfx);
		}
	}

	public static final void createBuffers(int width, int height)
	{
		if (backBuffer == null)
		{
			backBuffer = Image.createImage(width, height);
			otherBuffer = Image.createImage(width, height);
			backGraphics = backBuffer.getGraphics();
			otherGraphics = otherBuffer.getGraphics();
		}
	}

	public static final void flushOffset()
	{
		if (offsetX != 0 || offsetY != 0)
		{
			shiftBackBuffer(offsetX, offsetY);
		}

		offsetY = 0;
		offsetX = 0;
	}

	/**
	 * Layers, overlay and waypoints move at once, while the pixel copy waits for flushOffset, so
	 * two calls of (3, 0) in one frame cost a single shift of 6.
	 */
	static final void scrollAll(int x, int y)
	{
		offsetX += x;
		offsetY += y;

		if (overlayListener != null)
		{
			overlayListener.translate(x, y);
		}

		if (tileLayer != null)
		{
			tileLayer.translate(x, y);
		}

		if (fenceLayer != null)
		{
			fenceLayer.translate(x, y);
		}

		if (trackLayer != null)
		{
			trackLayer.translate(x, y);
		}

		if (frontLayer != null)
		{
			frontLayer.translate(x, y);
		}

		if (shadowLayer != null)
		{
			shadowLayer.translate(x, y);
		}

		if (markerLayer != null)
		{
			markerLayer.translate(x, y);
		}

		if (spriteLayer != null)
		{
			spriteLayer.translate(x, y);
		}

		if (groundLayer != null)
		{
			groundLayer.translate(x, y);
		}

		if (extraLayerB != null)
		{
			extraLayerB.translate(x, y);
		}

		if (extraLayerA != null)
		{
			extraLayerA.translate(x, y);
		}

		// Needs MapLoader.waypoints to be set. In each row, entries 0 and 2 move by x and entries
		// 1 and 3 move by y.
		for (int i = 0; i < MapLoader.waypoints.length; i++)
		{
			MapLoader.waypoints[i][0] += x;
			MapLoader.waypoints[i][1] += y;
			MapLoader.waypoints[i][2] += x;
			MapLoader.waypoints[i][3] += y;
		}
	}

	public static final void shiftBackBuffer(int x, int y)
	{
		if (x == 0 && y == 0)
		{
			return;
		}

		int bufferWidth = backBuffer.getWidth();
		int bufferHeight = backBuffer.getHeight();
		Graphics gfx = otherGraphics;
		gfx.setClip(0, 0, bufferWidth, bufferHeight);
		gfx.setColor(152, 147, 137);
		// The grey fill covers a fixed 176 by 208 area, cut by the clip to the buffer size, so
		// uncovered pixels start grey until the overlay redraws them.
		gfx.fillRect(0, 0, 176, 208);
		gfx.drawImage(backBuffer, x, y, 0);
		boolean doPerpendicular = false;

		// A diagonal move uncovers a column and a row, and each is redrawn separately, so their
		// shared corner is drawn twice.
		if (x != 0 && y != 0)
		{
			doPerpendicular = true;
		}

		int clipLeft = 0;
		int clipRight = bufferWidth;
		int clipRow = 0;
		int clipTop = bufferHeight;

		if (doPerpendicular)
		{
			// With width 176 and x = -10 the image moved left, so the strip starts at 166 and is
			// 10 wide; with x = 10 it starts at 0. The right and top variables hold widths and
			// heights for setClip, not edge positions.
			if (x < 0)
			{
				clipLeft = bufferWidth + x;
				clipRight = -x;
			}

			if (x > 0)
			{
				clipRight = x;
			}

			gfx.setClip(clipLeft, 0, clipRight, bufferHeight);
			drawOverlay(gfx);

			if (y < 0)
			{
				clipRow = bufferHeight + y;
				clipTop = -y;
			}

			if (y > 0)
			{
				clipTop = y;
			}

			gfx.setClip(0, clipRow, bufferWidth, clipTop);
			drawOverlay(gfx);
		}
		else
		{
			if (x == 0)
			{
				if (y < 0)
				{
					clipRow = bufferHeight + y;
					clipTop = -y;
				}

				if (y > 0)
				{
					clipTop = y;
				}
			}
			else
			{
				if (x < 0)
				{
					clipLeft = bufferWidth + x;
					clipRight = -x;
				}

				if (x > 0)
				{
					clipRight = x;
				}
			}

			gfx.setClip(clipLeft, clipRow, clipRight, clipTop);
			drawOverlay(gfx);
		}

		// The images and their Graphics are swapped together, so each Graphics stays tied to its
		// own image.
		Image temp = otherBuffer;
		otherBuffer = backBuffer;
		backBuffer = temp;
		otherGraphics = backGraphics;
		backGraphics = gfx;
	}

	public static final void setClipBounds(int x, int y, int width, int height)
	{
		clipX = x;
		clipY = y;
		clipWidth = width;
		clipHeight = height;
	}
}
