/*
 * Carries a file check's result plus a report kind and a detail list. It is either copied from a
 * CheckResult, with kind 0 and no details, or built from counts. Its accessors give inherited
 * fields other names, and toString joins kind, expected, actual and details.
 */
package o;

import java.util.Collections;
import java.util.List;

/**
 * A file check's result under the name its callers use, and also, built from (actual, expected,
 * kind[, details]), an integrity report like CheckReport.
 */
public class Snapshot extends FileCheckResult {
    private final int kind;
    private final List<String> details;

    Snapshot(CheckResult found) {
        super(found);
        this.kind = 0;
        this.details = Collections.emptyList();
    }

    public Snapshot(int actual, int expected, int kind) {
        this(actual, expected, kind, Collections.<String>emptyList());
    }

    public Snapshot(int actual, int expected, int kind, List<String> details) {
        super(expected, actual, null, null);
        this.kind = kind;
        this.details = details;
    }

    public int currentVersion() {
        return expected;
    }

    public int storedVersion() {
        return actual;
    }

    public String latestEntry() {
        return detail;
    }

    public List<String> getItems() {
        return expectedEntries;
    }

    public List<String> getTags() {
        return actualEntries;
    }

    @Override
    public String toString() {
        // For example, kind 2, expected 5 and actual 3 with no details prints "kind 2: expected 5,
        // actual 3 []".
        return "kind " + kind + ": expected " + expected + ", actual " + actual + " " + details;
    }
}
