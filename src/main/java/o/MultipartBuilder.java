/*
 * An abstract value type built through a fluent Builder; newBuilder hands out the SimpleMultipart
 * builder with its port preset, and the public setHost and setPort forward to package-private
 * setters that the implementation supplies.
 */
package o;

import java.util.List;

public abstract class MultipartBuilder {

    public abstract static class Builder {
        abstract Builder setHostInternal(String host);

        public abstract MultipartBuilder build();

        public abstract Builder setBody(Body updateRequest);

        public abstract Builder addParts(List<Part> parts);

        abstract Builder setPortInternal(int port);

        public abstract Builder setContentLength(long contentLength);

        public abstract Builder setMediaType(MediaType mediaType);

        public Builder setHost(String host) {
            return setHostInternal(host);
        }

        public Builder setPort(int port) {
            return setPortInternal(port);
        }

        public abstract Builder setTimestamp(long timestamp);
    }

    public static Builder newBuilder() {
        // A port never set through setPort stays Integer.MIN_VALUE, a value outside any real port
        // range.
        return new SimpleMultipart.SimpleBuilder().setPortInternal(Integer.MIN_VALUE);
    }
}
