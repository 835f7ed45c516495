/*
 * Groups a data writer, a bitmap pool and a data reader with a Handler bound to the main looper,
 * which posts work to the main thread. The handler is created when the object is constructed.
 */
package o;

import android.os.Handler;
import android.os.Looper;
import app.BitmapPool;

public final class ResourceIo {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final DataWriter writer;
    private final BitmapPool pool;
    private final DataReader reader;

    public ResourceIo(DataWriter writer, BitmapPool pool, DataReader reader) {
        this.writer = writer;
        this.pool = pool;
        this.reader = reader;
    }
}
