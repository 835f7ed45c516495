/*
 * Process-wide registry that hands out increasing integer codes for lists: register stores a list
 * under the next code and returns it, and get looks a stored list up by that code.
 */
package o;

import java.util.HashMap;
import java.util.List;

public class ListRegistry {
    private static ListRegistry instance;
    private static HashMap<Integer, java.lang.Object> items;

    private int counter = 0;

    public List<?> lastList;

    public static ListRegistry getInstance() {
        synchronized (ListRegistry.class) {
            if (instance == null) {
                // The map is created only here, so getInstance must run before register or get.
                items = new HashMap<>();
                instance = new ListRegistry();
            }
            return instance;
        }
    }

    public int register(List<?> list) {
        ListRegistry.this.lastList = list;

        // The counter is incremented first, so codes start at 1.
        counter++;
        items.put(counter, list);
        return counter;
    }

    public java.lang.Object get(int code) {
        return items.get(code);
    }

    public int getCount() {
        return counter;
    }

    /**
     * Only the instance is cleared; the next getInstance creates a fresh map and instance, so
     * codes restart at 1.
     */
    public static void reset() {
        instance = null;
    }
}
