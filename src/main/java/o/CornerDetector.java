/*
 * Finds the four corners of a dark region in a binary image around a start point. detect grows the
 * constructor's square one side at a time, in the order right, bottom, left, top, and repeats the
 * round while any side moved because of black. It then searches short diagonals that cut off each
 * corner of the final rectangle, nearest first, for the first black pixel, and passes the four
 * hits to buildResult.
 */
package o;

import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.detector.MathUtils;

public final class CornerDetector
{
  private final BitMatrix image;
  private final int width;
  private final int height;
  private final int leftInit;
  private final int rightInit;
  private final int upInit;
  private final int downInit;
  
  public CornerDetector(BitMatrix image) throws NotFoundException
  {
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }
  
  /**
   * Centers a square of side about initSize on (x, y). With the default of 10 on a 640x480 image
   * this gives left 315, right 325, up 235 and down 245. Odd sizes lose a pixel to integer
   * division, and a side that falls outside the image throws here rather than in detect.
   */
  public CornerDetector(BitMatrix image, int initSize, int x, int y)
    throws NotFoundException
  {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    
    int halfsize = initSize / 2;
    leftInit = (x - halfsize);
    rightInit = (x + halfsize);
    upInit = (y - halfsize);
    downInit = (y + halfsize);
    if ((upInit < 0) || (leftInit < 0) || (downInit >= height) || (rightInit >= width)) {
      throw NotFoundException.getNotFoundInstance();
    }
  }
  
  /**
   * Throws NotFoundException when a side reaches the image edge, when no black is ever met, or when a
   * corner search finds nothing.
   */
  public ResultPoint[] detect()
    throws NotFoundException
  {
    // These working copies leave the starting square untouched, so each call to detect begins from
    // the same bounds.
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
      aBlackPointFoundOnBorder = false;
      
      boolean rightBorderNotWhite = true;
      // The loop keeps going while the current column has black, or while this side has never seen
      // black. Before its first hit a white column still moves the side outward; after it, the
      // first white column stops the side there.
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
      // right reaches width only when the side walked off the image before a closing white column.
      // The same test follows each of the other sides.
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
    // Success needs no side to have reached the image edge, and at least one completed pass that
    // found black on a border.
    if ((!sizeExceeded) && (atLeastOneBlackPointFoundOnBorder))
    {
      // The width of the final rectangle bounds the diagonal length for all four corner searches.
      int maxSize = right - left;
      
      // Search each corner along growing diagonals for the first black point.
      ResultPoint z = null;
      for (int i = 1; (z == null) && (i < maxSize); i++) {
        // Diagonal i runs from i pixels above the bottom-left corner to i pixels right of it. With
        // left 10, down 50 and i 3, the segment from (10,47) to (13,50) has length 4.24, rounded
        // to 4, so the samples are (10,47), (11,48), (12,49) and (12,49) again.
        z = findBlackPointOnSegment(left, down - i, left + i, down);
      }
      if (z == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      ResultPoint t = null;
      for (int i = 1; (t == null) && (i < maxSize); i++) {
        t = findBlackPointOnSegment(left, up + i, left + i, up);
      }
      if (t == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      ResultPoint x = null;
      for (int i = 1; (x == null) && (i < maxSize); i++) {
        x = findBlackPointOnSegment(right, up + i, right - i, up);
      }
      if (x == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      ResultPoint y = null;
      for (int i = 1; (y == null) && (i < maxSize); i++) {
        y = findBlackPointOnSegment(right, down - i, right - i, down);
      }
      if (y == null) {
        throw NotFoundException.getNotFoundInstance();
      }
      // The arguments go in the order bottom-right, bottom-left, top-right, top-left.
      return buildResult(y, z, x, t);
    }
    throw NotFoundException.getNotFoundInstance();
  }
  
  private ResultPoint findBlackPointOnSegment(float aX, float aY, float bX, float bY)
  {
    // The scan samples dist points starting at a with i = 0, so b itself is never tested. dist is
    // at least 1, because every caller passes a diagonal with i >= 1, and that keeps the step
    // divisions finite.
    int dist = MathUtils.round(MathUtils.distance(aX, aY, bX, bY));
    
    float xStep = (bX - aX) / dist;
    float yStep = (bY - aY) / dist;
    for (int i = 0; i < dist; i++)
    {
      int x = MathUtils.round(aX + i * xStep);
      int y = MathUtils.round(aY + i * yStep);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }
  
  private ResultPoint[] buildResult(ResultPoint y, ResultPoint z, ResultPoint x, ResultPoint t)
  {
    float yX = y.getX();
    float yY = y.getY();
    float zX = z.getX();
    float zY = z.getY();
    float xX = x.getX();
    float xY = x.getY();
    float tX = t.getX();
    float tY = t.getY();
    // Each corner moves one pixel on both axes, and the direction depends on whether the
    // bottom-right hit lies in the left half of the image. Both branches return top-left,
    // bottom-left, top-right, bottom-right.
    if (yX < width / 2.0F) {
      return new ResultPoint[] {new ResultPoint(tX - 1.0F, tY + 1.0F), new ResultPoint(zX + 1.0F, zY + 1.0F), new ResultPoint(xX - 1.0F, xY - 1.0F), new ResultPoint(yX + 1.0F, yY - 1.0F) };
    }
    return new ResultPoint[] {new ResultPoint(tX + 1.0F, tY + 1.0F), new ResultPoint(zX + 1.0F, zY - 1.0F), new ResultPoint(xX - 1.0F, xY + 1.0F), new ResultPoint(yX - 1.0F, yY - 1.0F) };
  }
  
  /**
   * Scans a to b inclusive, along row fixed when horizontal and along column fixed otherwise. It
   * returns at the first set (black) point of the image.
   */
  private boolean containsBlack(int a, int b, int fixed, boolean horizontal)
  {
    if (horizontal)
    {
      for (int x = a; x <= b; x++) {
        if (image.get(x, fixed)) {
          return true;
        }
      }
    }
    else
    {
      for (int y = a; y <= b; y++) {
        if (image.get(fixed, y)) {
          return true;
        }
      }
    }
    return false;
  }
}
