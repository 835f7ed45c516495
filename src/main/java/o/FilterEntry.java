/*
 * Named filter entry that starts with status UNKNOWN and priority Integer.MAX_VALUE. Only the
 * two-argument constructor sets items; the one-argument form leaves it null.
 */
package o;

import java.util.List;

public class FilterEntry {
    private String name;
    public FilterStatus status;

    public int priority;

    private List<java.lang.Object> items;

    public FilterEntry(String name) {
        super();

        this.name = name;
        status = FilterStatus.UNKNOWN;
        priority = Integer.MAX_VALUE;
    }

    public FilterEntry(String name, List<java.lang.Object> items) {
        super();

        this.name = name;
        this.items = items;
        status = FilterStatus.UNKNOWN;
        priority = Integer.MAX_VALUE;
    }

    public String getName() {
        return name;
    }

    public FilterStatus getStatus() {
        return status;
    }
}
