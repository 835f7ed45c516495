package o;

import android.net.Uri;
import android.os.Bundle;

/**
 * Builds web addresses.
 */
final class UriHelper {
    private UriHelper() {
    }

    /**
     * https://host/path with each parameter of the bundle as a query parameter (its string form).
     */
    static Uri buildUri(String host, String path, Bundle parameters) {
        Uri.Builder builder = new Uri.Builder().scheme("https").authority(host).path(path);
        for (String key : parameters.keySet()) {
            Object value = parameters.get(key);
            if (value != null) {
                builder.appendQueryParameter(key, String.valueOf(value));
            }
        }
        return builder.build();
    }
}
