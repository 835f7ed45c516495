package o;

import java.util.List;

/**
 * A set of items with the trigger they start with and a tag.
 */
final class Parameters {
    final List<ParameterItem> items;
    final int initialTrigger;
    final String tag;

    Parameters(List<ParameterItem> items, int initialTrigger, String tag) {
        this.items = items;
        this.initialTrigger = initialTrigger;
        this.tag = tag;
    }
}
