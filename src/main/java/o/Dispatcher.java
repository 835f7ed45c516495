package o;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds an unmodifiable item list, built through tekRequest or read from a parcel.
 */
public final class Dispatcher extends BaseRequest<Dispatcher, Dispatcher.tekRequest> {

    public static final Parcelable.Creator<Dispatcher> CREATOR = new Parcelable.Creator() {
        public Dispatcher create(Parcel parcel) {
            return new Dispatcher(parcel);
        }

        public Dispatcher[] createArray(int i) {
            return new Dispatcher[i];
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

    public static class tekRequest extends BaseRequest.Builder {
        private final List<ContentItem> items = new ArrayList<>();

        @Override
        public BaseRequest.Builder from(BaseRequest content) {
            return merge((Dispatcher) content);
        }

        public tekRequest add(ContentItem item) {
            if (item != null) {
                // Null items are ignored. The list stores an item rebuilt through
                // ContentItem.Builder, not the passed instance.
                this.items.add(new ContentItem.Builder().readFrom(item).build());
            }
            return this;
        }

        public tekRequest addAll(List<ContentItem> list) {
            if (list != null) {
                for (ContentItem item : list) {
                    add(item);
                }
            }
            return this;
        }

        public Dispatcher build() {
            return new Dispatcher(this);
        }

        public tekRequest merge(Dispatcher dispatcher) {
            if (dispatcher == null) {
                return this;
            }
            // Copies the base fields and then appends the items to any already added. Use
            // replaceAll to drop the earlier ones.
            return ((tekRequest) super.from(dispatcher)).addAll(dispatcher.getItems());
        }

        public tekRequest replaceAll(List<ContentItem> list) {
            this.items.clear();
            addAll(list);
            return this;
        }
    }

    private Dispatcher(tekRequest tekrequest) {
        super(tekrequest);
        // unmodifiableList wraps the builder's list without copying, so later adds on the same
        // builder show through.
        this.items = Collections.unmodifiableList(tekrequest.items);
    }

    Dispatcher(Parcel parcel) {
        super(parcel);
        this.items = Collections.unmodifiableList(ContentItem.Builder.readList(parcel));
    }

    public List<ContentItem> getItems() {
        return this.items;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The base fields are written first and the items after, the same order Dispatcher(Parcel)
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
