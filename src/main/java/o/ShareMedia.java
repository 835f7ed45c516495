package o;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * A piece of shared media (photo or video) with its extra parameters.
 */
public abstract class ShareMedia implements Parcelable {
    private final Bundle params;

    protected ShareMedia(Builder builder) {
        this.params = new Bundle(builder.params);
    }

    ShareMedia(Parcel in) {
        this.params = in.readBundle(ShareMedia.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(params);
    }

    public abstract Type getMediaType();

    public enum Type {
        PHOTO,
        VIDEO
    }

    public abstract static class Builder {
        private final Bundle params = new Bundle();

        /**
         * Copies the parameters of the given media; null leaves the builder as it is.
         */
        public Builder readFrom(ShareMedia media) {
            if (media != null) {
                params.putAll(media.params);
            }
            return this;
        }

        /**
         * Reads a media array written with writeParcelableArray.
         */
        static List<ShareMedia> readMediaList(Parcel in) {
            List<ShareMedia> media = new ArrayList<>();
            Parcelable[] items = in.readParcelableArray(ShareMedia.class.getClassLoader());
            if (items != null) {
                for (Parcelable item : items) {
                    media.add((ShareMedia) item);
                }
            }
            return media;
        }
    }
}
