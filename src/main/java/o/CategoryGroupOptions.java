package o;

import lombok.Getter;
import lombok.Setter;

/** Whether a store's menu groups its categories, and whether the groups open expanded. */
@Getter
@Setter
public class CategoryGroupOptions {
    private boolean autoExpand;
    private boolean enabled;
}
