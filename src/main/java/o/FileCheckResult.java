/*
 * Holds what a file check found: two counts kept by CheckResult and two entry lists kept here.
 * Both constructors fill the counts through super before the lists are set. The protected
 * constructor lets the subclasses in this package rebuild a result from any CheckResult. Every
 * accessor below returns one of the four stored values as is, with no copy or computation, so
 * callers share the same list objects.
 */
package o;

import java.util.List;

/**
 * A file check's result: the counts, and the entries expected (null when only a count was given)
 * and found. The first list is the expected one and the second the one found, under every name.
 */
public class FileCheckResult extends CheckResult {
    protected final List<String> expectedEntries;
    protected final List<String> actualEntries;

    public FileCheckResult(int expected, int actual, List<String> expectedEntries, List<String> actualEntries) {
        // The message uses the list's toString, so entries a and b give "files [a, b]", and a null
        // list gives "files null".
        super(expected, actual, "files " + actualEntries);
        this.expectedEntries = expectedEntries;
        this.actualEntries = actualEntries;
    }

    /** The same values, for a result under another name; a check without lists has none. */
    protected FileCheckResult(CheckResult found) {
        super(found);
        // A plain CheckResult has no lists, so both fields become null here and every list
        // accessor then returns null; callers must check for that.
        FileCheckResult files = found instanceof FileCheckResult ? (FileCheckResult) found : null;
        this.expectedEntries = files != null ? files.expectedEntries : null;
        this.actualEntries = files != null ? files.actualEntries : null;
    }

    public List<String> getExpectedEntries() {
        return expectedEntries;
    }

    public List<String> getActualEntries() {
        return actualEntries;
    }

    /**
     * Both count pairs return the inherited fields directly; actualCount and getActualCount always
     * agree.
     */
    public int actualCount() {
        return actual;
    }

    public int getActualCount() {
        return actual;
    }

    public int expectedCount() {
        return expected;
    }

    public int getExpectedCount() {
        return expected;
    }

    public List<String> expectedEntries() {
        return expectedEntries;
    }

    public List<String> getEntries() {
        return expectedEntries;
    }

    public List<String> getExpectedFiles() {
        return expectedEntries;
    }

    public List<String> getExpectedItems() {
        return expectedEntries;
    }

    public List<String> getExpectedNames() {
        return expectedEntries;
    }

    /**
     * Returns the whole expected list unchanged; nothing here compares it with the found list to
     * work out which entries are missing.
     */
    public List<String> getMissingFiles() {
        return expectedEntries;
    }

    public List<String> getPrimaryEntries() {
        return expectedEntries;
    }

    public List<String> getResourceNames() {
        return expectedEntries;
    }

    public List<String> missing() {
        return expectedEntries;
    }

    public List<String> missingFiles() {
        return expectedEntries;
    }

    public List<String> actualEntries() {
        return actualEntries;
    }

    public List<String> extraFiles() {
        return actualEntries;
    }

    public List<String> getActualFiles() {
        return actualEntries;
    }

    public List<String> getActualItems() {
        return actualEntries;
    }

    public List<String> getActualNames() {
        return actualEntries;
    }

    public List<String> getExtraEntries() {
        return actualEntries;
    }

    public List<String> getExtraFiles() {
        return actualEntries;
    }

    public List<String> getFileNames() {
        return actualEntries;
    }

    public List<String> getFoundEntries() {
        return actualEntries;
    }

    public List<String> getSecondaryEntries() {
        return actualEntries;
    }

    /**
     * Likewise returns the whole found list, not the entries that were absent from the expected
     * one.
     */
    public List<String> getUnexpectedFiles() {
        return actualEntries;
    }

    public List<String> unexpected() {
        return actualEntries;
    }

    public List<String> unexpectedFiles() {
        return actualEntries;
    }
}
