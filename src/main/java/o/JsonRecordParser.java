/*
 * Builds a LineItem from a JSON object, and the fields it fills depend on the current ordering
 * platform. Two no-argument static methods are called by reflection on a class that ClassResolver
 * returns: first one is invoked for its effect, then read supplies the current platform. The
 * platform OPENDINING gets id, name, code, type, rate, amount and quantity; any other platform
 * gets only label and quantity. Any failure is rethrown unchecked through sneakyThrow.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ExpandableListView;

import org.json.JSONObject;

public class JsonRecordParser {

    public static LineItem parse(JSONObject jItemObj) {
        try {
            LineItem item = new LineItem();
            // The holder class is resolved at runtime and its static methods are called by reflection
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                        ExpandableListView.getPackedPositionGroup(0L) + 4,
                        (char) (26676 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", (java.lang.Class<?>[]) null)
                        .invoke(null, (java.lang.Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions from the target in InvocationTargetException, so
                // the cause is rethrown to expose the real failure; a throwable without a cause is
                // rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            java.lang.Object currentType;
            try {
                currentType = ((java.lang.Class<?>) ClassResolver.resolve(Color.green(0) + 38, Color.red(0) + 4,
                        (char) (26676 - TextUtils.getOffsetBefore("", 0))))
                        .getMethod("read", (java.lang.Class<?>[]) null)
                        .invoke(null, (java.lang.Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The platform is compared by reference identity, not equals.
            if (currentType == AppConstants.OrderingPlatform.OPENDINING) {
                item.setId(jItemObj.optString(""));
                item.setName(jItemObj.optString("name"));
                item.setCode(jItemObj.optString(""));
                item.setType(jItemObj.optString("type"));
                item.setRate(jItemObj.optString("rate"));
                item.setAmount(jItemObj.optString("amount"));
                // optInt gives 0 for a missing or non-numeric value, so the quantity becomes "0"
                // here, while the other branch keeps the raw string.
                item.setQuantity(String.valueOf(jItemObj.optInt("")));
            } else {
                item.setLabel(jItemObj.optString("label"));
                item.setQuantity(jItemObj.optString(""));
            }
            return item;
        } catch (Throwable t) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler's need for
            // the method to end.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable passes through without
        // wrapping or a throws clause.
        throw (T) thrown;
    }
}
