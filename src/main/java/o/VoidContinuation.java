package o;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Turns a Boolean task into a Void one: true completes it, false fails it with an ApiException.
 */
final class VoidContinuation implements Continuation<Boolean, Void> {
    @Override
    public Void then(Task<Boolean> task) throws Exception {
        if (!task.getResult()) {
            throw new ApiException(new Status(CommonStatusCodes.ERROR, "listener already unregistered"));
        }
        return null;
    }
}
