package o;

import java.util.List;

/** A file check's result: the counts, and the entries expected (null when only a count was given) and found. */
public class FileCheckResult extends CheckResult {
    private final List<String> expectedEntries;
    private final List<String> actualEntries;

    public FileCheckResult(int expected, int actual, List<String> expectedEntries, List<String> actualEntries) {
        super(expected, actual, "files " + actualEntries);
        this.expectedEntries = expectedEntries;
        this.actualEntries = actualEntries;
    }

    public List<String> getExpectedEntries() {
        return expectedEntries;
    }

    public List<String> getActualEntries() {
        return actualEntries;
    }
}
