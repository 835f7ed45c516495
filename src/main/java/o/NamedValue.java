/*
 * ValueSource that always returns the fixed value string; the stored name is never read by get().
 */
package o;

public final class NamedValue implements ValueSource {
    private final String name;
    private final String value;

    public NamedValue(String str, String str2) {
        this.name = str;
        this.value = str2;
    }

    @Override
    public final String get() {
        return this.value;
    }
}
