package app;

import java.util.Map;

/** A tagged session with its info, limited by a throttler. */
public class Session {
    public final Throttler throttler;
    public final String tag;
    public final Map<String, String> info;

    public Session(Throttler throttler, String tag, Map<String, String> info) {
        this.throttler = throttler;
        this.tag = tag;
        this.info = info;
    }
}
