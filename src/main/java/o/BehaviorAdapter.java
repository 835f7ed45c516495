package o;

class BehaviorAdapter implements TargetBehavior {
    @Override
    public void write(BehaviorTarget behavior) {

    }

    /**
     * Reading triggers the target; writing is a no-op.
     */
    @Override
    public void read(BehaviorTarget behavior) {
        behavior.trigger();
    }
}
