/*
 * Response body that wraps a ready source along with a content length and a content type string
 * supplied up front, and reports them unchanged.
 */
package o;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.BufferedSource;

public final class StreamedBody extends ResponseBody {
    @Nullable
    private final String contentType;
    private final long contentLength;
    private final BufferedSource source;

    public StreamedBody(@Nullable String contentType, long contentLength, BufferedSource source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaType contentType() {
        // The type string is parsed again on each call; a null type yields null, and
        // MediaType.parse also returns null for a string it cannot parse.
        return contentType != null ? MediaType.parse(contentType) : null;
    }

    @Override
    public BufferedSource source() {
        return source;
    }
}
