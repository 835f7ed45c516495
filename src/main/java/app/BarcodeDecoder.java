package app;

import java.util.List;
import java.util.Map;

/**
 * Aztec reader that tries the image as-is, then mirrored, before giving up.
 */
public final class BarcodeDecoder
  implements BarcodeReader
{
  @Override
  public ScanResult decode(BinaryImage binaryBitmap)
  {
    return decode(binaryBitmap, null);
  }
  
  @Override
  public ScanResult decode(BinaryImage binaryBitmap, Map<HintType, ?> hints)
  {
    try
    {
      // One detector serves both attempts; only the mirror flag passed to detect changes.
      AztecDetector decoder = new AztecDetector(binaryBitmap.getMatrix());
      int i = 0;
      DecodedData decoded = null;
      DetectedPoint[] points = null;
      BarcodeFormatException ce;
      BarcodeNotFoundException be;
      try
      {
        if (false) {
          throw (BarcodeNotFoundException) null;
        }
        if (false) {
          throw (BarcodeFormatException) null;
        }
        // First attempt unmirrored; a failure is kept in be or ce rather than thrown.
        DetectorResult detectorResult = decoder.detect(false);
        points = detectorResult.getPoints();
        decoded = new AztecDecoder().decode(detectorResult);
        ce = null;
        be = null;
      }
      catch (BarcodeNotFoundException e)
      {
        be = e;
        ce = null;
      }
      catch (BarcodeFormatException e)
      {
        ce = e;
        be = null;
      }
      // retry with the mirrored image, reporting the first failure if both attempts fail
      if (decoded == null)
      {
        try
        {
          if (false) {
            throw (BarcodeNotFoundException) null;
          }
          if (false) {
            throw (BarcodeFormatException) null;
          }
          DetectorResult detectorResult = decoder.detect(true);
          points = detectorResult.getPoints();
          decoded = new AztecDecoder().decode(detectorResult);
        }
        catch (BarcodeNotFoundException | BarcodeFormatException e)
        {
          // At most one of be and ce is set, so the first attempt's failure wins over this one.
          StackFreeException failure = e;
          if (be != null) {
            throw be;
          }
          if (ce != null) {
            throw ce;
          }
          throw failure;
        }
      }
      // By here decoded and points are set, because any failure on both attempts has already
      // thrown.
      if (hints != null)
      {
        PointCallback callback = (PointCallback) hints.get(HintType.NEED_RESULT_POINT_CALLBACK);
        if (callback != null)
        {
          // The callback is told about every detected point, in array order.
          int length = points.length;
          for (; i < length; i++) {
            callback.onPointFound(points[i]);
          }
        }
      }
      ScanResult result = new ScanResult(decoded.getText(), decoded.getRawBytes(), decoded.getNumBits(), points, CodeFormat.AZTEC, java.lang.System.currentTimeMillis());
      List byteSegments = decoded.getByteSegments();
      if (byteSegments != null) {
        result.putMetadata(MetadataKey.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoded.getErrorCorrectionLevel();
      if (ecLevel != null) {
        result.putMetadata(MetadataKey.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw sneakyThrow(thrown);
    }
  }
  
  @Override
  public void reset() {}
  
  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
