package o;

import java.util.Map;
import java.util.TreeMap;

/** Counts how often each value was read and tells the most frequent ones. */
final class ValueCounter {
    private final Map<Integer, Integer> counts = new TreeMap<>();

    void add(int value) {
        counts.merge(value, 1, Integer::sum);
    }

    /** The values read most often, smallest first; empty when none was read. */
    int[] getTopValues() {
        int top = 0;
        for (int count : counts.values()) {
            top = Math.max(top, count);
        }
        final int most = top;
        return counts.entrySet().stream().filter(e -> e.getValue() == most).mapToInt(Map.Entry::getKey).toArray();
    }
}
