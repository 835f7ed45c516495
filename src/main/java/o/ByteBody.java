/*
 * Declares a byte-backed entity built from a byte array, optionally with a media type, whose
 * content can be replaced.
 */
package o;

import okhttp3.MediaType;

public interface ByteBody extends Entity, Cloneable{
    ByteBody create(byte[] bytes, MediaType mediaType);

    Content getContent();

    ByteBody withContent(Content content);

    Content getStream();

    ByteBody create(byte[] bytes);
}
