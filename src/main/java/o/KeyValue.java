/*
 * Holds a key paired with a long value, where a boolean is stored as 1 for true and 0 for false;
 * equality and hashing use both key and value.
 */
package o;

public class KeyValue {
    public Long value;
    public String key;

    public KeyValue(String str, boolean z) {
        this(str, z ? 1L : 0L);
    }

    public KeyValue(String str, long j) {
        this.key = str;
        this.value = Long.valueOf(j);
    }

    @Override // java.lang.Object
    public boolean equals(java.lang.Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KeyValue)) {
            return false;
        }
        KeyValue other = (KeyValue) obj;
        if (this.key.equals(other.key)) {
            Long l = this.value;
            Long l2 = other.value;
            // Values compare by equals, so two null values match and null never matches a number.
            if (l != null) {
                return l.equals(l2);
            }
            if (l2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        int hashCode = this.key.hashCode() * 31;
        Long l = this.value;
        return hashCode + (l != null ? l.hashCode() : 0);
    }
}
