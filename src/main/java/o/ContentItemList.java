package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds an unmodifiable item list, built through Builder or read from a parcel.
 */
public final class ContentItemList extends BaseRequest<ContentItemList, ContentItemList.Builder> {

    public static final Parcelable.Creator<ContentItemList> CREATOR = new Parcelable.Creator() {
        public ContentItemList create(Parcel parcel) {
            return new ContentItemList(parcel);
        }

        public ContentItemList[] createArray(int i) {
            return new ContentItemList[i];
        }

        @Override
        public java.lang.Object createFromParcel(Parcel parcel) {
            return create(parcel);
        }

        @Override
        public java.lang.Object[] newArray(int i) {
            return createArray(i);
        }
    };
    private final List<ContentItem> items;

    public static class Builder extends BaseRequest.Builder {
        private final List<ContentItem> items = new ArrayList<>();

        @Override
        public BaseRequest.Builder from(BaseRequest content) {
            return merge((ContentItemList) content);
        }

        public Builder add(ContentItem item) {
            if (item != null) {
                // Null items are ignored. The list stores an item rebuilt through
                // ContentItem.Builder, not the passed instance.
                this.items.add(new ContentItem.Builder().readFrom(item).build());
            }
            return this;
        }

        public Builder addAll(List<ContentItem> list) {
            if (list != null) {
                for (ContentItem item : list) {
                    add(item);
                }
            }
            return this;
        }

        public ContentItemList build() {
            return new ContentItemList(this);
        }

        public Builder merge(ContentItemList content) {
            if (content == null) {
                return this;
            }
            // Copies the base fields and then appends the items to any already added. Use
            // replaceAll to drop the earlier ones.
            return ((Builder) super.from(content)).addAll(content.getItems());
        }

        public Builder replaceAll(List<ContentItem> list) {
            this.items.clear();
            addAll(list);
            return this;
        }
    }

    private ContentItemList(Builder builder) {
        super(builder);
        // unmodifiableList wraps the builder's list without copying, so later adds on the same
        // builder show through.
        this.items = Collections.unmodifiableList(builder.items);
    }

    ContentItemList(Parcel parcel) {
        super(parcel);
        this.items = Collections.unmodifiableList(ContentItem.Builder.readList(parcel));
    }

    public List<ContentItem> getItems() {
        return this.items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The base fields are written first and the items after, the same order ContentItemList(Parcel)
        // reads them in.
        super.writeToParcel(parcel, i);
        ContentItem.Builder.writeList(parcel, i, this.items);
    }

    @Override
    public int describeContents() {
        // No file descriptors are flagged in the contents.
        return 0;
    }
}
