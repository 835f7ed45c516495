/*
 * Converts a restaurant list response into StoreDetails objects, one per entry of its restaurants
 * array, in array order. For each entry it makes a reflective call, then reflectively reads an
 * ordering platform value. It passes that value's string form, with the entry, to
 * StoreJsonParser.parseStore, and failures propagate undeclared through rethrow.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class RestaurantListParser {
    public static List<StoreDetails> parse(JSONObject jSONObject) {
        try {
            List<StoreDetails> arrayList = new ArrayList<>();
            // The array is used without a null check, so the input must contain a restaurants
            // array.
            JSONArray optJSONArray = jSONObject.optJSONArray("restaurants");
            for (int i = 0; i < optJSONArray.length(); i++) {
                // The value passed to the store parser comes from a class resolved at runtime and is read reflectively
                try {
                    ((java.lang.Class) ClassResolver.resolve(38
                            - (ViewConfiguration.getPressedStateDuration() >> 16), Color.blue(0) + 4,
                            (char) (android.os.Process.getGidForName("") + 26677)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
                } catch (Throwable e) {
                    // Unwraps the InvocationTargetException from invoke so the reflected method's
                    // own exception propagates.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                AppConstants.OrderingPlatform value;
                try {
                    // The platform value is read again for every restaurant rather than once per
                    // list.
                    value = (AppConstants.OrderingPlatform) ((java.lang.Class) ClassResolver.resolve(37
                            - MotionEvent.axisFromString(""), 4 - View.resolveSize(0, 0),
                            (char) (26675 - ImageFormat.getBitsPerPixel(0)))).getMethod("read", null).invoke(null, null);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The platform is passed as its toString text, and optJSONObject yields null for
                // an entry that is not an object.
                arrayList.add(StoreJsonParser.parseStore(value.toString(), optJSONArray.optJSONObject(i)));
            }
            return arrayList;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the throwable leaves exactly as it was passed in.
        throw (T) thrown;
    }
}
