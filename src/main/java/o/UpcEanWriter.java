package o;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.UPCEANWriter;

import java.util.Map;

/**
 * ZXing's UPC/EAN writer (quiet zone, scaling to the requested size) over the modules that a
 * subclass lays out in encodeContents.
 */
public abstract class UpcEanWriter extends UPCEANWriter implements BarcodeWriter {
    /** The modules of contents, true for a bar. Throws IllegalArgumentException on bad contents. */
    public abstract boolean[] encodeContents(String contents);

    @Override
    public final boolean[] encode(String contents) {
        return encodeContents(contents);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        try {
            return super.encode(contents, format, width, height, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
