package sdk;

import o.CheckResult;

/**
 * An integrity check's result as ThrottledCache keeps it (see o.CheckResult).
 */
public class CacheEntry extends CheckResult {
    CacheEntry(CheckResult found) {
        super(found);
    }
}
