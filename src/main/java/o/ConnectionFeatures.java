package o;

import android.os.Bundle;

import com.google.android.gms.common.Feature;

/**
 * Connection info read from a parcel: its parameters and the features on offer.
 */
final class ConnectionFeatures {
    final Bundle params;
    final Feature[] features;

    ConnectionFeatures(Bundle params, Feature[] features) {
        this.params = params;
        this.features = features;
    }
}
