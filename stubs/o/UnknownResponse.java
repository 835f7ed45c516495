// Stand-in for the bot-protection SDK (not served by any registry): what o.PxResponseParser makes of
// a body that is no block or challenge. It enforces nothing.
package o;

import android.os.Parcelable;

import com.evreren.msdk.ActionResultCallback;
import com.evreren.msdk.PXResponse;

public class UnknownResponse implements PXResponse {

    @Override
    public void enforce() {
    }

    @Override
    public void enforce(ActionResultCallback callback) {
    }

    @Override
    public EnforcementType enforcement() {
        return EnforcementType.NOT_PX_BLOCK;
    }

    @Override
    public Parcelable response() {
        return null;
    }
}
