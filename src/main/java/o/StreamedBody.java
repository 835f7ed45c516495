package o;

import javax.annotation.Nullable;

public final class StreamedBody extends ResponseBody {
    @Nullable
    private final String contentType;
    private final long contentLength;
    private final Source source;

    public StreamedBody(@Nullable String contentType, long contentLength, Source source) {
        this.contentType = contentType;
        this.contentLength = contentLength;
        this.source = source;
    }

    @Override
    public long contentLength() {
        return contentLength;
    }

    @Override
    public MediaTypes contentType() {
        // The raw type string is kept and parsed on each call; a null type yields a null media
        // type.
        return contentType != null ? MediaTypes.parse(contentType) : null;
    }

    @Override
    public Source source() {
        return source;
    }
}
