/*
 * A serializable group of GroupEntry items with an id, a name and an enabled flag, held as a plain
 * bean.
 */
package o;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EntryGroup implements Serializable {
    private static final long serialVersionUID = 2780678904683144730L;

    private long id;
    private String name;
    private boolean enabled;
    /**
     * The list starts out empty. getEntries returns this same list, so callers can change it in
     * place. setEntries replaces it and accepts null.
     */
    private List<GroupEntry> entries = new ArrayList<>();

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<GroupEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<GroupEntry> entries) {
        this.entries = entries;
    }
}
