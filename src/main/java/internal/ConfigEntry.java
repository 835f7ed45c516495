package internal;

import java.util.List;

/** What an integrity check found (see CheckResult), under the name its callers use. */
public class ConfigEntry extends o.FileCheckResult {
    ConfigEntry(o.CheckResult found) {
        super(found);
    }

    public List<String> getCampaigns() {
        return actualEntries;
    }

    public int getSavedVersion() {
        return expected;
    }

    public List<String> getSources() {
        return expectedEntries;
    }

    public int getVersion() {
        return actual;
    }
}
