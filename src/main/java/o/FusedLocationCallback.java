package o;

import android.os.IInterface;

/** The fused location provider's result callback binder ("IFusedLocationProviderCallback"). */
public interface FusedLocationCallback extends IInterface {
}
