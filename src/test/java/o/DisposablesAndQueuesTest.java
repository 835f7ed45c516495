/*
 * Exercises three building blocks through their public calls: CompositeDisposable, which disposes
 * its members and gathers their failures; AbstractSubscriber, where a child's cancel reaches the
 * parent's upstream; and LinkedQueue, which hands items out in the order they were offered. Each
 * test sets up the state it needs on new objects, and only the small helper types at the top are
 * shared between tests.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.Test;

public class DisposablesAndQueuesTest {

    /**
     * Counts every dispose call before throwing its failure, if it has one, so a test can check
     * that a failing member was still reached.
     */
    private static final class Resource implements Disposable {
        int disposed;
        final RuntimeException failure;

        Resource(RuntimeException failure) {
            this.failure = failure;
        }

        @Override
        public void dispose() {
            disposed++;
            if (failure != null) {
                throw failure;
            }
        }
    }

    @Test
    public void compositeDisposesEveryMemberOnceAndReportsTheirFailures() {
        CompositeDisposable composite = new CompositeDisposable();
        Resource kept = new Resource(null);
        Resource removed = new Resource(null);
        Resource deleted = new Resource(null);
        assertTrue(composite.add(kept));
        assertTrue(composite.add(removed));
        assertTrue(composite.add(deleted));
        // remove disposes the member it takes out (removed.disposed becomes 1), while delete only
        // detaches it (deleted.disposed stays 0).
        assertTrue(composite.remove(removed));
        assertTrue(composite.delete(deleted));
        assertEquals(1, removed.disposed);
        assertEquals(0, deleted.disposed);

        composite.dispose();
        // The second dispose call must not reach members again, which is why kept.disposed is
        // still 1 afterwards.
        composite.dispose();
        assertEquals(1, kept.disposed);
        Resource late = new Resource(null);
        // Once the composite is disposed, add refuses the resource by returning false and disposes
        // it straight away.
        assertFalse(composite.add(late));
        assertEquals(1, late.disposed);

        IllegalStateException first = new IllegalStateException("first");
        CompositeDisposable one = new CompositeDisposable();
        one.add(new Resource(first));
        Resource other = new Resource(null);
        one.add(other);
        try {
            // A single failing member's exception is rethrown as the same instance, and the other
            // member has still been disposed by then.
            one.dispose();
            fail();
        } catch (IllegalStateException e) {
            assertSame(first, e);
        }
        assertEquals(1, other.disposed);

        CompositeDisposable two = new CompositeDisposable();
        two.add(new Resource(first));
        two.add(new Resource(new IllegalArgumentException("second")));
        try {
            // With two failing members, both exceptions come back wrapped in one
            // CompositeException.
            two.dispose();
            fail();
        } catch (CompositeException e) {
            assertEquals(2, e.getExceptions().size());
        }
    }

    @Test
    public void subscribersShareCancellationWithTheirParentAndRefuseNegativeDemand() {
        // The child gets the parent as its first constructor argument, which is what links their
        // cancellation.
        AbstractSubscriber<String> parent = new TestSubscriber(null);
        AbstractSubscriber<String> child = new TestSubscriber(parent);
        List<String> cancelled = new ArrayList<>();
        parent.setUpstream(upstream("before", cancelled));
        // Cancelling the child cancels the parent and the parent's upstream, so the upstream
        // records its name exactly once.
        child.cancel();
        assertTrue(parent.isCancelled());
        assertEquals(1, cancelled.size());
        // an upstream that arrives after cancellation is cancelled at once
        parent.setUpstream(upstream("after", cancelled));
        assertEquals(2, cancelled.size());
        try {
            ((TestSubscriber) child).demand(-1);
            fail();
        } catch (IllegalArgumentException expected) {
        }
    }

    /**
     * Each subscription built here writes its name into the shared list when cancelled and reports
     * itself cancelled once that name is in the list.
     */
    private static CancellableSubscription upstream(String name, List<String> cancelled) {
        return new CancellableSubscription() {
            @Override
            public void cancel() {
                cancelled.add(name);
            }

            @Override
            public boolean isCancelled() {
                return cancelled.contains(name);
            }
        };
    }

    /**
     * Makes the protected request reachable through demand and ignores every signal, so only the
     * cancellation and request rules are under test.
     */
    private static final class TestSubscriber extends AbstractSubscriber<String> {
        TestSubscriber(AbstractSubscriber<?> parent) {
            super(parent, true);
        }

        void demand(long n) {
            request(n);
        }

        @Override
        public void onComplete() {
        }

        @Override
        public void onError(Throwable throwable) {
        }

        @Override
        public void onNext(String s) {
        }
    }

    @Test
    public void linkedQueueHandsItemsOutFirstInFirstOut() {
        LinkedQueue<String> queue = new LinkedQueue<>();
        // An empty queue answers null from poll and peek, whereas remove on an empty queue throws
        // NoSuchElementException, as the end of the test checks.
        assertNull(queue.poll());
        assertNull(queue.peek());
        queue.offer("a");
        queue.add("b");
        assertEquals("a", queue.element());
        assertArrayEquals(new Object[] {"a", "b"}, queue.toArray());
        // Trace: "a" and "b" are queued, remove takes "a", "c" joins behind "b", then two polls
        // return "b" and "c" and the size is 0.
        assertEquals("a", queue.remove());
        queue.add("c");
        assertEquals("b", queue.poll());
        assertEquals("c", queue.poll());
        assertEquals(0, queue.size());
        try {
            queue.remove();
            fail();
        } catch (NoSuchElementException expected) {
        }
    }
}
