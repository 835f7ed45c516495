/*
 * Determines an image's type or orientation by asking each header parser in list order and
 * returning the first answer that is not the not-found value (UNKNOWN, or -1 for orientation). The
 * stream variants need a mark-capable stream and wrap any other stream in a pooled buffered
 * stream, so each parser can read from the same starting point. The ByteBuffer variant hands the
 * buffer to each parser directly.
 */
package o;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageTypeDetector {
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, InputStream stream, ArrayBufferPool byteArrayPool) throws IOException {
    if (stream == null)
      return ImageHeaderParser.ImageType.UNKNOWN; 
    if (!stream.markSupported())
      stream = new PooledBufferedInputStream(stream, byteArrayPool); 
    // Number of bytes a parser may read before reset() can no longer return to this mark.
    stream.mark(5242880);
    int layers = parsers.size();
    for (int i = 0; i < layers; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type;
      try {
        type = parser.getType(stream);
      } finally {
        // The reset runs even if the parser throws, so each following parser sees the stream from
        // the mark.
        stream.reset();
      }
      if (type != ImageHeaderParser.ImageType.UNKNOWN)
        return type;
    } 
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
  
  public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> parsers, ByteBuffer buffer) throws IOException {
    if (buffer == null)
      return ImageHeaderParser.ImageType.UNKNOWN; 
    int layers = parsers.size();
    for (int i = 0; i < layers; i++) {
      ImageHeaderParser parser = parsers.get(i);
      ImageHeaderParser.ImageType type = parser.getType(buffer);
      if (type != ImageHeaderParser.ImageType.UNKNOWN)
        return type; 
    } 
    return ImageHeaderParser.ImageType.UNKNOWN;
  }
  
  public static int getOrientation(List<ImageHeaderParser> parsers, InputStream stream, ArrayBufferPool byteArrayPool) throws IOException {
    if (stream == null)
      return -1; 
    if (!stream.markSupported())
      stream = new PooledBufferedInputStream(stream, byteArrayPool); 
    stream.mark(5242880);
    int layers = parsers.size();
    for (int i = 0; i < layers; i++) {
      int j;
      ImageHeaderParser parser = parsers.get(i);
      try {
        j = parser.getOrientation(stream, byteArrayPool);
      } finally {
        stream.reset();
      }
      // -1 is this method's not-found value, so only another value ends the search.
      if (j != -1)
        return j;
    } 
    return -1;
  }
}
