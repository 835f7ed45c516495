/*
 * Lazily builds one responseSourceHeader for the process, from the application context where there
 * is one. Before that, when an application context is available, it reads two version numbers
 * through setOnCapturedPointerListener.read and reports them through setTooltipText when they
 * differ.
 */
package o;

import android.content.Context;

public class ResponseSourceHolder {

    /**
     * Created eagerly at class load; get() always delegates to this instance.
     */
    private static ResponseSourceHolder instance = new ResponseSourceHolder();

    private responseSourceHeader cachedHeader = null;

    private final responseSourceHeader getOrCreate(Context context) {
        Context applicationContext = null;
        if (context != null) {
            applicationContext = context.getApplicationContext();
        }
        if (applicationContext != null) {
            setMotionEventSplittingEnabled remote = setOnCapturedPointerListener.read(applicationContext, 0, 0);
            int remoteVersion = remote.MediaBrowserCompat$CustomActionResultReceiver();
            int officialVersion = remote.read();
            // On a mismatch, a setTransitionName built from both numbers and 2 is passed to both
            // setTooltipText calls under the same id.
            if (officialVersion != remoteVersion) {
                setTransitionName mismatch = new setTransitionName(officialVersion, remoteVersion, 2);
                setTooltipText.read(1945851514, mismatch);
                setTooltipText.MediaBrowserCompat$CustomActionResultReceiver(1945851514, mismatch);
            }
        }
        responseSourceHeader header;
        // Locking on the holder lets concurrent first calls build only one header; later calls
        // return it whatever context they pass.
        synchronized (this) {
            if (cachedHeader == null) {
                // Falls back to the given context when getApplicationContext() returns null.
                Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
                cachedHeader = new responseSourceHeader(appContext);
            }
            header = cachedHeader;
        }
        return header;
    }

    public static responseSourceHeader get(Context context) {
        return instance.getOrCreate(context);
    }

}
