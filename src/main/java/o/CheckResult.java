package o;

/**
 * What one integrity check found: the value the caller expected (the argument it passed) and the
 * value inspected on the running app, with a line that says what was inspected. The callers read
 * these under many accessor names; the other result names extend this class.
 */
public class CheckResult {
    protected final int expected;
    protected final int actual;
    protected final String detail;

    public CheckResult(int expected, int actual, String detail) {
        this.expected = expected;
        this.actual = actual;
        this.detail = detail;
    }

    /** The same values, for a result under another name. */
    protected CheckResult(CheckResult found) {
        this(found.expected, found.actual, found.detail);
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

    public int actual() {
        return actual;
    }

    public int actualValue() {
        return actual;
    }

    public int getActual() {
        return actual;
    }

    public int getSecond() {
        return actual;
    }

    public int getValue() {
        return actual;
    }

    public int read() {
        return actual;
    }

    public String detail() {
        return detail;
    }

    public String details() {
        return detail;
    }

    public String getDescription() {
        return detail;
    }

    public String getDetails() {
        return detail;
    }

    public String getMessage() {
        return detail;
    }

    public int expected() {
        return expected;
    }

    public int expectedValue() {
        return expected;
    }

    public int getCurrentValue() {
        return expected;
    }

    public int getExpected() {
        return expected;
    }

    public int getFirst() {
        return expected;
    }

    public int getReferenceValue() {
        return expected;
    }
}
