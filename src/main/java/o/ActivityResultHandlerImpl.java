package o;

import android.content.Intent;

/**
 * The ActivityResultHandler that ActivityResultHandler.Factory builds: it takes no result, as
 * nothing registers a request code with it.
 */
final class ActivityResultHandlerImpl implements ActivityResultHandler {
    @Override
    public boolean handleResult(int requestCode, int resultCode, Intent data) {
        return false;
    }
}
