package o;

import android.content.Intent;

public interface ActivityResultHandler {
    boolean handleResult(int requestCode, int resultCode, final Intent data);

    /**
     * Simple factory class that returns implementation of {@link ActivityResultHandler}.
     */
    class Factory {

        /**
         * Returns a new ActivityResultHandlerImpl on every call.
         */
        public static ActivityResultHandler create() {
            return new ActivityResultHandlerImpl();
        }
    }
}
