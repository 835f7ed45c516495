/*
 * Wraps a Runnable as a Task, checking that neither the block nor the context is null. Running it
 * runs the block and then tells the context the task finished.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class RunnableTask extends Task {
    public final Runnable block;

    public RunnableTask(Runnable runnable, long submissionTime, TaskContext taskContext) {
        super(submissionTime, taskContext);
        Intrinsics.checkNotNull(runnable, "block");
        Intrinsics.checkNotNull(taskContext, "taskContext");
        this.block = runnable;
    }

    @Override
    public void run() {
        try {
            this.block.run();
        } finally {
            // Runs in finally, so the context is told of completion even when the block throws.
            this.taskContext.onTaskFinished();
        }
    }

    @Override
    public String toString() {
        return "Task[" + DebugStrings.getClassSimpleName(this.block) + '@' + DebugStrings.getHexAddress(this.block) + ", " + this.submissionTime + ", " + this.taskContext + ']';
    }
}
