package o;

public abstract class ScrollTarget
{
  private final removeCallbacks frame;
  
  public ScrollTarget(removeCallbacks frame)
  {
    this.frame = frame;
  }
  
  public final removeCallbacks getFrame()
  {
    return frame;
  }
  
  /**
   * Width and height are read from the frame on every call, never cached.
   */
  public final int getWidth()
  {
    return frame.MediaBrowserCompat$MediaItem();
  }
  
  public final int getHeight()
  {
    return frame.write();
  }
  
  /**
   * Subclasses return a target for the given frame.
   */
  public abstract ScrollTarget withFrame(removeCallbacks frame);
  
  public abstract canScrollVertically withOffset(int offset, canScrollVertically target);
  
  public abstract onScreenStateChanged toBitMatrix();
}
