/*
 * Pairs two child states and answers through whichever is active: the first until it reports
 * failure, then the second. Children report back through onFailed and onSucceeded. A failure of
 * the first starts the second, while success of either, or failure of the second, is passed up to
 * the optional parent. Permission checks combine the parent's answer with whether the asking state
 * is the active child.
 */
package o;

/**
 * Runs the first state and switches to the second one once the first has failed.
 */
public final class CompositeState implements StateParent, State
{
    /**
     * May be null; the permission checks then treat the missing parent as allowing, and outcome
     * callbacks go nowhere.
     */
    private final StateParent parent;
    private State first;
    private State second;
    
    public CompositeState(final StateParent parent) {
        this.parent = parent;
    }
    
    /**
     * Must run before most other methods, which dereference first or second and would throw
     * NullPointerException while they are null.
     */
    public void setPair(final State first, final State second) {
        this.first = first;
        this.second = second;
    }
    
    @Override
    public void begin() {
        if (!this.first.isRunning()) {
            this.first.begin();
        }
    }
    
    @Override
    public void clear() {
        // The first child is always cleared, even after it has failed; the second only while it is
        // running.
        this.first.clear();
        if (this.second.isRunning()) {
            this.second.clear();
        }
    }
    
    @Override
    public boolean isRunning() {
        // Example: with first failed and second running this returns true; while first has not
        // failed, only first is consulted.
        return (this.first.isFailed() ? this.second : this.first).isRunning();
    }
    
    @Override
    public boolean isComplete() {
        return (this.first.isFailed() ? this.second : this.first).isComplete();
    }
    
    @Override
    public boolean hasResult() {
        return (this.first.isFailed() ? this.second : this.first).hasResult();
    }
    
    @Override
    public boolean isCleared() {
        return (this.first.isFailed() ? this.second : this.first).isCleared();
    }
    
    @Override
    public boolean isFailed() {
        // The pair fails only when both children have failed, so a failed first with a pending
        // second still counts as not failed.
        return this.first.isFailed() && this.second.isFailed();
    }
    
    @Override
    public void release() {
        this.first.release();
        this.second.release();
    }
    
    @Override
    public boolean isEquivalentTo(final State state) {
        if (state instanceof CompositeState) {
            final CompositeState compositeState = (CompositeState)state;
            if (this.first.isEquivalentTo(compositeState.first) && this.second.isEquivalentTo(compositeState.second)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean canAccept(final State state) {
        return this.parentAccepts() && this.matchesPair(state);
    }
    
    private boolean parentAccepts() {
        final StateParent parent = this.parent;
        return parent == null || parent.canAccept(this);
    }
    
    @Override
    public boolean canRead(final State state) {
        return this.parentReads() && this.matchesPair(state);
    }
    
    @Override
    public boolean canWrite(final State state) {
        return this.parentWrites() && this.matchesPair(state);
    }
    
    private boolean parentWrites() {
        final StateParent parent = this.parent;
        return parent == null || parent.canWrite(this);
    }
    
    private boolean parentReads() {
        final StateParent parent = this.parent;
        return parent == null || parent.canRead(this);
    }
    
    private boolean matchesPair(final State state) {
        // Equality, not equivalence, decides here; the second child matches only after the first
        // has failed.
        return state.equals(this.first) || (this.first.isFailed() && state.equals(this.second));
    }
    
    @Override
    public boolean hasAnyResult() {
        return this.parentIsPresent() || this.hasResult();
    }
    
    private boolean parentIsPresent() {
        final StateParent parent = this.parent;
        return parent != null && parent.hasAnyResult();
    }
    
    @Override
    public void onSucceeded(final State state) {
        final StateParent parent = this.parent;
        if (parent != null) {
            parent.onSucceeded(this);
        }
    }
    
    @Override
    public void onFailed(final State state) {
        // A failure from any state other than second, normally the first, starts the fallback once
        // and stops there instead of reaching the parent; only the second's failure is forwarded
        // up.
        if (!state.equals(this.second)) {
            if (!this.second.isRunning()) {
                this.second.begin();
            }
            return;
        }
        final StateParent parent = this.parent;
        if (parent != null) {
            parent.onFailed(this);
        }
    }
}
