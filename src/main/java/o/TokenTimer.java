/*
 * Turns a parameter array into a stored token record and tells the error reporter the token was
 * updated. It also arms a main-thread timer that fires an app-idle request when the record's fire
 * date arrives. The timer handler is a lazily created process-wide singleton, and scheduling
 * clears everything pending on it first.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class TokenTimer extends ParamsBase {
    private static final TaggedLogger LOG = TaggedLogger.create(TokenTimer.class.getSimpleName());
    private static Handler mainHandlerInstance = null;

    public TokenTimer(String[] strArr) {
        super(strArr);
    }

    public static Handler mainHandler() {
        Handler handler;
        // Locking on the class keeps concurrent first calls from creating two handlers.
        synchronized (TokenTimer.class) {
            if (mainHandlerInstance == null) {
                mainHandlerInstance = new Handler(Looper.getMainLooper());
            }
            handler = mainHandlerInstance;
        }
        return handler;
    }

    public static void cancel() {
        // A null token removes every pending callback and message on the shared handler, not only
        // the idle timer.
        mainHandler().removeCallbacksAndMessages(null);
    }

    public static void schedule(long time) {
        Handler mainHandler = mainHandler();
        long timeInMillis = time * 1000L;

        LOG.log(4, "setting a new timer, it will send app idle activity in " + (timeInMillis / 1000) + " seconds");
        // Clearing before posting lets a newer schedule replace any earlier pending one.
        mainHandler.removeCallbacksAndMessages(null);

        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new AppIdleTask();
            }
        }, timeInMillis);
    }

    public static void scheduleAt(long j) {
        long currentTime = java.lang.System.currentTimeMillis() / 1000;
        // The fire date is in epoch seconds. For a fire date of 1000 and a current time of 940, k
        // is 60 and the timer is set for 60000 ms.
        long k = j - currentTime;
        if (k <= 0) {
            LOG.log(5, "will not run token update - firedate has already passed..." + k);
        } else {
            schedule(k);
        }
    }

    // Maps a token cookie name to its version number, or -1 when unknown.
    private static int keyIndex(String value) {

        int i = -1;
        // The switch on hashCode narrows the candidates and equals confirms the match, so a
        // different string with the same hash still ends at -1.
        switch (value.hashCode()) {
            case 94887:
                if (value.equals("_px")) {
                    i = 0;
                    break;
                }
                break;
            case 2941547:
                if (value.equals("_px2")) {
                    i = 1;
                    break;
                }
                break;
            case 2941548:
                if (value.equals("_px3")) {
                    i = 2;
                    break;
                }
                break;
        }
        if (i == 0) {
            return 1;
        } else if (i == 1) {
            return 2;
        } else {
            if (i != 2) {
                return -1;
            }
            return 3;
        }
    }

    public void store(TokenRecord tokenRecord) {
        ErrorReporter.getInstance().tokenStore().save(tokenRecord);
    }

    public int tokenVersion() {
        return keyIndex(paramString0());
    }

    public void storeRecord() {
        store(buildRecord());
    }

    @Override
    public SignalSource.Type getType() {
        return SignalSource.Type.BAKE;
    }

    public TokenRecord buildRecord() {
        // Parameter 0 gives the version through keyIndex. Parameters 1 and 4 are parsed as ints,
        // and 3 as a boolean, which is true only for "true" in any case. Parameter 2 is kept as
        // text.
        return new TokenRecord(tokenVersion(), paramString2(), paramInt1(), paramBoolean3(), paramInt4());
    }

    public String paramString0() {
        return this.params[0];
    }

    public String paramString2() {
        return this.params[2];
    }

    public int paramInt1() {
        return Integer.parseInt(this.params[1]);
    }

    public int paramInt4() {
        return Integer.parseInt(this.params[4]);
    }

    public boolean paramBoolean3() {
        return Boolean.parseBoolean(this.params[3]);
    }

    @Override
    public void execute() {
        TokenRecord buildRecord = buildRecord();
        store(buildRecord);
        ErrorReporter reporter = ErrorReporter.getInstance();
        // The record is saved before the timer is armed, and the reporter is notified last.
        scheduleAt(buildRecord.fireDate);
        reporter.onTokenUpdated();
    }
}
