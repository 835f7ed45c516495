package o;

import android.os.Parcelable;

/**
 * A parcelable part of shared content.
 */
public interface ShareModel extends Parcelable {
}
