/*
 * Writes parcelable types into a Parcel and reads them back, checking which fields survive.
 * roundTrip writes a value, rewinds the parcel and reads it through the type's CREATOR. The
 * safe-parcel tests build objects with SafeParcelWriter using field ids in any order.
 * ParcelWrapper is checked as a reader that only moves forward through its fields.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    /**
     * Writing leaves the cursor at the end of the data, so it must be reset to 0 before the
     * creator reads. The finally block recycles the parcel even if the creator throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void bundleWrapperComesBackThroughItsCreatorAndSerializer() {
        Bundle bundle = new Bundle();
        bundle.putLong("count", 3L);
        bundle.putString("name", "cart");
        BundleWrapper copy = roundTrip(new BundleWrapper(bundle), BundleWrapper.CREATOR);
        assertEquals(Long.valueOf(3L), copy.getLong("count"));
        assertEquals("cart", copy.getString("name"));
        // A key that was never written reads back as 0 rather than null.
        assertEquals(Long.valueOf(0L), copy.getLong("missing"));
        Iterator<String> keys = copy.iterator();
        assertTrue(keys.hasNext());

        Parcel parcel = Parcel.obtain();
        new BundleWrapper(bundle).writeToParcel(parcel, 0);
        // marshall flattens the parcel to raw bytes. ParcelUtils.readParcelable must rebuild the
        // same object from those bytes alone.
        byte[] bytes = parcel.marshall();
        parcel.recycle();
        assertEquals("cart", ParcelUtils.readParcelable(bytes, BundleWrapper.CREATOR).getString("name"));
    }

    @Test
    public void accountSpecKeepsItsFieldsAndItsAccountBinder() {
        AccountAccessor.Stub accessor = new AccountAccessor.Stub() {
            @Override
            public Account getAccount() {
                return new Account("a@b.c", "com.google");
            }
        };
        ConnectionResult options = new ConnectionResult(ConnectionResult.SIGN_IN_REQUIRED);
        // The arguments are a number, the account binder, the connection result, and two flags, in
        // that order.
        ParcelableSpec spec = new ParcelableSpec(1, accessor, options, true, false);
        ParcelableSpec copy = roundTrip(spec, ParcelableSpec.CREATOR);
        assertEquals(spec, copy);
        // The copy hands back the very stub object that was written, not a new proxy.
        assertSame(accessor, copy.getInterface());
        assertTrue(copy.getFlagOne());
        assertFalse(copy.getFlagTwo());
        assertEquals(ConnectionResult.SIGN_IN_REQUIRED, copy.getOptions().getErrorCode());
    }

    @Test
    public void safeParcelCreatorsReadFieldsByIdInAnyOrderAndSkipUnknownOnes() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader reserves room for the object's size, and finishObjectHeader fills it
        // in. That recorded size lets a reader skip any field it does not know.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 4, true);
        // Field 9 is unknown to this creator and is expected to be skipped.
        SafeParcelWriter.writeString(parcel, 9, "unknown", false);
        SafeParcelWriter.writeString(parcel, 1, "com.example", false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        BinderQuery query = (BinderQuery) new ResponseHeadersCreator().createFromParcel(parcel);
        assertEquals("com.example", query.callingPackage);
        // Field 4 maps to ignoreTestKeysOverride. Every field that was not written keeps its
        // default: null or false.
        assertNull(query.certificateBinder);
        assertFalse(query.allowTestKeys);
        assertTrue(query.ignoreTestKeysOverride);
        // the whole object was read, so the next one would start right here
        assertEquals(parcel.dataSize(), parcel.dataPosition());

        // The parcel is emptied so the second object can start at offset 0.
        parcel.setDataPosition(0);
        parcel.setDataSize(0);
        start = SafeParcelWriter.beginObjectHeader(parcel);
        // The fields are written in the order 10, 2, 8, which is not ascending. The creator is
        // still expected to place each one by its id.
        SafeParcelWriter.writeTypedArray(parcel, 10, new Feature[] {new Feature("maps", 2L)}, 0, false);
        SafeParcelWriter.writeInt(parcel, 2, 44);
        SafeParcelWriter.writeParcelable(parcel, 8, new Account("a@b.c", "com.google"), 0, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        AccountRequest request = (AccountRequest) new ResponseCreator().createFromParcel(parcel);
        parcel.recycle();
        assertEquals(44, request.serviceId);
        assertEquals("a@b.c", request.account.name);
        assertEquals("maps", request.defaultFeatures[0].getName());
        // apiFeatures and version were never written, so they come back as null and 0.
        assertNull(request.apiFeatures);
        assertEquals(0, request.version);
    }

    @Test
    public void sharedContentKeepsItsBaseFieldsItsItemsAndItsMedia() {
        ContentItemList.Builder builder = new ContentItemList.Builder()
                .add(new ContentItem.Builder().build())
                .add(null);
        builder.url(Uri.parse("https://example.com/order"))
                .pathSegments(Collections.<String>emptyList())
                .title("Order");
        ContentItemList content = builder.build();
        ContentItemList copy = roundTrip(content, ContentItemList.CREATOR);
        assertEquals(Uri.parse("https://example.com/order"), copy.getUrl());
        assertEquals("Order", copy.getTitle());
        // an empty path list comes back as null
        assertNull(copy.getPathSegments());
        assertEquals(1, copy.getItems().size());

        Parcel parcel = Parcel.obtain();
        // The media parcel is built by hand in the order its creator reads: a bundle, then a Uri,
        // then a parcelable.
        parcel.writeBundle(new Bundle());
        parcel.writeParcelable(Uri.parse("content://media/1"), 0);
        parcel.writeParcelable(new BundleArguments.Builder().build(), 0);
        parcel.setDataPosition(0);
        UriPairParcelable media = UriPairParcelable.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        UriPairParcelable mediaCopy = roundTrip(media, UriPairParcelable.CREATOR);
        assertEquals(Uri.parse("content://media/1"), mediaCopy.getUri());
        assertTrue(mediaCopy.getExtra().keySet().isEmpty());
    }

    @Test
    public void versionedParcelFindsFieldsOnlyInTheOrderTheyWereWritten() {
        Parcel parcel = Parcel.obtain();
        ParcelWrapper writer = new ParcelWrapper(parcel);
        // Each writeField marks the start of a field id. closeField ends the last open field.
        writer.writeField(1);
        writer.writeInt(5);
        writer.writeField(2);
        writer.writeByteArray(new byte[] {1, 2});
        writer.writeField(3);
        writer.writeBoolean(true);
        writer.closeField();
        parcel.setDataPosition(0);

        ParcelWrapper reader = new ParcelWrapper(parcel);
        // matchField(2) skips over field 1 to reach field 2, so a reader may jump forward past
        // fields it does not need.
        assertTrue(reader.matchField(2));
        assertArrayEquals(new byte[] {1, 2}, reader.readByteArray());
        assertTrue(reader.matchField(3));
        assertTrue(reader.readBoolean());
        // field 1 lies before the fields already passed
        assertFalse(reader.matchField(1));
        parcel.recycle();
    }
}
