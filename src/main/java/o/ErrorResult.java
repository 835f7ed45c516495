/*
 * ApiResult that carries only a status code. It passes null as the second base-constructor
 * argument and reports its own stored code through getCode.
 */
package o;

public final class ErrorResult<T> extends ApiResult<T> {
    private final int code;

    public ErrorResult(int code) {
        super(code, null);
        this.code = code;
    }

    @Override
    public int getCode() {
        return this.code;
    }
}
