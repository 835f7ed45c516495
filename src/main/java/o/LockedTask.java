package o;

final class LockedTask extends BaseTask {
    private final TaskTarget target;

    LockedTask(final TaskTarget target, final TaskOwner obj) {
        super(obj);
        this.target = target;
    }

    @Override
    public final void execute() {
        this.target.perform();
    }
}
