/*
 * Holds a width and height compared by value: equals matches both fields, hashCode is width *
 * 32713 + height (2x3 gives 65429), and toString prints 2x3.
 */
package o;

public final class Dimensions
{
  private int width;
  private int height;
  
  public int getWidth()
  {
    return width;
  }
  
  public int getHeight()
  {
    return height;
  }
  
  @Override
  public boolean equals(java.lang.Object other)
  {
    if ((other instanceof Dimensions))
    {
      Dimensions d = (Dimensions)other;
      return (width == d.width) && (height == d.height);
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return width * 32713 + height;
  }
  
  @Override
  public String toString()
  {
    return width + "x" + height;
  }
}
