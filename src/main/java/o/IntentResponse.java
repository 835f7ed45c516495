package o;

import android.content.Intent;

/**
 * A response of two codes and the intent that resolves it.
 */
final class IntentResponse {
    final int versionCode;
    final int resultCode;
    final Intent intent;

    IntentResponse(int versionCode, int resultCode, Intent intent) {
        this.versionCode = versionCode;
        this.resultCode = resultCode;
        this.intent = intent;
    }
}
