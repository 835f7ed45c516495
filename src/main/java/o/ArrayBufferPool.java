package o;

/** Lends byte arrays for buffered image streams and takes them back (Volley's pool). */
public class ArrayBufferPool extends com.android.volley.toolbox.ByteArrayPool {
    public ArrayBufferPool(int sizeLimit) {
        super(sizeLimit);
    }
}
