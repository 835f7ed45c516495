// Stand-in for the bot-protection SDK (not served by any registry): called members only.
package com.evreren.msdk;

import android.os.Parcelable;

/** What the manager makes of a blocked response: an enforcement to show, or none. */
public interface PXResponse {

    enum EnforcementType { BLOCK, CAPTCHA, NOT_PX_BLOCK }

    void enforce();

    void enforce(ActionResultCallback callback);

    EnforcementType enforcement();

    Parcelable response();
}
