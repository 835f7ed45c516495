/*
 * Wraps a private HashMap from string keys to Integer counters.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class CounterMap {

    private Map<String, Integer> counters = new HashMap<>();

}
