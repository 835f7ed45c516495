/*
 * Base for runnable work that keeps its submission time and a context. The no-argument constructor
 * uses time 0 and the non-blocking context, and getTaskMode asks the context.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public abstract class Task implements Runnable {
    public long submissionTime;
    public TaskContext taskContext;

    public Task(long submissionTime, TaskContext taskContext) {
        Intrinsics.checkNotNull(taskContext, "taskContext");
        this.submissionTime = submissionTime;
        this.taskContext = taskContext;
    }

    public Task() {
        this(0, (TaskContext) NonBlockingContext.INSTANCE);
    }

    public final TaskMode getTaskMode() {
        return this.taskContext.getMode();
    }
}
