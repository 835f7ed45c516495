/*
 * Builds and sends an app-idle collector request that carries a running idle count. The count is
 * shared by every instance through a static counter. After a failure, the send is reposted on the
 * handler whenever the error reporter allows another attempt. An instance sends itself as soon as
 * it is constructed.
 */
package o;

import java.io.IOException;

import org.json.JSONException;

public class AppIdleTask extends CollectorRequest {
    private static int launchCount;
    private final TaggedLogger log = TaggedLogger.create(AppIdleTask.class.getSimpleName());


    public AppIdleTask() {
        super(Config.APP_IDLE);
        this.log.log(4, "start running app idle activity");
        send();
    }

    public static void resetCount() {
        launchCount = 0;
    }

    @Override
    public void send() {
        try {
            // The pre-increment means the first send after resetCount reports 1.
            payload.put(Config.IDLE_COUNT, ++launchCount);
        } catch (JSONException e) {
            this.log.log(5, "Failed to build app idle activity").logException(5, e);
        }
        super.send();
    }

    @Override
    public void onFailure(IOException e) {
        int delay = ErrorReporter.getInstance().retryDelay(attemptCount, requestType);
        // A negative delay from the reporter ends retrying, so the failure is dropped silently.
        if (delay > -1) {
            this.log.log(6, "App idle activity failed. Will retry...");
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppIdleTask.this.send();
                }
            }, delay);
            countRetry();
        }
    }
}
