/*
 * Mutable status and code pair, starting as SUCCESS with code 0.
 */
package o;

class ResponseInfo {
    public ResultStatus status;
    public int code;

    ResponseInfo() {
        this.status = ResultStatus.SUCCESS;
        this.code = 0;
    }
}
