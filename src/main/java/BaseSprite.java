/**
 * Base for positioned sprites. A new instance starts at (0, 0) and is visible.
 */
public abstract class BaseSprite
{
	/**
	 * Position, starting at (0, 0); it changes through translate, setPosition or subclasses
	 * writing the fields directly.
	 */
	protected int x;
	protected int y;
	protected int width;
	protected int height;
	public boolean visible;

	public BaseSprite(int width, int height)
	{
		this.width = width;
		this.height = height;
		this.x = 0;
		this.y = 0;
		this.visible = true;
	}

	public final int getHeight()
	{
		return height;
	}

	public final int getWidth()
	{
		return width;
	}

	public final int getX()
	{
		return x;
	}

	public final int getY()
	{
		return y;
	}

	/**
	 * Adds the offsets to the current position, so translate(3, -2) from (0, 0) gives (3, -2);
	 * setPosition replaces the position instead.
	 */
	public final void translate(int x, int y)
	{
		this.x += x;
		this.y += y;
	}

	public final void setPosition(int x, int y)
	{
		this.x = x;
		this.y = y;
	}
}
