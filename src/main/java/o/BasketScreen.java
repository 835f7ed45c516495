package o;

import android.app.Activity;
import android.content.Intent;

/**
 * Goes back to the basket screen once a checkout step is done, with the message to show there
 * ("" when there is none).
 */
public final class BasketScreen {
    private BasketScreen() {
    }

    public static void open(Activity activity, String message) {
        Intent intent = new Intent(activity, BasketActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("message", message);
        activity.startActivity(intent);
    }
}
