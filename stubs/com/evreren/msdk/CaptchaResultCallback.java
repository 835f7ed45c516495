// Stand-in for the bot-protection SDK (not served by any registry): called members only.
package com.evreren.msdk;

/** Told how a challenge ended. */
public interface CaptchaResultCallback {

    enum Result { SUCCESS, CANCELED }

    enum CancelReason { NONE, BACK_BUTTON, CLOSE_BUTTON }

    void onResult(Result result, CancelReason cancelReason);
}
