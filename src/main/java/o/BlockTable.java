/*
 * Keeps one Block per slot behind a cursor and stacks block rows into a byte matrix. The cursor
 * moves only through advance and is read by current, while buildMatrix ignores it and reads every
 * block.
 */
package o;

import java.lang.reflect.Array;

public final class BlockTable
{
  private final Block[] blocks;
  private final int count;
  /**
   * Starts at -1, so current throws ArrayIndexOutOfBoundsException until advance has run once.
   */
  private int index;
  private final int stride;

  BlockTable(int packedBlockSidePixels, int paddedBlockSidePixels)
  {
    int area = paddedBlockSidePixels + 4;
    int base = 17;
    blocks = new Block[packedBlockSidePixels];
    for (int i = 0; i < blocks.length; i++) {
      blocks[i] = new Block(1 + base * area);
    }
    stride = (base * paddedBlockSidePixels);
    count = packedBlockSidePixels;
    index = -1;
  }

  void advance()
  {
    index += 1;
  }

  Block current()
  {
    return blocks[index];
  }

  public byte[][] buildMatrix(int macroGridSizePx, int packedPxPerBlock)
  {
    // Only the row count of this allocation matters, because each row array is replaced by the one
    // getBytes returns.
    byte[][] matrix = (byte[][]) Array.newInstance(byte.class, new int[] { packedPxPerBlock * count, stride * macroGridSizePx });
    int expectedCount = count * packedPxPerBlock;
    // rows are filled from the bottom up, each block repeated packedPxPerBlock times
    for (int blockRow = 0; blockRow < expectedCount; blockRow++)
    {
      // With count 2 and packedPxPerBlock 3, block 0 fills rows 5, 4, 3 and block 1 fills rows 2,
      // 1, 0.
      int pxRow = expectedCount - blockRow - 1;
      Block block = blocks[(blockRow / packedPxPerBlock)];
      matrix[pxRow] = block.getBytes(macroGridSizePx);
    }
    return matrix;
  }
}
