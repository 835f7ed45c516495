/*
 * Decodes an Aztec symbol from a binarized image with ZXing. One Detector is built over the
 * bitmap's black matrix and tried first unmirrored, then mirrored, and each detection goes to a
 * fresh Decoder. The text, raw bytes, bit count and corner points of the successful pass become a
 * Result tagged AZTEC. Byte segments and error-correction level are copied into metadata only when
 * present. Checked ZXing failures leave the method undeclared through sneakyThrow.
 */
package app;

import java.util.List;
import java.util.Map;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;
import com.google.zxing.aztec.decoder.Decoder;
import com.google.zxing.aztec.detector.Detector;
import com.google.zxing.common.DecoderResult;

public final class BarcodeDecoder
  implements Reader
{
  @Override
  public Result decode(BinaryBitmap binaryBitmap)
  {
    // Delegates with null hints, so no result-point callback is looked up.
    return decode(binaryBitmap, null);
  }
  
  @Override
  public Result decode(BinaryBitmap binaryBitmap, Map<DecodeHintType, ?> hints)
  {
    try
    {
      // Despite its name this holds the detector; the same instance serves both passes, so the
      // black matrix is fetched once.
      Detector decoder = new Detector(binaryBitmap.getBlackMatrix());
      int i = 0;
      DecoderResult decoded = null;
      ResultPoint[] points = null;
      // Together with be, records the first pass's failure: each catch sets one and clears the
      // other, and both are null after a successful first pass.
      FormatException ce;
      NotFoundException be;
      try
      {
        if (false) {
          throw (NotFoundException) null;
        }
        if (false) {
          throw (FormatException) null;
        }
        AztecDetectorResult detectorResult = decoder.detect(false);
        points = detectorResult.getPoints();
        decoded = new Decoder().decode(detectorResult);
        ce = null;
        be = null;
      }
      catch (NotFoundException e)
      {
        be = e;
        ce = null;
      }
      catch (FormatException e)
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
            throw (NotFoundException) null;
          }
          if (false) {
            throw (FormatException) null;
          }
          AztecDetectorResult detectorResult = decoder.detect(true);
          points = detectorResult.getPoints();
          decoded = new Decoder().decode(detectorResult);
        }
        catch (NotFoundException | FormatException e)
        {
          ReaderException failure = e;
          if (be != null) {
            throw be;
          }
          if (ce != null) {
            throw ce;
          }
          throw failure;
        }
      }
      if (hints != null)
      {
        // Points from whichever pass succeeded are reported one at a time to the caller's callback
        // before the Result is built.
        ResultPointCallback callback = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
        if (callback != null)
        {
          int length = points.length;
          for (; i < length; i++) {
            callback.foundPossibleResultPoint(points[i]);
          }
        }
      }
      Result result = new Result(decoded.getText(), decoded.getRawBytes(), decoded.getNumBits(), points, BarcodeFormat.AZTEC, java.lang.System.currentTimeMillis());
      List byteSegments = decoded.getByteSegments();
      if (byteSegments != null) {
        result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoded.getECLevel();
      if (ecLevel != null) {
        result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
    }
    catch (Throwable thrown)
    {
      // Any Throwable, including the checked NotFoundException and FormatException, is rethrown
      // unchanged rather than wrapped, so callers catch the original type even though decode
      // declares none.
      throw sneakyThrow(thrown);
    }
  }
  
  /**
   * Keeps no state between calls, so there is nothing to reset.
   */
  @Override
  public void reset() {}
  
  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T) thrown;
  }
}
