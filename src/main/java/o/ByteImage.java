/*
 * Holds a row-major image with one byte per pixel, width times height bytes, and builds new images
 * from it. rotate picks one of the three static rotation helpers and swaps width and height for
 * quarter turns. subsample crops a rectangle and keeps every step-th pixel. Neither method writes
 * to the source array.
 */
package o;

import android.graphics.Rect;

public class ByteImage
{
  private byte[] data;
  private int height;
  private int width;
  
  public ByteImage(byte[] data, int width, int height)
  {
    this.data = data;
    this.width = width;
    this.height = height;
  }
  
  public byte[] data()
  {
    return this.data;
  }
  
  public int height()
  {
    return this.height;
  }
  
  /**
   * Only 90, 180 and 270 build a new image; any other value, including 0, 360 or -90, returns this
   * same object.
   */
  public ByteImage rotate(int degrees)
  {
    switch (degrees)
    {
    default: 
      return this;
    case 90: 
      return new ByteImage(rotate90(this.data, this.width, this.height), this.height, this.width);
    case 180: 
      return new ByteImage(rotate180(this.data, this.width, this.height), this.width, this.height);
    case 270: 
      return new ByteImage(rotate270(this.data, this.width, this.height), this.height, this.width);
    }
  }
  
  // Crops to the rectangle, keeping every step-th pixel in both directions.
  public ByteImage subsample(Rect rect, int step)
  {
    // Integer division drops leftover pixels: a rectangle 10 wide with step 3 gives 3 output
    // columns.
    int outWidth = rect.width() / step;
    int outHeight = rect.height() / step;
    int top = rect.top;
    byte[] result = new byte[outWidth * outHeight];
    // Row-major index of the rectangle's top-left pixel in the source.
    int rowStart = top * this.width + rect.left;
    if (step == 1)
    {
      for (int row = 0; row < outHeight; row++)
      {
        java.lang.System.arraycopy(this.data, rowStart, result, row * outWidth, outWidth);
        rowStart += this.width;
      }
    }
    else
    {
      for (int row = 0; row < outHeight; row++)
      {
        int dst = row * outWidth;
        int src = rowStart;
        for (int col = 0; col < outWidth; col++)
        {
          result[dst] = this.data[src];
          src += step;
          dst++;
        }
        // Skips step source rows, matching the column stride.
        rowStart += this.width * step;
      }
    }
    return new ByteImage(result, outWidth, outHeight);
  }
  
  public int width()
  {
    return this.width;
  }
  
  // Rotates clockwise by 90 degrees; the result is height wide and width high.
  public static byte[] rotate90(byte[] src, int width, int height)
  {
    // Walks source columns left to right, each from bottom to top, so a 2x2 image a b / c d
    // becomes c a / d b.
    byte[] result = new byte[width * height];
    int k = 0;
    for (int x = 0; x < width; x++)
    {
      for (int y = height - 1; y >= 0; y--)
      {
        result[k] = src[y * width + x];
        k++;
      }
    }
    return result;
  }
  
  public static byte[] rotate180(byte[] src, int width, int height)
  {
    int size = width * height;
    byte[] result = new byte[size];
    int k = size - 1;
    for (int i = 0; i < size; i++)
    {
      result[k] = src[i];
      k--;
    }
    return result;
  }
  
  public static byte[] rotate270(byte[] src, int width, int height)
  {
    int size = width * height;
    byte[] result = new byte[size];
    // Same walk as rotate90 but filled from the end, so a b / c d becomes b d / a c, a
    // counter-clockwise quarter turn.
    int k = size - 1;
    for (int x = 0; x < width; x++)
    {
      for (int y = height - 1; y >= 0; y--)
      {
        result[k] = src[y * width + x];
        k--;
      }
    }
    return result;
  }
}
