/*
 * Turns one JSON record into a RouteStep. Before reading the record it makes two reflective static
 * calls on classes obtained through ClassDecoder: the first runs for its effect only, and the
 * second, read, returns a status object. That status, compared by reference with
 * AppConstants.OrderingPlatform.OPENDINING, picks which fields are read. Any failure, checked or
 * not, leaves undeclared through sneakyThrow.
 */
package o;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import org.json.JSONObject;

public class LoyaltySchemeParser {

    public static RouteStep parse(JSONObject jsonRecord) {
        try {
            RouteStep giftCard = new RouteStep();

            // Reflective call whose result is not used
            try {
                int i = TextUtils.indexOf("", '0', 0) + 39;
                int i1 = Drawable.resolveOpacity(0, 0) + 4;
                float minVolume = AudioTrack.getMinVolume();
                ((java.lang.Class) ClassDecoder.decode(i, i1,
                        (char) (26676 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", null).invoke(null, null);
            } catch (Throwable e) {
                // Method.invoke wraps exceptions thrown by the target in
                // InvocationTargetException; rethrowing the cause surfaces the original exception,
                // while a throwable without a cause is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Reflectively read the current status
            java.lang.Object status;
            try {
                status = ((java.lang.Class) ClassDecoder.decode(TextUtils.lastIndexOf("", '0') + 39,
                        TextUtils.lastIndexOf("", '0') + 5,
                        (char) (26676 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                        .getMethod("read", null).invoke(null, null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Compared by reference, so status must be the exact OPENDINING instance.
            if (status == AppConstants.OrderingPlatform.OPENDINING) {
                Reward reward = new Reward();
                reward.setId(jsonRecord.optLong("id"));
                reward.setAmount(jsonRecord.optLong("amount"));
                reward.setQuantityRedeemed((double) jsonRecord.optInt("quantity_redeemed"));
                reward.setName(jsonRecord.optString("name"));
            } else {
                // Missing keys give the org.json defaults false, 0 and an empty string; a missing
                // or non-object membership value reaches MemberParser.parse as null.
                giftCard.setCanCheckBalance(jsonRecord.optBoolean("cancheckbalance"));
                giftCard.setId(jsonRecord.optLong("id"));
                giftCard.setLabel(jsonRecord.optString("label"));
                giftCard.setMembership(MemberParser.parse(jsonRecord.optJSONObject("membership")));
            }
            return giftCard;
        } catch (Throwable thrown) {
            // Every throwable, including those rethrown from the reflective calls above, leaves
            // this method unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable propagates; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
