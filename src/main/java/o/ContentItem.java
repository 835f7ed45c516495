/*
 * Wraps a Bundle of parameters as a parcelable item. Builder gathers parameters by copying them
 * from existing items and builds a new item on its bundle. Its static helpers read and write lists
 * of items through CREATOR.
 */
package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One item of shared content, built through Builder.
 */
public final class ContentItem extends ParcelableBase<ContentItem, ContentItem.Builder> {
    /**
     * Rebuilds an item from a parcel through the package-private parcel constructor; readList
     * relies on it.
     */
    public static final Parcelable.Creator<ContentItem> CREATOR = new Parcelable.Creator<ContentItem>() {
        @Override
        public ContentItem createFromParcel(Parcel parcel) {
            return new ContentItem(parcel);
        }

        @Override
        public ContentItem[] newArray(int size) {
            return new ContentItem[size];
        }
    };

    private ContentItem(Builder builder) {
        super(builder.params);
    }

    ContentItem(Parcel parcel) {
        super(parcel);
    }

    /**
     * Copies an item's parameters and builds a new item from them.
     */
    public static final class Builder {
        private final Bundle params = new Bundle();

        public Builder readFrom(ContentItem item) {
            // A null item leaves the builder unchanged. putAll overwrites keys already present, so
            // after reading two items a shared key holds the later item's value.
            if (item != null) {
                params.putAll(item.getParams());
            }
            return this;
        }

        public ContentItem build() {
            return new ContentItem(this);
        }

        static List<ContentItem> readList(Parcel parcel) {
            List<ContentItem> items = parcel.createTypedArrayList(CREATOR);
            // createTypedArrayList can return null, so callers always get a list, empty in that
            // case.
            return items != null ? items : new ArrayList<ContentItem>();
        }

        static void writeList(Parcel parcel, int flags, List<ContentItem> items) {
            parcel.writeTypedList(items);
        }
    }
}
