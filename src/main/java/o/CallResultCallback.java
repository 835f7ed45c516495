package o;

import com.google.android.gms.common.api.Result;

/**
 * A result callback for use with {@link Result}.
 * @param <R> The result for the call.
 */
public interface CallResultCallback<R extends Result> {
  /** Receives the result of the call. */
  void onResult(R result);
}
