package o;

/**
 * Holds one message in two forms: a parsed LiteMessage (primary) and its serialized bytes
 * (cached), which are built lazily from primary.
 */
public class LazyHolder {
    private static final ExtensionRegistry DEFAULT = ExtensionRegistry.getDefault();
    private volatile LiteMessage primary;
    private ByteData secondary;
    private volatile ByteData cached;

    /**
     * Clears both serialized forms so that resolve() serializes the new value again. Returns the
     * previous message, which may be null.
     */
    public final LiteMessage swap(LiteMessage value) {
        LiteMessage previous = this.primary;
        this.secondary = null;
        this.cached = null;
        this.primary = value;
        return previous;
    }

    /**
     * Uses the serialized size when it exists. Returns 0 when neither form is set.
     */
    public final int getCount() {
        if (this.cached != null) {
            return this.cached.size();
        }
        if (this.primary != null) {
            return this.primary.getSerializedSize();
        }
        return 0;
    }

    /**
     * Double-checked locking. cached is volatile, so the first read outside the lock sees a fully
     * written value. A null primary gives ByteData.EMPTY, and the result is kept until swap().
     */
    public final ByteData resolve() {
        if (this.cached != null) {
            return this.cached;
        }
        synchronized (this) {
            if (this.cached != null) {
                return this.cached;
            }
            if (this.primary == null) {
                this.cached = ByteData.EMPTY;
            } else {
                this.cached = this.primary.toByteData();
            }
            return this.cached;
        }
    }

    /**
     * A constant hash always agrees with equals, whichever form each side holds.
     */
    public int hashCode() {
        return 1;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyHolder)) {
            return false;
        }
        LazyHolder holder = (LazyHolder) other;
        LiteMessage thisPrimary = this.primary;
        LiteMessage otherPrimary = holder.primary;
        // Neither side has a parsed message, so the serialized bytes are compared.
        if (thisPrimary == null && otherPrimary == null) {
            return resolve().equals(holder.resolve());
        }
        if (thisPrimary != null && otherPrimary != null) {
            return thisPrimary.equals(otherPrimary);
        }
        // Only one side has a message. The other side gets that message type's default instance
        // through initialize() before the comparison.
        if (thisPrimary != null) {
            return thisPrimary.equals(holder.initialize(thisPrimary.getDefaultInstance()));
        }
        return initialize(otherPrimary.getDefaultInstance()).equals(otherPrimary);
    }

    /**
     * Sets primary only if it is still null, checking again under the lock. Returns whatever
     * primary holds afterwards, which may be a value another thread set first.
     */
    private final LiteMessage initialize(LiteMessage value) {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    try {
                        // Keeps the catch clause below valid.
                        if (false) {
                            throw (InvalidDataException) null;
                        }
                        this.primary = value;
                        this.cached = ByteData.EMPTY;
                    } catch (InvalidDataException ignored) {
                        this.primary = value;
                        this.cached = ByteData.EMPTY;
                    }
                }
            }
        }
        return this.primary;
    }
}
