/*
 * Draws the inherited tile at the current index at the sprite's position, passing the frame value
 * on to drawTransformed; the index must already be set.
 */
import javax.microedition.lcdui.Graphics;

public class SingleTileSprite extends FrameSprite {
	
	private int[][] transform = null;
	private int transformFrame = -1;

	public SingleTileSprite(SpriteFrame[] tiles, int width, int height) {
		super(tiles, width, height);
	}

	public final void draw(Graphics g) {
		
		int f = getFrame();
		int xPos = getX();
		int yPos = getY();
		int index = getIndex();
		
		getTiles()[index].drawTransformed(g, xPos, yPos, f);

	}

}
