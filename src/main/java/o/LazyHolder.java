/*
 * Keeps one message that the holder can hand out as a parsed object or as bytes. swap installs a
 * new message and drops any cached bytes, and resolve serializes under the holder's lock and keeps
 * the result. getCount reports the byte size without forcing serialization. equals compares parsed
 * messages where it can; when only one side has a parsed message, it first fills the other side
 * with that message type's default instance.
 */
package o;

/**
 * Holds one message in two forms: a parsed MessageLite (primary) and its serialized bytes
 * (cached), which are built lazily from primary.
 */
public class LazyHolder {
    private static final ExtensionLookup DEFAULT = ExtensionLookup.getDefault();
    private volatile MessageLite primary;
    private ByteText secondary;
    private volatile ByteText cached;

    /**
     * Clearing cached means the next resolve serializes the new value instead of returning the old
     * bytes. The previous message, which may be null, is returned.
     */
    public final MessageLite swap(MessageLite value) {
        MessageLite previous = this.primary;
        this.secondary = null;
        this.cached = null;
        this.primary = value;
        return previous;
    }

    /**
     * Prefers the cached byte length and falls back to the message's serialized size. An empty
     * holder gives 0. This method never calls resolve.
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
     * written value. A null primary gives ByteText.EMPTY, and the result is kept until swap().
     */
    public final ByteText resolve() {
        if (this.cached != null) {
            return this.cached;
        }
        synchronized (this) {
            if (this.cached != null) {
                return this.cached;
            }
            if (this.primary == null) {
                this.cached = ByteText.EMPTY;
            } else {
                this.cached = this.primary.toByteData();
            }
            return this.cached;
        }
    }

    /**
     * A constant hash stays consistent with equals, which can call two holders equal when one
     * holds a parsed message and the other does not.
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
        MessageLite thisPrimary = this.primary;
        MessageLite otherPrimary = holder.primary;
        if (thisPrimary == null && otherPrimary == null) {
            return resolve().equals(holder.resolve());
        }
        if (thisPrimary != null && otherPrimary != null) {
            return thisPrimary.equals(otherPrimary);
        }
        // In the mixed case, the empty holder receives thisPrimary's default instance and empty
        // bytes, so an empty holder equals one holding a default message. This changes the other
        // holder's state.
        if (thisPrimary != null) {
            return thisPrimary.equals(holder.initialize(thisPrimary.getDefaultInstance()));
        }
        return initialize(otherPrimary.getDefaultInstance()).equals(otherPrimary);
    }

    /**
     * Sets primary only while it is still null and checks again under the lock, so concurrent
     * callers keep the first value. It returns whatever primary holds afterwards.
     */
    private final MessageLite initialize(MessageLite value) {
        if (this.primary == null) {
            synchronized (this) {
                if (this.primary == null) {
                    try {
                        // Keeps the catch clause below valid.
                        if (false) {
                            throw (ReaderException) null;
                        }
                        this.primary = value;
                        this.cached = ByteText.EMPTY;
                    } catch (ReaderException ignored) {
                        this.primary = value;
                        this.cached = ByteText.EMPTY;
                    }
                }
            }
        }
        return this.primary;
    }
}
