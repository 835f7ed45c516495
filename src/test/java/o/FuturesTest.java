/*
 * Exercises the app's asynchronous helpers against the Google Play services Tasks API.
 * SettableFuture completes once and can follow another future, and BundleWaiter hands a Bundle to
 * a waiter with a timeout. ConnectionTracker gathers per-API connection results into one Task,
 * TaskUtils maps a Status to a Task outcome, and PendingCallTracker fails outstanding
 * TaskCompletionSources. Where completion passes through a continuation or posted work, the main
 * looper is idled before checking.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FuturesTest {

    private static ApiKey<Api.ApiOptions.NoOptions> key(String name) {
        // Builds an ApiKey from a throwaway Api with an empty client builder and a new ClientKey;
        // getUniqueApiKey keeps a and b distinct as map keys.
        return ApiKey.getUniqueApiKey(new Api<Api.ApiOptions.NoOptions>(name, new Api.AbstractClientBuilder<Api.Client, Api.ApiOptions.NoOptions>() {
        }, new Api.ClientKey<Api.Client>()));
    }

    @Test
    public void settableFutureCompletesOnceAndFollowsAnotherFuture() throws Exception {
        SettableFuture<String> future = SettableFuture.create();
        // Only the first completion counts: later set or setException return false and the value
        // stays one.
        assertTrue(future.set("one"));
        assertFalse(future.set("two"));
        assertFalse(future.setException(new IllegalStateException()));
        assertEquals("one", future.get(1, TimeUnit.SECONDS));

        SettableFuture<String> failed = SettableFuture.create();
        // get wraps the stored exception in an ExecutionException whose cause carries the message.
        failed.setException(new IllegalStateException("boom"));
        try {
            failed.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("boom", e.getCause().getMessage());
        }

        SettableFuture<String> source = SettableFuture.create();
        SettableFuture<String> follower = SettableFuture.create();
        // setFuture links follower to source; follower stays pending until source completes, then
        // takes its value.
        assertTrue(follower.setFuture(source));
        assertFalse(follower.isDone());
        source.set("later");
        assertEquals("later", follower.get(1, TimeUnit.SECONDS));
    }

    @Test
    public void bundleWaiterHandsTheBundleToTheWaiterOrTimesOut() {
        BundleWaiter waiter = new BundleWaiter();
        // With nothing received, awaitBundle gives null once its wait ends.
        assertNull(waiter.awaitBundle(10));
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        // A bundle delivered before the wait is kept and returned as the same instance.
        waiter.onBundleReceived(bundle);
        assertSame(bundle, waiter.awaitBundle(10));
    }

    @Test
    public void connectionTrackerCompletesOnlyWhenEveryKeyReportedAndFailsWithAllResults() {
        ApiKey<?> a = key("a");
        ApiKey<?> b = key("b");
        // Each HasApiKey lambda returns its key; the raw cast fits it to the wildcard type.
        HasApiKey<?> ha = () -> (ApiKey) a;
        HasApiKey<?> hb = () -> (ApiKey) b;
        // a key given twice is waited for once
        ConnectionTracker ok = new ConnectionTracker(Arrays.asList(ha, hb, ha));
        // The result stays pending until b reports too; then the map holds every key, b's entry
        // present with a null message.
        ok.onConnectionResult(a, ConnectionResult.RESULT_SUCCESS, "a-ok");
        assertFalse(ok.result().isComplete());
        ok.onConnectionResult(b, ConnectionResult.RESULT_SUCCESS, null);
        Map<ApiKey<?>, String> messages = ok.result().getResult();
        assertEquals("a-ok", messages.get(a));
        assertTrue(messages.containsKey(b));

        ConnectionTracker failing = new ConnectionTracker(Arrays.asList(ha, hb));
        // A failed connection does not end the task early; it still waits for b.
        failing.onConnectionResult(a, new ConnectionResult(ConnectionResult.SERVICE_MISSING), null);
        assertFalse(failing.result().isComplete());
        failing.onConnectionResult(b, ConnectionResult.RESULT_SUCCESS, null);
        // Once every key reported, the task fails with an AvailabilityException that holds each
        // key's result, successes included.
        AvailabilityException error = (AvailabilityException) failing.result().getException();
        assertEquals(ConnectionResult.SERVICE_MISSING, error.getConnectionResult(ha).getErrorCode());
        assertTrue(error.getConnectionResult(hb).isSuccess());
    }

    @Test
    public void taskUtilsTurnAStatusIntoAResultOrAnApiException() {
        TaskCompletionSource<String> good = new TaskCompletionSource<>();
        // A success status sets the given value as the task result.
        TaskUtils.setResult(Status.RESULT_SUCCESS, "value", good);
        assertEquals("value", good.getTask().getResult());

        TaskCompletionSource<String> bad = new TaskCompletionSource<>();
        // Any other status fails the task with an ApiException carrying the same status code.
        TaskUtils.setResult(new Status(CommonStatusCodes.TIMEOUT), "value", bad);
        assertEquals(CommonStatusCodes.TIMEOUT, ((ApiException) bad.getTask().getException()).getStatusCode());

        TaskCompletionSource<Boolean> unregistered = new TaskCompletionSource<>();
        // toVoidResult turns a false result into an ApiException failure once the main looper runs
        // the continuation.
        Task<Void> done = TaskUtils.toVoidResult(unregistered.getTask());
        unregistered.setResult(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getException() instanceof ApiException);
    }

    @Test
    public void pendingCallTrackerFailsTheCallsItIsAskedToAndForgetsCompletedOnes() {
        PendingCallTracker tracker = new PendingCallTracker();
        TaskCompletionSource<String> always = new TaskCompletionSource<>();
        TaskCompletionSource<String> onlyOnFailure = new TaskCompletionSource<>();
        tracker.registerCallback(always, true);
        tracker.registerCallback(onlyOnFailure, false);
        // Both calls count as pending until the tracker fails them.
        assertTrue(tracker.hasPending());

        // a sign-out fails only the calls registered with true
        tracker.setFailedResult();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommonStatusCodes.SIGN_IN_REQUIRED, ((ApiException) always.getTask().getException()).getStatusCode());
        assertFalse(onlyOnFailure.getTask().isComplete());

        // a lost connection fails every call still tracked
        tracker.setSuccessResult();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(CommonStatusCodes.INTERNAL_ERROR, ((ApiException) onlyOnFailure.getTask().getException()).getStatusCode());
        assertFalse(tracker.hasPending());
    }
}
