package app;

import java.util.List;

/**
 * A file check's result (o.FileCheckResult) under the accessor names of this package: of each
 * pair of list names, the callers read the first as the expected entries and the second as the
 * entries found.
 */
public class FileCheckResult {
    private final o.FileCheckResult found;

    FileCheckResult(o.FileCheckResult found) {
        this.found = found;
    }

    public int getExpected() {
        return found.getExpectedValue();
    }

    public int getActual() {
        return found.getActualValue();
    }

    public int getExpectedValue() {
        return found.getExpectedValue();
    }

    public int getActualValue() {
        return found.getActualValue();
    }

    public List<String> getDetails() {
        return found.getExpectedEntries();
    }

    public List<String> getExtraDetails() {
        return found.getActualEntries();
    }

    public List<String> getExtraFiles() {
        return found.getExpectedEntries();
    }

    public List<String> getMissingFiles() {
        return found.getActualEntries();
    }

    public List<String> getFirstEntries() {
        return found.getExpectedEntries();
    }

    public List<String> getSecondEntries() {
        return found.getActualEntries();
    }

    public List<String> getPrimaryEntries() {
        return found.getExpectedEntries();
    }

    public List<String> getSecondaryEntries() {
        return found.getActualEntries();
    }
}
