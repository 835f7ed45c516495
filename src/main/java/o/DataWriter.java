package o;

/** Writes loaded resources out (the image loader's encoding side). */
public interface DataWriter {
}
