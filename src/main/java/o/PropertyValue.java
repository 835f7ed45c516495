package o;

/**
 * A named property and its value; a null value clears the property.
 */
final class PropertyValue {
    private final String name;
    private final java.lang.Object value;

    PropertyValue(String name, java.lang.Object value) {
        this.name = name;
        this.value = value;
    }

    java.lang.Object value() {
        return value;
    }
}
