// Stand-in for the bot-protection SDK's challenge screen (not served by any registry): called
// members only. It solves nothing: closing it or going back reports the challenge as cancelled.
package com.evreren.msdk.internal.enforcers;

import android.content.Intent;

import lib.BlockInfo;
import lib.EnforcerActivity;

public class CaptchaActivity extends EnforcerActivity {

    /** How the challenge screen ended, sent as "webViewResult". */
    public enum Result { SUCCESS, CANCEL, COLLECTOR_ERROR, BACK_PRESSED }

    public static void start(BlockInfo info) {
        launchActivity(info, CaptchaActivity.class);
    }

    @Override
    protected String notice() {
        return "A check is needed before you go on.";
    }

    @Override
    protected void onClose() {
        sendResult(Result.CANCEL);
        finish();
    }

    @Override
    public void onBackPressed() {
        sendResult(Result.BACK_PRESSED);
        finish();
    }

    private void sendResult(Result result) {
        broadcast(new Intent("com.evreren.msdk.internal.action.CAPTCHA_RESULT").putExtra("webViewResult", result));
    }
}
