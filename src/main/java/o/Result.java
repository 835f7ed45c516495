package o;

public abstract class Result<T> {
    /**
     * Boxed so a result can carry no code; success() leaves it null.
     */
    public abstract Integer getCode();

    public abstract T getData();

    public abstract Priority getStatus();

    // Wraps the data without a code, at the highest priority.
    public static <T> Result<T> success(T t) {
        return new SimpleResult<>(null, t, Priority.HIGHEST);
    }
}
