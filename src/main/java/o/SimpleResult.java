package o;

/**
 * A Result holding its code (null when none), data and status as given.
 */
final class SimpleResult<T> extends Result<T> {
    private final Integer code;
    private final T data;
    private final Priority status;

    SimpleResult(Integer code, T data, Priority status) {
        this.code = code;
        this.data = data;
        this.status = status;
    }

    @Override
    public Integer getCode() {
        return code;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public Priority getStatus() {
        return status;
    }
}
