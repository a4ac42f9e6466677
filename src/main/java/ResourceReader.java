/*
 * Reads a classpath resource into a rectangular byte table and leaves the row count in rowCount;
 * any exception is printed, and the table built so far, or null, is returned.
 */
import java.io.DataInputStream;

public class ResourceReader
{
	public int rowCount = 0;

	public DataInputStream input = null;

	public final byte[][] readByteTable(String path, int bitsPerItem, int itemsPerRow, int totalItems)
	{
		input = new DataInputStream(getClass().getResourceAsStream(path));
		byte[][] table = null;

		try
		{
			int rowWidth = bitsPerItem * itemsPerRow / 8;
			// Each row takes rowWidth + 1 items: 8 bits, 4 per row and 50 items give 10 rows of 5,
			// while 0 rows divide by zero and return null.
			int rows = totalItems / (rowWidth + 1);
			int cols = totalItems / rows;
			rowCount = rows;
			table = new byte[rows][cols];

			for (int row = 0; row < rows; row++)
			{
				for (int col = 0; col < cols; col++)
				{
					table[row][col] = input.readByte();
				}
			}
			input.close();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return table;
	}
}
