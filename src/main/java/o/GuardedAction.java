/*
 * Runs a subclass's onOwned hook only under the resource's lock, and only when the resource is
 * owned by this action's token.
 */
package o;

abstract class GuardedAction {

    private final OwnerToken owner;

    protected GuardedAction(OwnerToken owner) {
        this.owner = owner;
    }

    public final void runIfOwner(GuardedResource resource) {
        resource.lock.lock();
        try {
            // Compares by identity, so an equal but distinct token is rejected.
            if (resource.owner != owner) {
                return;
            }
            onOwned();
        } finally {
            resource.lock.unlock();
        }
    }

    protected abstract void onOwned();

}
