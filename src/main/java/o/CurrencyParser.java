/*
 * Builds a CurrencyItem from a currency JSON object. It first invokes a no-argument static method
 * on a class located through ClassResolver. It then calls a second resolved method whose Boolean
 * result decides whether the name, price, price multiplier and default flag are copied in.
 * Failures inside either reflective call are unwrapped to their cause, and every throwable leaving
 * the method is rethrown unchecked.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public class CurrencyParser {

    /**
     * Builds a CurrencyItem from a currency JSON object. When the reflected flag below is false,
     * the item comes back with no fields set.
     */
    public static CurrencyItem parse(JSONObject jsonObject) {
        try {
            CurrencyItem currency = new CurrencyItem();
            try {
                int classId = TextUtils.lastIndexOf("", '0', 0) + 39;
                int classSize = 4 - View.MeasureSpec.getSize(0);
                // The char argument subtracts the sign of the elapsed realtime (-1, 0 or 1) from a
                // fixed code, so it depends on the clock value.
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                ((java.lang.Class) ClassResolver.resolve(classId, classSize,
                        (char) (26677 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // A reflective invoke wraps the called method's own exception in an
                // InvocationTargetException, and taking the cause rethrows the original; errors
                // such as a missing method have no cause and are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            boolean shouldParse;
            try {
                int classId = (android.os.Process.myPid() >> 22) + 38;
                int classSize = 4 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                float minVolume = AudioTrack.getMinVolume();
                shouldParse = (Boolean) ((java.lang.Class) ClassResolver.resolve(classId, classSize,
                        (char) ((minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26676)))
                        .getMethod("RemoteActionCompatParcelizer", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (shouldParse) {
                currency.setName(JsonFieldReader.readString(jsonObject, "name"));
                currency.setPrice(JsonFieldReader.readNumber(jsonObject, "price"));
                currency.setPriceMultiplier(JsonFieldReader.readNumber(jsonObject, "price_multiplier"));
                // optBoolean gives false when "is_default" is absent or not a boolean.
                currency.setDefault(jsonObject.optBoolean("is_default"));
            }
            return currency;
        } catch (Throwable undeclared) {
            // Passing through sneakyThrow lets checked throwables, such as the rethrown causes,
            // leave a method that declares none.
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw before the call.
        throw (T) thrown;
    }
}
