package o;

import android.os.Handler;
import android.os.Looper;

public final class ResourceIo {
    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * built this.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DataWriter writer;
    private final BitmapStore pool;
    private final DataReader reader;

    public ResourceIo(DataWriter writer, BitmapStore pool, DataReader reader) {
        this.writer = writer;
        this.pool = pool;
        this.reader = reader;
    }
}
