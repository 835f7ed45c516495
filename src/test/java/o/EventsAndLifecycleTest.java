/*
 * Drives four lifecycle and event helpers from the test thread under Robolectric. EventDispatcher
 * holds published events until flushPending and then delivers each to the handlers for its type.
 * AppLifecycleOwner follows the app's activities and reports a pause only after a delay.
 * ComponentHost hands an activity the same host each time it asks, and LifecycleDelegate queues
 * lifecycle calls until its real delegate is created, then replays them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.google.android.gms.dynamic.OnDelegateCreatedListener;
import com.google.firebase.events.Event;
import com.google.firebase.events.EventHandler;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EventsAndLifecycleTest {

    @Test
    public void eventsWaitForTheFlushThenGoToTheHandlersOfTheirType() {
        // Runnable::run delivers on the calling thread, so the lists can be checked right after
        // each call.
        EventDispatcher dispatcher = new EventDispatcher(Runnable::run);
        List<String> strings = new ArrayList<>();
        List<Integer> numbers = new ArrayList<>();
        EventHandler<String> onString = event -> strings.add(event.getPayload());
        dispatcher.subscribe(String.class, onString);
        dispatcher.subscribe(Integer.class, event -> numbers.add(event.getPayload()));

        dispatcher.publish(new Event<>(String.class, "early"));
        dispatcher.publish(new Event<>(Integer.class, 1));
        // Nothing is delivered before flushPending, even though handlers are already subscribed.
        assertTrue(strings.isEmpty());
        dispatcher.flushPending();
        assertEquals(Collections.singletonList("early"), strings);
        assertEquals(Collections.singletonList(1), numbers);

        // After the flush, publish delivers at once: "late" is heard, and after unsubscribing,
        // "unheard" is not.
        dispatcher.publish(new Event<>(String.class, "late"));
        dispatcher.unsubscribe(String.class, onString);
        dispatcher.publish(new Event<>(String.class, "unheard"));
        assertEquals(Arrays.asList("early", "late"), strings);
    }

    @Test
    public void appLifecycleFollowsActivitiesAndWaitsBeforeReportingAPause() throws Exception {
        AppLifecycleOwner.init(RuntimeEnvironment.getApplication());
        // The owner is read by reflection from its sInstance field, because the test needs its
        // Lifecycle.
        java.lang.reflect.Field field = AppLifecycleOwner.class.getDeclaredField("sInstance");
        field.setAccessible(true);
        Lifecycle lifecycle = ((AppLifecycleOwner) field.get(null)).getLifecycle();
        // Before any activity runs, the state is CREATED.
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());

        ActivityController<Activity> first = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());

        // a pause followed quickly by another activity's resume is not reported
        first.pause();
        ActivityController<Activity> second = Robolectric.buildActivity(Activity.class).setup();
        first.stop();
        // Idling one second lets any delayed pause report run; because the second activity resumed
        // in the meantime, the state stays RESUMED.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());

        second.pause();
        // A pause alone changes nothing at once; only after the stop and a one-second wait does
        // the state drop to CREATED.
        assertEquals(Lifecycle.State.RESUMED, lifecycle.getCurrentState());
        second.stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, lifecycle.getCurrentState());
    }

    /** Two components asking for the host before its fragment transaction runs share one host. */
    @Test
    public void hostRequestedTwiceBeforeItsFragmentIsAddedIsTheSameHost() {
        // Only create() runs, and the looper is not idled between the two lookups, so the fragment
        // transaction is still pending when the second one happens.
        FragmentActivity support = Robolectric.buildActivity(FragmentActivity.class).create().get();
        assertSame(ComponentHost.getDelegate(support), ComponentHost.getDelegate(support));
        Activity framework = Robolectric.buildActivity(Activity.class).create().get();
        assertSame(ComponentHost.getDelegate(framework), ComponentHost.getDelegate(framework));
    }

    @Test
    public void deferredDelegateReplaysOnlyTheStepsThatStillApply() {
        List<String> calls = new ArrayList<>();
        List<OnDelegateCreatedListener<com.google.android.gms.dynamic.LifecycleDelegate>> listeners = new ArrayList<>();
        // createDelegate only stores the callback, so no delegate exists until the test invokes
        // it.
        LifecycleDelegate<com.google.android.gms.dynamic.LifecycleDelegate> helper =
                new LifecycleDelegate<com.google.android.gms.dynamic.LifecycleDelegate>() {
                    @Override
                    protected void createDelegate(OnDelegateCreatedListener<com.google.android.gms.dynamic.LifecycleDelegate> callbacks) {
                        listeners.add(callbacks);
                    }
                };
        Bundle saved = new Bundle();
        saved.putString("k", "v");
        helper.onCreate(saved);
        FrameLayout frame = (FrameLayout) helper.onCreateView(LayoutInflater.from(RuntimeEnvironment.getApplication()), null, null);
        helper.onStart();
        helper.onResume();
        // without a delegate the frame shows the error layout, and a pause drops the queued resume
        assertEquals(1, frame.getChildCount());
        helper.onPause();
        Bundle out = new Bundle();
        // With no delegate yet, the state handed to onCreate comes back out of
        // onSaveInstanceState.
        helper.onSaveInstanceState(out);
        assertEquals("v", out.getString("k"));

        // When the delegate arrives, create, createView and start are replayed in that order;
        // neither resume nor pause reaches it.
        listeners.get(0).onDelegateCreated(new RecordingDelegate(calls));
        assertEquals(Arrays.asList("create", "createView", "start"), calls);
        // Once the delegate exists, calls go straight to it, so "stop" is the last one recorded.
        helper.onStop();
        assertEquals("stop", calls.get(calls.size() - 1));
    }

    /**
     * Records each lifecycle call by name; onCreateView returns a plain View so the replayed view
     * step has something to return.
     */
    private static final class RecordingDelegate implements com.google.android.gms.dynamic.LifecycleDelegate {
        private final List<String> calls;

        RecordingDelegate(List<String> calls) {
            this.calls = calls;
        }

        @Override
        public void onInflate(Activity activity, Bundle options, Bundle savedInstanceState) {
            calls.add("inflate");
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            calls.add("create");
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            calls.add("createView");
            return new View(inflater.getContext());
        }

        @Override
        public void onStart() {
            calls.add("start");
        }

        @Override
        public void onResume() {
            calls.add("resume");
        }

        @Override
        public void onPause() {
            calls.add("pause");
        }

        @Override
        public void onStop() {
            calls.add("stop");
        }

        @Override
        public void onDestroyView() {
            calls.add("destroyView");
        }

        @Override
        public void onDestroy() {
            calls.add("destroy");
        }

        @Override
        public void onLowMemory() {
            calls.add("lowMemory");
        }

        @Override
        public void onSaveInstanceState(Bundle outState) {
            calls.add("save");
        }
    }
}
