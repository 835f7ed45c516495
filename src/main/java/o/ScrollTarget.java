/*
 * Base for views over a ZXing LuminanceSource, with the size read straight from the held frame.
 * Subclasses provide withFrame to get a ScrollTarget over another frame, withOffset to fill a
 * BitArray, and toBitMatrix.
 */
package o;

import com.google.zxing.LuminanceSource;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;

public abstract class ScrollTarget
{
  private final LuminanceSource frame;
  
  public ScrollTarget(LuminanceSource frame)
  {
    this.frame = frame;
  }
  
  public final LuminanceSource getFrame()
  {
    return frame;
  }
  
  public final int getWidth()
  {
    return frame.getWidth();
  }
  
  public final int getHeight()
  {
    return frame.getHeight();
  }
  
  public abstract ScrollTarget withFrame(LuminanceSource frame);
  
  public abstract BitArray withOffset(int offset, BitArray target);
  
  public abstract BitMatrix toBitMatrix();
}
