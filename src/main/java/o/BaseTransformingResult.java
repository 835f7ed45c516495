package o;

import com.google.android.gms.common.api.Result;

/**
 * A result that is passed on through a transform.
 */
public abstract class BaseTransformingResult<R extends Result> {
}
