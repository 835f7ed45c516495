/*
 * Holds the settings for one map marker and serializes them as a SafeParcelable. Chaining setters
 * return this, getters expose each value, and writeToParcel encodes every setting under field ids
 * 2 to 15. The icon is stored as a BitmapDescriptor but crosses the parcel as an IBinder. The
 * package-private constructor accepts that binder and wraps it back into a BitmapDescriptor.
 */
package o;

import android.os.IBinder;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.BitmapDescriptor;

public final class MarkerOptions extends AbstractSafeParcelable {
    /**
     * Android's Parcelable mechanism looks up this static field when it reads instances back out
     * of a parcel.
     */
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new MarkerOptionsCreator();
    private float alpha;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean flat;
    private com.google.android.gms.maps.model.LatLng position;
    private BitmapDescriptor icon;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private float rotation;
    private String snippet;
    private String title;
    private boolean visible;
    private float zIndex;

    /**
     * Defaults: anchor (0.5, 1.0), info-window anchor (0.5, 0.0), alpha 1.0, visible and not flat.
     * draggable and zIndex keep the Java defaults of false and 0.
     */
    public MarkerOptions() {
        this.anchorU = 0.5F;
        this.anchorV = 1.0F;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0F;
        this.infoWindowAnchorU = 0.5F;
        this.infoWindowAnchorV = 0.0F;
        this.alpha = 1.0F;
    }

    /**
     * Takes one argument for each serialized field, in field-id order. The defaults are assigned
     * first and then overwritten, so every argument passed replaces its default.
     */
    MarkerOptions(com.google.android.gms.maps.model.LatLng latlng, String title, String snippet, IBinder iBinder, float anchorU, float anchorV, boolean draggable, boolean visible, boolean flat, float rotation, float infoWindowAnchorU, float infoWindowAnchorV, float alpha, float zIndex) {
        this.anchorU = 0.5F;
        this.anchorV = 1.0F;
        this.visible = true;
        this.flat = false;
        this.rotation = 0.0F;
        this.infoWindowAnchorU = 0.5F;
        this.infoWindowAnchorV = 0.0F;
        this.alpha = 1.0F;
        this.position = latlng;
        this.title = title;
        this.snippet = snippet;
        // A null binder yields a null icon, which writeToParcel then omits again.
        if (iBinder == null) {
            this.icon = null;
        } else {
            // Wraps the raw binder through IObjectWrapper.Stub.asInterface so it can be held as a
            // BitmapDescriptor.
            this.icon = new BitmapDescriptor(IObjectWrapper.Stub.asInterface(iBinder));
        }
        this.anchorU = anchorU;
        this.anchorV = anchorV;
        this.draggable = draggable;
        this.visible = visible;
        this.flat = flat;
        this.rotation = rotation;
        this.infoWindowAnchorU = infoWindowAnchorU;
        this.infoWindowAnchorV = infoWindowAnchorV;
        this.alpha = alpha;
        this.zIndex = zIndex;
    }

    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        // beginObjectHeader returns a position that finishObjectHeader uses at the end to fill in
        // the object's length. Every field write must therefore sit between these two calls.
        int n = SafeParcelWriter.beginObjectHeader(parcel);
        // The trailing false means a null position, title, snippet or binder is left out of the
        // parcel entirely instead of being written as a null entry.
        SafeParcelWriter.writeParcelable(parcel, 2, getPosition(), flags, false);
        SafeParcelWriter.writeString(parcel, 3, getTitle(), false);
        SafeParcelWriter.writeString(parcel, 4, getSnippet(), false);
        IBinder asBinder;
        if (this.icon == null) {
            asBinder = null;
        } else {
            // The binder comes from the icon's zzb() result and is written as field 5.
            asBinder = this.icon.zzb().asBinder();
        }
        SafeParcelWriter.writeIBinder(parcel, 5, asBinder, false);
        // Floats and booleans are always written, so fields 6 to 15 are present even when they
        // still hold their default values.
        SafeParcelWriter.writeFloat(parcel, 6, getAnchorU());
        SafeParcelWriter.writeFloat(parcel, 7, getAnchorV());
        SafeParcelWriter.writeBoolean(parcel, 8, isDraggable());
        SafeParcelWriter.writeBoolean(parcel, 9, isVisible());
        SafeParcelWriter.writeBoolean(parcel, 10, isFlat());
        SafeParcelWriter.writeFloat(parcel, 11, getRotation());
        SafeParcelWriter.writeFloat(parcel, 12, getInfoWindowAnchorU());
        SafeParcelWriter.writeFloat(parcel, 13, getInfoWindowAnchorV());
        SafeParcelWriter.writeFloat(parcel, 14, getAlpha());
        SafeParcelWriter.writeFloat(parcel, 15, getZIndex());
        SafeParcelWriter.finishObjectHeader(parcel, n);
    }

    /**
     * Unlike title and snippet, position rejects null and throws, because a marker needs a
     * location.
     */
    public final MarkerOptions position(com.google.android.gms.maps.model.LatLng latlng) {
        if (latlng == null) {
            throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        }
        this.position = latlng;
        return this;
    }

    public final MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public final MarkerOptions snippet(String snippet) {
        this.snippet = snippet;
        return this;
    }

    public final com.google.android.gms.maps.model.LatLng getPosition() {
        return this.position;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSnippet() {
        return this.snippet;
    }

    public final float getAnchorU() {
        return this.anchorU;
    }

    public final float getAnchorV() {
        return this.anchorV;
    }

    public final boolean isDraggable() {
        return this.draggable;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    public final boolean isFlat() {
        return this.flat;
    }

    public final float getRotation() {
        return this.rotation;
    }

    public final float getInfoWindowAnchorU() {
        return this.infoWindowAnchorU;
    }

    public final float getInfoWindowAnchorV() {
        return this.infoWindowAnchorV;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final float getZIndex() {
        return this.zIndex;
    }
}
