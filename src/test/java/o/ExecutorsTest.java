/*
 * Tests the executors that the app builds on. ManualExecutor stands in for a thread pool so the
 * test controls exactly when ThrottledExecutor's handed-over work runs. The other tests cover the
 * ordering and thread naming of ThreadPoolExecutorFactory, the disk and main-thread executors of
 * TaskExecutors, and MainThreadExecutor.runOrPost.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsTest {

    /** Runs nothing by itself: the test decides when each handed-over runnable runs. */
    private static final class ManualExecutor implements java.util.concurrent.Executor {
        /**
         * Commands are kept in hand-over order; runNext runs the oldest and throws if none is
         * queued.
         */
        final List<Runnable> queued = new ArrayList<>();

        @Override
        public void execute(Runnable command) {
            queued.add(command);
        }

        void runNext() {
            queued.remove(0).run();
        }
    }

    @Test
    public void throttledExecutorKeepsTheLimitAndLetsHeadSubmissionsJumpTheQueue() {
        ManualExecutor pool = new ManualExecutor();
        // Trace with a limit of 1: "a" is handed over, while "b" and "c" wait at the tail and
        // "first" goes to the head; each runNext runs one task, and the throttle then hands over
        // the next, giving a, first, b, c.
        ThrottledExecutor throttled = new ThrottledExecutor(1, pool);
        List<String> ran = new ArrayList<>();

        throttled.submit(() -> ran.add("a"), false);
        throttled.submit(() -> ran.add("b"), false);
        throttled.submit(() -> ran.add("c"), false);
        throttled.execute(() -> ran.add("first"));
        // only one task is handed over while the limit of one is taken
        assertEquals(1, pool.queued.size());

        pool.runNext();
        pool.runNext();
        pool.runNext();
        pool.runNext();
        assertTrue(pool.queued.isEmpty());
        // tail submissions keep their order; execute puts its task ahead of those already waiting
        assertEquals(Arrays.asList("a", "first", "b", "c"), ran);
    }

    @Test
    public void pooledExecutorRunsTasksOneAtATimeInSubmissionOrder() throws Exception {
        // The test expects this executor to run tasks one at a time in submission order on a
        // thread named "pool".
        ExecutorService executor = new ThreadPoolExecutorFactory().newExecutor(new NamedThreadFactory("pool"), 0);
        List<Integer> order = Collections.synchronizedList(new ArrayList<Integer>());
        AtomicReference<String> threadName = new AtomicReference<>();
        for (int i = 0; i < 20; i++) {
            final int n = i;
            executor.execute(() -> {
                threadName.set(Thread.currentThread().getName());
                order.add(n);
            });
        }
        executor.shutdown();
        // shutdown followed by awaitTermination waits up to five seconds for all 20 tasks to
        // finish before the order is checked.
        assertTrue(executor.awaitTermination(5, TimeUnit.SECONDS));
        List<Integer> expected = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            expected.add(i);
        }
        assertEquals(expected, order);
        // The thread name is exactly "pool", so the factory uses the name it was given without
        // adding to it.
        assertEquals("pool", threadName.get());
    }

    @Test
    public void taskExecutorsRunDiskWorkOffTheMainThreadAndPostToTheMainLooper() throws Exception {
        TaskExecutors executors = TaskExecutors.getInstance();
        // Under Robolectric the test thread is the main-looper thread.
        assertTrue(executors.isMainThread());

        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> diskThread = new AtomicReference<>();
        TaskExecutors.getDiskIoExecutor().execute(() -> {
            diskThread.set(Thread.currentThread().getName());
            done.countDown();
        });
        // The latch blocks until the disk task has run on its own thread, whose name starts with
        // "arch_disk_io_".
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertTrue(diskThread.get().startsWith("arch_disk_io_"));

        List<String> ran = new ArrayList<>();
        executors.postToMainThread(() -> ran.add("main"));
        // postToMainThread does not run the task inline, even when called on the main thread; it
        // runs only when the looper is idled.
        assertTrue(ran.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("main"), ran);
    }

    @Test
    public void runOrPostRunsInlineOnlyOnTheMainThread() throws Exception {
        List<String> posted = new ArrayList<>();
        List<String> ran = Collections.synchronizedList(new ArrayList<String>());
        // The test supplies isMainThread and postToMainThread, and postToMainThread only records
        // that it was called; the test checks runOrPost as MainThreadExecutor provides it.
        MainThreadExecutor main = new MainThreadExecutor() {
            @Override
            public boolean isMainThread() {
                return Looper.myLooper() == Looper.getMainLooper();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                posted.add("posted");
            }

            @Override
            public void runLater(Runnable runnable) {
            }
        };
        main.runOrPost(() -> ran.add("inline"));
        ExecutorService other = Executors.newSingleThreadExecutor();
        // On a worker thread without the main looper, runOrPost posts instead of running the task;
        // get waits until that has happened.
        other.submit(() -> main.runOrPost(() -> ran.add("other"))).get(5, TimeUnit.SECONDS);
        other.shutdown();
        assertEquals(Collections.singletonList("inline"), ran);
        assertEquals(Collections.singletonList("posted"), posted);
        assertFalse(ran.contains("other"));
    }
}
