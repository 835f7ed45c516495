/*
 * Holds one integrity mismatch in fields fixed at construction, and toString joins them into one
 * log line.
 */
package o;

import java.util.Collections;
import java.util.List;

/** One integrity mismatch to report: the values found and expected, the kind of check, details. */
public class CheckReport {
    private final int actual;
    private final int expected;
    private final int kind;
    private final List<String> details;

    public CheckReport(int actual, int expected, int kind) {
        // Without details, an empty list fills in, so getDetails and toString never see null from
        // this path.
        this(actual, expected, kind, Collections.<String>emptyList());
    }

    public CheckReport(int actual, int expected, int kind, List<String> details) {
        this.actual = actual;
        this.expected = expected;
        this.kind = kind;
        // The list is stored as passed, not copied.
        this.details = details;
    }

    public int getActual() {
        return actual;
    }

    public int getExpected() {
        return expected;
    }

    public int getKind() {
        return kind;
    }

    public List<String> getDetails() {
        return details;
    }

    @Override
    public String toString() {
        // Kind 2, expected 5, actual 3, no details gives "kind 2: expected 5, actual 3 []".
        return "kind " + kind + ": expected " + expected + ", actual " + actual + " " + details;
    }
}
