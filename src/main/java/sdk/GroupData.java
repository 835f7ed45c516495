package sdk;

import o.CheckResult;

/**
 * What a GroupLoader check found, under the name ThrottledCache uses.
 */
public class GroupData extends CacheEntry {
    GroupData(CheckResult found) {
        super(found);
    }
}
