package o;

/**
 * A stored record of one property.
 */
final class PropertyRecord {
    final PropertyValue property;

    PropertyRecord(PropertyValue property) {
        this.property = property;
    }
}
