/*
 * Converts a Result into a PendingResult of another type; transformStatus returns its input
 * unchanged unless a subclass overrides it.
 */
package o;

import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Result;

public abstract class ResultTransformer<R extends Result, S extends Result> {
    public abstract PendingResult<S> transform(R r);

    public com.google.android.gms.common.api.Status transformStatus(com.google.android.gms.common.api.Status status) {
        return status;
    }
}
