/*
 * Abstract base for a parcel of numbered fields. Subclasses supply the field framing and the typed
 * reads and writes. The three caches are passed in rather than created here, so a subclass can
 * hand the same maps to the children it makes.
 */
package o;

import android.os.Parcelable;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * A parcel of numbered fields: writeField opens a field for writing, matchField finds one for
 * reading, and the caches keep the reflective lookups that nested parcels share.
 */
public abstract class ParcelWrapperBase {
    protected final ArrayMap<String, Method> writeCache;
    protected final ArrayMap<String, Method> readCache;
    protected final ArrayMap<String, Class> classCache;

    /**
     * The maps are stored as given, so every wrapper built with the same instances shares the
     * lookups one of them caches.
     */
    protected ParcelWrapperBase(ArrayMap<String, Method> writeCache, ArrayMap<String, Method> readCache,
            ArrayMap<String, Class> classCache) {
        this.writeCache = writeCache;
        this.readCache = readCache;
        this.classCache = classCache;
    }

    /**
     * Returns whether the field was found, so a reader can fall back to a default when it was not
     * written.
     */
    public abstract boolean matchField(int field);

    /**
     * Opens the field that the write method called next will fill.
     */
    public abstract void writeField(int field);

    /**
     * Ends the field currently being written or read.
     */
    public abstract void closeField();

    /**
     * Makes the wrapper used for a nested parcel.
     */
    protected abstract ParcelWrapperBase createChild();

    public abstract void writeByteArray(byte[] value);

    public abstract void writeInt(int value);

    public abstract void writeString(String value);

    public abstract void writeParcelable(Parcelable value);

    public abstract void writeBoolean(boolean value);

    protected abstract void writeCharSequence(CharSequence value);

    /**
     * Only subclasses use the CharSequence pair; the rest of the typed reads and writes are
     * public.
     */
    protected abstract CharSequence readCharSequence();

    public abstract int readInt();

    public abstract String readString();

    public abstract byte[] readByteArray();

    public abstract <T extends Parcelable> T readParcelable();

    public abstract boolean readBoolean();
}
