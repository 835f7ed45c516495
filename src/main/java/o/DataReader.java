package o;

/** Reads resources in (the image loader's decoding side). */
public interface DataReader {
}
