package o;

import android.os.IBinder;
import android.os.Parcelable;

/**
 * Parcelable set of marker settings. The setters return this so calls can be chained.
 */
public final class MarkerOptions extends hasNextProxy {
    public static final Parcelable.Creator<MarkerOptions> CREATOR = new Multipart();
    private float alpha;
    private float anchorU;
    private float anchorV;
    private boolean draggable;
    private boolean flat;
    private com.google.android.gms.maps.model.LatLng position;
    private EncodedQuery icon;
    private float infoWindowAnchorU;
    private float infoWindowAnchorV;
    private float rotation;
    private String snippet;
    private String title;
    private boolean visible;
    private float zIndex;

    /**
     * Defaults put the anchor at the bottom centre of the icon and the info window anchor at the
     * top centre, fully opaque and visible. The position stays null until position() is called.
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
        // A null binder means no icon was set, and icon stays null.
        if (iBinder == null) {
            this.icon = null;
        } else {
            this.icon = new EncodedQuery(throwRequestSslAccessException.read.read(iBinder));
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
        // The value returned here goes back to the closing call after the last field, so every
        // field write has to happen between the two.
        int n = resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel);
        // Field ids 2 to 15 must stay in step with the ids the matching reader switches on.
        // Renumbering or reusing one sends a value into the wrong field.
        resetNextProxy.read(parcel, 2, getPosition(), flags, false);
        resetNextProxy.IconCompatParcelizer(parcel, 3, getTitle(), false);
        resetNextProxy.IconCompatParcelizer(parcel, 4, getSnippet(), false);
        IBinder asBinder;
        // A missing icon is written as a null binder. This matches the null check in the
        // constructor, which turns it back into a null icon.
        if (this.icon == null) {
            asBinder = null;
        } else {
            asBinder = this.icon.MediaBrowserCompat$CustomActionResultReceiver().asBinder();
        }
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 5, asBinder, false);
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 6, getAnchorU());
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 7, getAnchorV());
        resetNextProxy.read(parcel, 8, isDraggable());
        resetNextProxy.read(parcel, 9, isVisible());
        resetNextProxy.read(parcel, 10, isFlat());
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 11, getRotation());
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 12, getInfoWindowAnchorU());
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 13, getInfoWindowAnchorV());
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 14, getAlpha());
        resetNextProxy.MediaBrowserCompat$CustomActionResultReceiver(parcel, 15, getZIndex());
        resetNextProxy.RemoteActionCompatParcelizer(parcel, n);
    }

    /**
     * Only the position is checked for null; title and snippet accept it. getPosition() can still
     * return null if this was never called.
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
