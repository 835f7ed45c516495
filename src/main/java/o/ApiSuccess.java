package o;

/**
 * A successful HTTP outcome with its body and the link header (null when absent).
 */
public final class ApiSuccess<T> extends ApiResult<T> {
    private final T data;
    private final String link;

    public ApiSuccess(int code, T data, String link) {
        super(code, null);
        this.data = data;
        this.link = link;
    }

    public T getData() {
        return data;
    }

    public String getLink() {
        return link;
    }
}
