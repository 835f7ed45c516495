package o;

/**
 * This utility aims at performing simple lookup associations between elements
 * in a key-value store similar to a map. The difference being that this one
 * only keeps the interesting value.
 */
public final class ValueLookup {

    /**
     * Search for the {@code value} related to a given {@code key} in two
     * arrays.
     * <p>Typically when {@code keys =  { "a", "b", "c" }} and
     * {@code values = { "1", "2", "3" }}, then a search for {@code key = "b"}
     * would give {@code "2"}.</p>
     *
     * @param key    the key to search for.
     * @param keys   the ordered array of keys
     * @param values the ordered array of values.
     * @return the matching value corresponding to the key, or {@code null} if
     *     no matching value could be found
     */
    public static String findMatchingValue(String key, String[] keys, String[] values) {
        ArrayChecks.validate(keys);
        ArrayChecks.validate(values);

        // Entries past the shorter array are ignored, e.g. with 3 keys and 2 values, the third key
        // never matches and null is returned.
        final int max = java.lang.Math.min(keys.length, values.length);

        for (int i = 0; i < max; i++) {
            final String current = keys[i];
            // A null key matches a null entry, and with duplicate keys the first one wins.
            final boolean equals = key == null && current == null ? true : key == null ? false : key.equals(current);
            if (equals) {
                return values[i];
            }
        }

        return null;

    }
}
