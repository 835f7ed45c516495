package o;

/**
 * A result callback for use with {@link CallResult}.
 * @param <R> The result for the call.
 */
public interface CallResultCallback<R extends CallResult> {
  /** Receives the result of the call. */
  void onResult(R result);
}
