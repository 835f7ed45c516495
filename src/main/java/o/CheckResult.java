package o;

/**
 * What one integrity check found: the value the caller expected (the argument it passed) and the
 * value inspected on the running app, with a line that says what was inspected.
 */
public class CheckResult {
    private final int expected;
    private final int actual;
    private final String detail;

    public CheckResult(int expected, int actual, String detail) {
        this.expected = expected;
        this.actual = actual;
        this.detail = detail;
    }

    public int getExpectedValue() {
        return expected;
    }

    public int getActualValue() {
        return actual;
    }

    public String getDetail() {
        return detail;
    }
}
