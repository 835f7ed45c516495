/*
 * A bitmap transformation that passes the pool, source bitmap and target size to a center-inside
 * helper; its digest key is a fixed byte string, so every instance caches alike.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class CameraPosition extends LatLng {
	private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

	@Override
	protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int targetWidth, int targetHeight) {
		return HideBottomViewOnScrollBehavior.centerInside(pool, toTransform, targetWidth, targetHeight);
	}

	@Override
	public boolean equals(java.lang.Object o) {
		// Any two instances count as equal, which fits the constant hash code below.
		return o instanceof CameraPosition;
	}

	@Override
	public int hashCode() {
		return -670243078;
	}

	@Override
	public void updateDigest(MessageDigest messageDigest) {
		messageDigest.update(ID_BYTES);
	}
}
