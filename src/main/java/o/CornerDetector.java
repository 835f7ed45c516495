package o;

/**
 * Finds four corner points of a black region around a start point. It grows a rectangle until all
 * its borders are white, then probes each corner diagonally.
 */
public final class CornerDetector
{
  private final onScreenStateChanged image;
  private final int width;
  private final int height;
  private final int leftInit;
  private final int rightInit;
  private final int upInit;
  private final int downInit;
  
  /**
   * Starts from a 10-pixel box at the image centre. For a 100x80 image that is columns 45..55 and
   * rows 35..45.
   */
  public CornerDetector(onScreenStateChanged image) throws postInvalidate
  {
    this(image, 10, image.MediaBrowserCompat$ItemReceiver() / 2, image.MediaBrowserCompat$CustomActionResultReceiver() / 2);
  }
  
  public CornerDetector(onScreenStateChanged image, int initSize, int x, int y)
    throws postInvalidate
  {
    this.image = image;
    height = image.MediaBrowserCompat$CustomActionResultReceiver();
    width = image.MediaBrowserCompat$ItemReceiver();
    
    // Integer halving: initSize 10 gives halfsize 5, so the box spans 11 pixels counting both
    // ends. An odd initSize loses one.
    int halfsize = initSize / 2;
    leftInit = (x - halfsize);
    rightInit = (x + halfsize);
    upInit = (y - halfsize);
    downInit = (y + halfsize);
    // The start box must lie wholly inside the image, because the border scans index it directly.
    if ((upInit < 0) || (leftInit < 0) || (downInit >= height) || (rightInit >= width)) {
      throw postInvalidate.read();
    }
  }
  
  /**
   * Throws postInvalidate when a side reaches the image edge, when no black is ever met, or when a
   * corner search finds nothing.
   */
  public getBottomFadingEdgeStrength[] detect()
    throws postInvalidate
  {
    int left = leftInit;
    int right = rightInit;
    int up = upInit;
    int down = downInit;
    boolean sizeExceeded = false;
    boolean aBlackPointFoundOnBorder = true;
    boolean atLeastOneBlackPointFoundOnBorder = false;
    boolean atLeastOneBlackPointFoundOnRight = false;
    boolean atLeastOneBlackPointFoundOnBottom = false;
    boolean atLeastOneBlackPointFoundOnLeft = false;
    boolean atLeastOneBlackPointFoundOnTop = false;
    // Grow the rectangle outwards until none of its borders contains a black point.
    while (aBlackPointFoundOnBorder)
    {
      // This is reset each pass. Any side that moves because of black forces another pass, since
      // widening one side lengthens the other sides' borders.
      aBlackPointFoundOnBorder = false;
      
      boolean rightBorderNotWhite = true;
      // A side keeps moving while its border holds black, or while it has never met black. So it
      // first crosses white to reach the region, then moves past it.
      while (((rightBorderNotWhite) || (!atLeastOneBlackPointFoundOnRight)) && (right < width))
      {
        rightBorderNotWhite = containsBlack(up, down, right, false);
        if (rightBorderNotWhite)
        {
          right++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnRight = true;
        }
        else if (!atLeastOneBlackPointFoundOnRight)
        {
          right++;
        }
      }
      // Reaching the image edge means the region is not enclosed, and the remaining sides are not
      // scanned.
      if (right >= width)
      {
        sizeExceeded = true;
        break;
      }
      boolean bottomBorderNotWhite = true;
      while (((bottomBorderNotWhite) || (!atLeastOneBlackPointFoundOnBottom)) && (down < height))
      {
        bottomBorderNotWhite = containsBlack(left, right, down, true);
        if (bottomBorderNotWhite)
        {
          down++;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnBottom = true;
        }
        else if (!atLeastOneBlackPointFoundOnBottom)
        {
          down++;
        }
      }
      if (down >= height)
      {
        sizeExceeded = true;
        break;
      }
      boolean leftBorderNotWhite = true;
      while (((leftBorderNotWhite) || (!atLeastOneBlackPointFoundOnLeft)) && (left >= 0))
      {
        leftBorderNotWhite = containsBlack(up, down, left, false);
        if (leftBorderNotWhite)
        {
          left--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnLeft = true;
        }
        else if (!atLeastOneBlackPointFoundOnLeft)
        {
          left--;
        }
      }
      if (left < 0)
      {
        sizeExceeded = true;
        break;
      }
      boolean topBorderNotWhite = true;
      while (((topBorderNotWhite) || (!atLeastOneBlackPointFoundOnTop)) && (up >= 0))
      {
        topBorderNotWhite = containsBlack(left, right, up, true);
        if (topBorderNotWhite)
        {
          up--;
          aBlackPointFoundOnBorder = true;
          atLeastOneBlackPointFoundOnTop = true;
        }
        else if (!atLeastOneBlackPointFoundOnTop)
        {
          up--;
        }
      }
      if (up < 0)
      {
        sizeExceeded = true;
        break;
      }
      if (aBlackPointFoundOnBorder) {
        atLeastOneBlackPointFoundOnBorder = true;
      }
    }
    if ((!sizeExceeded) && (atLeastOneBlackPointFoundOnBorder))
    {
      // Corner diagonals are capped by the rectangle's width, even along the vertical axis.
      int maxSize = right - left;
      
      // Search each corner along growing diagonals for the first black point.
      getBottomFadingEdgeStrength z = null;
      // Segments from (left, down-i) to (left+i, down) cut the bottom-left corner at growing
      // depth, so the first hit is the black point nearest that corner.
      for (int i = 1; (z == null) && (i < maxSize); i++) {
        z = findBlackPointOnSegment(left, down - i, left + i, down);
      }
      if (z == null) {
        throw postInvalidate.read();
      }
      // The same search runs for top-left, then top-right and bottom-right, and each one must
      // succeed.
      getBottomFadingEdgeStrength t = null;
      for (int i = 1; (t == null) && (i < maxSize); i++) {
        t = findBlackPointOnSegment(left, up + i, left + i, up);
      }
      if (t == null) {
        throw postInvalidate.read();
      }
      getBottomFadingEdgeStrength x = null;
      for (int i = 1; (x == null) && (i < maxSize); i++) {
        x = findBlackPointOnSegment(right, up + i, right - i, up);
      }
      if (x == null) {
        throw postInvalidate.read();
      }
      getBottomFadingEdgeStrength y = null;
      for (int i = 1; (y == null) && (i < maxSize); i++) {
        y = findBlackPointOnSegment(right, down - i, right - i, down);
      }
      if (y == null) {
        throw postInvalidate.read();
      }
      return buildResult(y, z, x, t);
    }
    throw postInvalidate.read();
  }
  
  /**
   * Samples dist evenly spaced points from a towards b, and b itself is never tested. When dist is
   * 0 the loop does not run and null is returned.
   */
  private getBottomFadingEdgeStrength findBlackPointOnSegment(float aX, float aY, float bX, float bY)
  {
    int dist = cancelPendingInputEvents.read(cancelPendingInputEvents.read(aX, aY, bX, bY));
    
    float xStep = (bX - aX) / dist;
    float yStep = (bY - aY) / dist;
    for (int i = 0; i < dist; i++)
    {
      int x = cancelPendingInputEvents.read(aX + i * xStep);
      int y = cancelPendingInputEvents.read(aY + i * yStep);
      if (image.RemoteActionCompatParcelizer(x, y)) {
        return new getBottomFadingEdgeStrength(x, y);
      }
    }
    return null;
  }
  
  /**
   * Each point is shifted one pixel on both axes. The direction depends on whether y lies left of
   * width / 2. The output order is t, z, x, y.
   */
  private getBottomFadingEdgeStrength[] buildResult(getBottomFadingEdgeStrength y, getBottomFadingEdgeStrength z, getBottomFadingEdgeStrength x, getBottomFadingEdgeStrength t)
  {
    float yX = y.read();
    float yY = y.write();
    float zX = z.read();
    float zY = z.write();
    float xX = x.read();
    float xY = x.write();
    float tX = t.read();
    float tY = t.write();
    if (yX < width / 2.0F) {
      return new getBottomFadingEdgeStrength[] {new getBottomFadingEdgeStrength(tX - 1.0F, tY + 1.0F), new getBottomFadingEdgeStrength(zX + 1.0F, zY + 1.0F), new getBottomFadingEdgeStrength(xX - 1.0F, xY - 1.0F), new getBottomFadingEdgeStrength(yX + 1.0F, yY - 1.0F) };
    }
    return new getBottomFadingEdgeStrength[] {new getBottomFadingEdgeStrength(tX + 1.0F, tY + 1.0F), new getBottomFadingEdgeStrength(zX + 1.0F, zY - 1.0F), new getBottomFadingEdgeStrength(xX - 1.0F, xY + 1.0F), new getBottomFadingEdgeStrength(yX - 1.0F, yY - 1.0F) };
  }
  
  /**
   * Scans a to b inclusive, along row fixed when horizontal and along column fixed otherwise. It
   * returns at the first point image.RemoteActionCompatParcelizer accepts.
   */
  private boolean containsBlack(int a, int b, int fixed, boolean horizontal)
  {
    if (horizontal)
    {
      for (int x = a; x <= b; x++) {
        if (image.RemoteActionCompatParcelizer(x, fixed)) {
          return true;
        }
      }
    }
    else
    {
      for (int y = a; y <= b; y++) {
        if (image.RemoteActionCompatParcelizer(fixed, y)) {
          return true;
        }
      }
    }
    return false;
  }
}
