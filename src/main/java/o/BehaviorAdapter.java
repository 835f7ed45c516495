package o;

class BehaviorAdapter implements TargetBehavior {
    @Override
    public void removeListener(BehaviorTarget behavior) {

    }

    /**
     * Adding triggers the target at once; removing is a no-op.
     */
    @Override
    public void addListener(BehaviorTarget behavior) {
        behavior.trigger();
    }
}
