/*
 * Binds a TaskTarget to a GuardedAction: the OwnerToken goes to the superclass, and onOwned calls
 * the target's perform().
 */
package o;

final class LockedTask extends GuardedAction {
    private final TaskTarget target;

    LockedTask(final TaskTarget target, final OwnerToken obj) {
        super(obj);
        this.target = target;
    }

    @Override
    protected final void onOwned() {
        this.target.perform();
    }
}
