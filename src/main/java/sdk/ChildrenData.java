package sdk;

import o.CheckResult;

/**
 * What a ChildrenLoader check found, under the name ThrottledCache uses.
 */
public class ChildrenData extends CacheEntry {
    ChildrenData(CheckResult found) {
        super(found);
    }
}
