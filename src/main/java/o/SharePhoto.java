/*
 * Photo kind of shared media that carries a bitmap, an image Uri, a user-generated flag and a
 * caption on top of the base ShareMedia fields. Instances come from the Builder or from a Parcel.
 * The Parcel constructor reads fields in the same order that writeToParcel writes them, each after
 * the superclass's own fields. The Builder can also copy an existing photo and move lists of
 * photos through a Parcel as arrays of ShareMedia.
 */
package o;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class SharePhoto extends ShareMedia {

    private final Bitmap bitmap;
    private final Uri imageUrl;
    private final boolean userGenerated;
    private final String caption;

    private SharePhoto(Builder builder) {
        super(builder);
        this.bitmap = builder.bitmap;
        this.imageUrl = builder.imageUrl;
        this.userGenerated = builder.userGenerated;
        this.caption = builder.caption;
    }

    /**
     * The read order here must mirror writeToParcel exactly: superclass fields, bitmap, Uri, flag
     * byte, then caption. Reordering either side breaks unparceling.
     */
    SharePhoto(Parcel in) {
        super(in);
        this.bitmap = (Bitmap) in.readParcelable(Bitmap.class.getClassLoader());
        this.imageUrl = (Uri) in.readParcelable(Uri.class.getClassLoader());
        // The flag travels as one byte, so any non-zero byte reads back as true.
        this.userGenerated = in.readByte() != 0;
        this.caption = in.readString();
    }

    public Bitmap getBitmap() {
        return this.bitmap;
    }

    public Uri getImageUrl() {
        return this.imageUrl;
    }

    public boolean getUserGenerated() {
        return this.userGenerated;
    }

    public String getCaption() {
        return this.caption;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeParcelable(this.bitmap, 0);
        out.writeParcelable(this.imageUrl, 0);
        out.writeByte((byte) (this.userGenerated ? 1 : 0));
        out.writeString(this.caption);
    }

    @Override
    public Type getMediaType() {
        return Type.PHOTO;
    }

    /**
     * The two typed helpers do the work, and the untyped overrides forward to them, which makes
     * newArray(3) return a SharePhoto array of length 3.
     */
    public static final Parcelable.Creator<SharePhoto> CREATOR = new Parcelable.Creator() {
        public SharePhoto createPhotoFromParcel(Parcel in) {
            return new SharePhoto(in);
        }

        public SharePhoto[] newPhotoArray(int size) {
            return new SharePhoto[size];
        }

        @Override
        public Object[] newArray(int size) {
            return this.newPhotoArray(size);
        }

        @Override
        public Object createFromParcel(Parcel in) {
            return this.createPhotoFromParcel(in);
        }
    };

    public static final class Builder extends ShareMedia.Builder {

        private Bitmap bitmap;
        private Uri imageUrl;
        private boolean userGenerated;
        private String caption;


        public SharePhoto build() {
            return new SharePhoto(this);
        }

        /**
         * A null photo leaves the builder as it was. Otherwise the base fields are copied first
         * through the superclass, then the four photo fields overwrite this builder's values.
         */
        public SharePhoto.Builder readFrom(SharePhoto photo) {
            if (photo == null) {
                return this;
            } else {
                return ((SharePhoto.Builder) super.readFrom((ShareMedia) photo)).setBitmap(photo.getBitmap()).setImageUrl(photo.getImageUrl()).setUserGenerated(photo.getUserGenerated()).setCaption(photo.getCaption());
            }
        }

        /**
         * Reads a nested SharePhoto parcelable and copies it in; if the parcel holds null, the
         * builder is returned unchanged.
         */
        SharePhoto.Builder readFrom(Parcel parcel) {
            return this.readFrom((SharePhoto) parcel.readParcelable(SharePhoto.class.getClassLoader()));
        }

        public Builder setBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        public Builder setImageUrl(Uri imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public Builder setUserGenerated(boolean userGenerated) {
            this.userGenerated = userGenerated;
            return this;
        }

        public Builder setCaption(String caption) {
            this.caption = caption;
            return this;
        }

        Uri getImageUrl() {
            return this.imageUrl;
        }

        Bitmap getBitmap() {
            return this.bitmap;
        }

        static boolean isUserGenerated(Builder builder) {
            return builder.userGenerated;
        }

        /**
         * Copies the photos into a ShareMedia array so the parcel holds plain media entries that
         * readPhotoList can read back. An empty list writes an empty array.
         */
        static void writePhotoList(Parcel out, int flags, List<SharePhoto> photos) {
            ShareMedia[] mediaArray = new ShareMedia[photos.size()];

            for (int i = 0; i < photos.size(); ++i) {
                mediaArray[i] = photos.get(i);
            }

            out.writeParcelableArray(mediaArray, flags);
        }

        /**
         * Anything in the parcel that is not a SharePhoto is dropped silently. For example, a list
         * of two photos and one other media type comes back with only the two photos.
         */
        static List<SharePhoto> readPhotoList(Parcel in) {
            List<ShareMedia> mediaList = ShareMedia.Builder.readMediaList(in);
            List<SharePhoto> photoList = new ArrayList();

            for (ShareMedia media : mediaList) {
                if (media instanceof SharePhoto) {
                    photoList.add((SharePhoto) media);
                }
            }

            return photoList;
        }

        /**
         * Routes the base-typed call to the SharePhoto overload; a null passes the cast and
         * returns the builder unchanged.
         */
        @Override
        public ShareMedia.Builder readFrom(ShareMedia media) {
            return this.readFrom((SharePhoto) media);
        }
    }

}
