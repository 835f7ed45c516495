package o;

import java.io.Closeable;
import java.io.IOException;

/**
 * An audio stream with the callback it reports to; release closes its source.
 */
final class VolumeStreamHelper {
    private final Closeable source;
    private java.lang.Object callback;

    VolumeStreamHelper(Closeable source, java.lang.Object callback) {
        this.source = source;
        this.callback = callback;
    }

    static void setCallback(VolumeStreamHelper helper, java.lang.Object callback) {
        helper.callback = callback;
    }

    static void release(VolumeStreamHelper helper) {
        try {
            helper.source.close();
        } catch (IOException ignored) {
        }
    }
}
