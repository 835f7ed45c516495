package o;

import android.net.Uri;
import android.text.TextUtils;
import android.util.LogPrinter;

import java.util.ArrayList;
import java.util.Collections;

public final class LogCatTransport implements AnalyticsTransport {

    private static final Uri URI;

    private final LogPrinter logPrinter = new LogPrinter(4, "GA/LogCatTransport");

    @Override
    public final Uri getUri() {
        return URI;
    }

    /**
     * Prints the sorted, non-empty parameters of the measurement as one comma-separated line.
     */
    @Override
    public final void send(AnalyticsHit measurement) {
        // Sorting a new ArrayList leaves the list returned by getParams in its original order.
        ArrayList params = new ArrayList<>(measurement.getParams());
        Collections.sort(params, new ParamComparator(this));
        StringBuilder builder = new StringBuilder();
        int size = params.size();
        int i = 0;
        while (i < size) {
            java.lang.Object param = params.get(i);
            i++;
            String text = ((HitParams) param).toString();
            // Empty strings are skipped, and the ", " separator goes only between kept entries. If
            // every entry is empty, an empty line is still printed.
            if (!TextUtils.isEmpty(text)) {
                if (builder.length() != 0) {
                    builder.append(", ");
                }
                builder.append(text);
            }
        }
        logPrinter.println(builder.toString());
    }

    static {
        Uri.Builder builder = new Uri.Builder();
        builder.scheme("uri");
        builder.authority("local");
        Uri uri = builder.build();
        URI = uri;
    }
}
