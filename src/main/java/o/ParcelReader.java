/*
 * Passes every call straight to SafeParcelReader, often under several names for the same call. A
 * reader first calls one of the object-header methods to get the end position, then loops over
 * readHeader and getFieldId. For each field it calls a read method with that header or skips it,
 * and finally checks ensureAtEnd. readTyped alone reads the plain flag format of ParcelHelper
 * instead.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/** Play services' safe-parcel reader (SafeParcelReader) under the names its callers use. */
public final class ParcelReader {
    /**
     * Only static methods; no instance is ever made.
     */
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /**
     * This and the next four are more names for validateObjectHeader; each returns the end
     * position used to stop the field loop.
     */
    public static int validateHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readEndPosition(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int readObjectEnd(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    public static int read(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads a field header (its id and size). */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    /**
     * Same as readHeader; the int it returns packs the field id and size, and is passed on to
     * getFieldId and every read method.
     */
    public static int readFieldHeader(Parcel parcel) {
        return SafeParcelReader.readHeader(parcel);
    }

    /**
     * Takes the id out of a header so the caller can choose which read method to use.
     */
    public static int getFieldId(int header) {
        return SafeParcelReader.getFieldId(header);
    }

    /**
     * This and createString read the same string field; each read method must be given the header
     * just read for that field.
     */
    public static String readString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static String createString(Parcel parcel, int header) {
        return SafeParcelReader.createString(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    public static int readInt(Parcel parcel, int header) {
        return SafeParcelReader.readInt(parcel, header);
    }

    public static float readFloat(Parcel parcel, int header) {
        return SafeParcelReader.readFloat(parcel, header);
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return SafeParcelReader.readIBinder(parcel, header);
    }

    /**
     * Reads a Bundle field through createBundle.
     */
    public static Bundle readBundle(Parcel parcel, int header) {
        return SafeParcelReader.createBundle(parcel, header);
    }

    public static <T extends Parcelable> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    /**
     * Same as readParcelable; the creator builds the nested object from the field's bytes.
     */
    public static <T extends Parcelable> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createParcelable(parcel, header, creator);
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedArray(parcel, header, creator);
    }

    /**
     * Like readTypedArray but returns an ArrayList.
     */
    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return SafeParcelReader.createTypedList(parcel, header, creator);
    }

    public static void skipField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /**
     * Same as skipField; moves past a field by its size so the loop can go on to the next field.
     */
    public static void skipUnknownField(Parcel parcel, int header) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /**
     * Same as ensureAtEnd; throws when the position is not exactly the end from the object header.
     */
    public static void ensureEnd(Parcel parcel, int end) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** A typed object of a binder call: a 0 marks null, anything else is followed by the object. */
    public static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        // Pairs with ParcelHelper.writeTypedObject: 0 gives null, and any other flag value is
        // followed by the object.
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }
}
