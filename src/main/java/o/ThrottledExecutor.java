/*
 * Runs submitted Runnables on an underlying Executor while capping how many run at once, eight by
 * default. Waiting tasks sit in a circular pending list. drain moves the head to the running list
 * when a slot is free and hands it to the executor, and each finished task calls drain again to
 * free its slot and start the next. All list and counter changes happen under lock, while
 * executor.execute is called outside it.
 */
package o;

import java.util.concurrent.Executor;

public class ThrottledExecutor {
    private Task pending;
    private final java.lang.Object lock = new java.lang.Object();
    private Task running = null;
    private int runningCount = 0;
    private final int maxConcurrency;
    private final Executor executor;

    public ThrottledExecutor(int maxConcurrency, Executor executor) {
        this.maxConcurrency = maxConcurrency;
        this.executor = executor;
    }

    public ThrottledExecutor() {
        this(8);
    }

    public ThrottledExecutor(int maxConcurrency) {
        this(maxConcurrency, ExecutorProvider.provideExecutor());
    }

    public Handle execute(Runnable runnable) {
        return submit(runnable, true);
    }

    public Handle submit(Runnable runnable, boolean head) {
        Task task = new Task(runnable);
        synchronized (lock) {
            // With head false the order is first in, first out. After A, B and C go in, the links
            // run A→C→B, and each removal moves the head to its prev: A, then B, then C. With head
            // true the new task becomes the head and starts next, so execute runs the newest
            // waiting task first.
            pending = task.insert(pending, head);
        }
        drain();
        return task;
    }

    private void drain() {
        drain(null);
    }

    // Releases a finished task's slot and starts the next pending task if a slot is free.
    private void drain(Task finished) {
        Task next = null;
        synchronized (lock) {
            if (finished != null) {
                running = finished.remove(running);
                runningCount--;
            }

            if (runningCount < maxConcurrency) {
                next = pending;
                if (next != null) {
                    pending = next.remove(pending);
                    running = next.insert(running, false);
                    runningCount++;
                    next.setStarted(true);
                }
            }
        }

        // The executor is called after the lock is released, so the lock is never held while the
        // task is accepted or run.
        if (next != null) {
            schedule(next);
        }
    }

    private void schedule(Task task) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.getRunnable().run();
                } finally {
                    // finally frees the slot even when the runnable throws; without it
                    // runningCount would stay raised and, once it reached the cap, no pending task
                    // would start.
                    drain(task);
                }
            }
        });
    }

    // Node of a circular doubly linked list of tasks.
    class Task implements Handle {
        private final Runnable runnable;
        private Task prev;
        private Task next;
        private boolean started;

        Task(Runnable runnable) {
            this.runnable = runnable;
        }

        Runnable getRunnable() {
            return runnable;
        }

        void setStarted(boolean started) {
            this.started = started;
        }

        // Links this task into the list; with first set it becomes the new head.
        Task insert(Task head, boolean first) {
            if (head == null) {
                head = next = prev = this;
            } else {
                prev = head;
                next = head.next;
                next.prev = this;
                head.next = this;
            }
            if (first) {
                head = this;
            }
            return head;
        }

        // Unlinks this task and returns the list's new head, or null if the list is now empty.
        Task remove(Task head) {
            if (head == this) {
                head = prev;
                if (head == this) {
                    head = null;
                }
            }

            prev.next = next;
            next.prev = prev;
            next = null;
            prev = null;

            return head;
        }
    }

    public interface Handle {
    }
}
