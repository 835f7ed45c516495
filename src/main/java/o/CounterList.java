package o;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class CounterList extends FileCheckResult {
    CounterList(CheckResult found) {
        super(found);
    }

    public int getCurrent() {
        return expected;
    }

    public List<String> getNames() {
        return expectedEntries;
    }

    public int getPrevious() {
        return actual;
    }

    public List<String> getValues() {
        return actualEntries;
    }
}
