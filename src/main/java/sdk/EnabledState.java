package sdk;

import o.CheckResult;

/**
 * What an EnabledStateLoader check found, under the name ThrottledCache uses.
 */
public class EnabledState extends CacheEntry {
    EnabledState(CheckResult found) {
        super(found);
    }
}
