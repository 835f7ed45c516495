/*
 * Pairs a primary task with a secondary one, serving as the coordinator both delegates consult and
 * as a single task to its own parent. The secondary may set a result only until the primary has
 * one, and only the primary's status changes, clears, successes and failures count. Each
 * permission check is first passed up to the parent, if any, so nested nodes defer to the root.
 * setDelegates must be called before begin or any query, since those dereference both delegates.
 */
package o;

/**
 * Coordinates a primary and a secondary task, reporting to an optional parent coordinator.
 */
public class ChainedNode implements LoadCoordinator, LoadTask
{
    /**
     * Set by begin and reset by clear; begin rechecks it after starting the secondary, so a clear
     * during that call keeps the primary from starting.
     */
    private boolean dirty;
    private final LoadCoordinator parent;
    private LoadTask second;
    private LoadTask first;
    
    ChainedNode() {
        this(null);
    }
    
    public ChainedNode(final LoadCoordinator parent) {
        this.parent = parent;
    }
    
    public void setDelegates(final LoadTask first, final LoadTask second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public boolean canSetResult(final LoadTask task) {
        // Example: once the primary has a result, the secondary is refused, but the primary itself
        // may still set one.
        return this.parentAllowsMatch() && (task.equals(this.first) || !this.first.isResultSet());
    }
    
    private boolean parentAllowsMatch() {
        return this.parent == null || this.parent.canSetResult(this);
    }
    
    @Override
    public boolean canNotifyStatusChanged(final LoadTask task) {
        // Status changes are dropped once either delegate or any ancestor holds a result.
        return this.parentAllowsRead() && task.equals(this.first) && !this.isAnyResultSet();
    }
    
    @Override
    public boolean canNotifyCleared(final LoadTask task) {
        return this.parentAllowsWrite() && task.equals(this.first);
    }
    
    private boolean parentAllowsWrite() {
        return this.parent == null || this.parent.canNotifyCleared(this);
    }
    
    private boolean parentAllowsRead() {
        return this.parent == null || this.parent.canNotifyStatusChanged(this);
    }
    
    @Override
    public boolean isAnyResultSet() {
        return this.parentIsBlocking() || this.isResultSet();
    }
    
    @Override
    public void onTaskSuccess(final LoadTask task) {
        // The secondary's success is not forwarded; only the primary's reaches the parent, after
        // which an unfinished secondary is cleared because its output is no longer wanted.
        if (task.equals(this.second)) {
            return;
        }
        if (this.parent != null) {
            this.parent.onTaskSuccess(this);
        }
        if (!this.second.isComplete()) {
            this.second.clear();
        }
    }
    
    @Override
    public void onTaskFailed(final LoadTask task) {
        if (!task.equals(this.first)) {
            return;
        }
        if (this.parent != null) {
            this.parent.onTaskFailed(this);
        }
    }
    
    private boolean parentIsBlocking() {
        return this.parent != null && this.parent.isAnyResultSet();
    }
    
    @Override
    public void begin() {
        this.dirty = true;
        // The secondary starts only while the primary is incomplete, so a finished primary does
        // not relaunch it.
        if (!this.first.isComplete() && !this.second.isRunning()) {
            this.second.begin();
        }
        if (this.dirty && !this.first.isRunning()) {
            this.first.begin();
        }
    }
    
    @Override
    public void clear() {
        this.dirty = false;
        this.second.clear();
        this.first.clear();
    }
    
    @Override
    public boolean isRunning() {
        return this.first.isRunning();
    }
    
    @Override
    public boolean isComplete() {
        return this.first.isComplete() || this.second.isComplete();
    }
    
    @Override
    public boolean isResultSet() {
        return this.first.isResultSet() || this.second.isResultSet();
    }
    
    @Override
    public boolean isCleared() {
        return this.first.isCleared();
    }
    
    @Override
    public boolean isFailed() {
        return this.first.isFailed();
    }
    
    @Override
    public void recycle() {
        this.first.recycle();
        this.second.recycle();
    }
    
    @Override
    public boolean isEquivalentTo(final LoadTask task) {
        if (task instanceof ChainedNode) {
            final ChainedNode chainedNode = (ChainedNode)task;
            // Delegates are compared pairwise; a null delegate matches only a null counterpart.
            return ((this.first == null) ? (chainedNode.first == null) : this.first.isEquivalentTo(chainedNode.first)) && ((this.second == null) ? (chainedNode.second == null) : this.second.isEquivalentTo(chainedNode.second));
        }
        return false;
    }
}
