/**
 * Holds a tile array plus a selected tile index and a frame value that subclasses read when
 * drawing. Both start at -1 and the setters store any value unchecked, so set the index before
 * drawing.
 */
public abstract class FrameSprite extends BaseSprite {

	protected SpriteFrame[] tiles = null;
	protected int tileCount = 0;
	protected int frame = -1;
	protected int index = -1;
	private SpriteFrame current = null;
	private int mark = 0;
	private int spare = 0;

	
	public FrameSprite(SpriteFrame[] tiles, int width, int height) {
		super(width, height);
		this.tiles = tiles;
		this.tileCount = tiles.length;
	}
	
	public final SpriteFrame[] getTiles() {
		return this.tiles;
	}

	public final int getIndex() {
		return this.index;
	}
	
	public final int getFrame() {
		return this.frame;
	}
	
	public final void setIndex(int in) {
		this.index = in;
	}

	public final void setFrame(int fr) {
		this.frame = fr;
	}
	
}
