package o;

import android.net.Uri;

/**
 * Where analytics hits are delivered; the Uri names the destination.
 */
public interface AnalyticsTransport {
    Uri getUri();

    void send(AnalyticsHit hit);
}
