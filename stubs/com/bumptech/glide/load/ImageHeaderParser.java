// Stand-in for Glide's image header parser type (see ../Glide.java): what a parser answers about
// an encoded image.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import o.ArrayBufferPool;

public interface ImageHeaderParser {
    ImageType getType(InputStream stream) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    /** The EXIF orientation, or -1 when the image has none. */
    int getOrientation(InputStream stream, ArrayBufferPool byteArrayPool) throws IOException;

    enum ImageType {
        GIF, JPEG, RAW, PNG_A, PNG, WEBP_A, WEBP, UNKNOWN
    }
}
