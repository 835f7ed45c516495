package o;

/**
 * resultHolder is fixed at construction; subclasses implement execute, which receives the API
 * handle and a Boolean-typed receiver.
 */
public abstract class BaseTask<A extends getPublicMethod.RemoteActionCompatParcelizer, L> {
    private final deleteContents.IconCompatParcelizer<L> resultHolder;

    public BaseTask(deleteContents.IconCompatParcelizer<L> resultHolder) {
        this.resultHolder = resultHolder;
    }

    public deleteContents.IconCompatParcelizer<L> getResultHolder() {
        return resultHolder;
    }

    protected abstract void execute(A publicApiCallHandle, unregisterReceiver<Boolean> unregisterReceiver);
}
