/*
 * Drives a rating dialog's single action button, choosing what to do from the button's current
 * label. The submit label records the rating through a reflectively found write method and swaps
 * the rating view for a result view, relabelling the button as send-feedback or rate-on-store. The
 * send-feedback label stores a shouldShowAlert value and opens an email composer, preferring a
 * Gmail activity. The rate-on-store label checks the high rating and opens the app's store page.
 * All state sits in the owner activity's views, so each click depends on the label the previous
 * click set.
 */
package o;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.media.AudioTrack;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.List;

class RatingShareClickListener implements View.OnClickListener {
    final RatingActivity owner;

    /**
     * Both counters change only by arithmetic mod 128; starting from remoteIndex 0, onClick sets
     * iconIndex to 113 and the high-rating path sets remoteIndex to (113 + 59) % 128 = 44, so
     * remoteIndex stays even and next stays odd.
     */
    private static int iconIndex = 1;
    private static int remoteIndex = 0;

    RatingShareClickListener(RatingActivity owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View v) {
        try {
            int next = remoteIndex + 113;
            iconIndex = next % 128;
            // Labels are matched case-insensitively against string resources, so the button text
            // is the only record of the dialog's step; changing a label resource or a setText call
            // changes which branch runs.
            boolean submitPressed = owner.actionButton.getText().toString()
                    .equalsIgnoreCase(owner.getResources().getString(R.string.rate_submit));
            if (next % 2 == 0) {
                // The counters keep this sum odd, so this null call is never reached.
                ((Object) null).hashCode();
            }
            if (submitPressed) {
                Context applicationContext = owner.getApplicationContext();
                boolean lowRating;
                // The reflected write method receives the context and a key, and its Boolean
                // result picks the branch; a null result would throw NullPointerException when
                // unboxed into lowRating.
                try {
                    Object[] args = new Object[2];
                    args[1] = "lowrating";
                    args[0] = applicationContext;
                    int first = 62 - TextUtils.getOffsetAfter("", 0);
                    int second = 4 - (android.os.Process.myPid() >> 22);
                    float maxVolume = AudioTrack.getMaxVolume();
                    lowRating = (Boolean) ((Class<?>) ClassLookup.find(first, second,
                            (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 44057)))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the called method in
                    // InvocationTargetException, so its cause is rethrown to surface the original
                    // error; exceptions with no cause are rethrown as they are.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A true result leaves the button reading send_feedback, which routes the next
                // click to the email branch.
                if (lowRating) {
                    owner.actionButton.setText(owner.getResources()
                            .getString(R.string.send_feedback));
                    owner.ratingView.setVisibility(View.INVISIBLE);
                    owner.resultTitle.setVisibility(View.VISIBLE);
                    owner.resultTitle.setText(owner.getResources()
                            .getString(R.string.low_rating_title));

                    owner.resultMessage.setText(owner.getResources()
                            .getString(R.string.low_rating_message));
                    owner.resultView.setVisibility(View.VISIBLE);

                    owner.promptView.setVisibility(View.INVISIBLE);
                    return;
                }

                // Otherwise the label becomes rate_on_store, which routes the next click to the
                // store branch.
                owner.actionButton.setText(owner.getResources()
                        .getString(R.string.rate_on_store));
                owner.ratingView.setVisibility(View.INVISIBLE);
                owner.resultTitle.setVisibility(View.VISIBLE);
                owner.resultTitle.setText(owner.getResources()
                        .getString(R.string.high_rating_title));
                owner.resultMessage.setText(owner.getResources()
                        .getString(R.string.high_rating_message));
                owner.resultView.setVisibility(View.VISIBLE);
                owner.promptView.setVisibility(View.INVISIBLE);
                // Starting from iconIndex 113, this stores (113 + 59) % 128 = 44.
                int step = iconIndex + 59;
                remoteIndex = step % 128;
                return;
            }

            if (owner.actionButton.getText().toString().equalsIgnoreCase(owner.getResources().getString(R.string.send_feedback)))
            {
                Intent mailClient = new Intent(Intent.ACTION_SEND);
                mailClient.setType("text/plain");
                Context applicationContext = owner.getApplicationContext();
                try {
                    // The string "false" is stored under shouldShowAlert before the mail is
                    // composed, so a failure here stops the branch before any mail client opens.
                    Object[] args = new Object[3];
                    args[2] = "false";
                    args[1] = "shouldShowAlert";
                    args[0] = applicationContext;
                    ((Class<?>) ClassLookup.find(KeyEvent.keyCodeFromString("") + 62,
                            Gravity.getAbsoluteGravity(0, 0) + 4, (char) (-16733158 - Color.rgb(0, 0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                mailClient.putExtra(Intent.EXTRA_EMAIL , new String[] {(owner.getResources().getString(R.string.feedback_email)) });
                String string = owner.getResources().getString(R.string.feedback_subject);
                // A resource starting with the three-character marker has the marker stripped and
                // the rest decoded; any other value is used unchanged.
                mailClient.putExtra(Intent.EXTRA_SUBJECT, string.startsWith("&*/") ? (decodeString(string.substring(3))).intern() : string);
                String string9 = owner.getResources().getString(R.string.feedback_body);
                if (string9.startsWith("&*/")) {
                    int step = iconIndex + 9;
                    remoteIndex = step % 128;
                    string9 = decodeString(string9.substring(3)).intern();
                }
                // fromHtml turns markup in the body into styled text, so EXTRA_TEXT carries a
                // Spanned rather than the raw resource string.
                mailClient.putExtra(Intent.EXTRA_TEXT , Html.fromHtml(string9));

                PackageManager manager = owner.getPackageManager();
                List<ResolveInfo> list = manager.queryIntentActivities(mailClient, 0);
                ResolveInfo best = null;
                // Each match overwrites best, so the last matching activity in the list wins; with
                // no match the intent stays unbound and the system resolves a handler itself.
                for(final ResolveInfo info : list)
                    if (info.activityInfo.packageName.endsWith(".gm") ||
                            info.activityInfo.name.toLowerCase().contains("gmail")) best = info;
                if (best != null) mailClient.setClassName(best.activityInfo.packageName, best.activityInfo.name);
                owner.startActivity(mailClient);
                // The dialog closes only after startActivity returns without throwing.
                owner.dialog.dismiss();
            }
            else if(owner.actionButton.getText().toString().equalsIgnoreCase(owner.getResources().getString(R.string.rate_on_store)))
            {
                Context applicationContext = owner.getApplicationContext();
                boolean highRating;
                try {
                    Object[] args = new Object[2];
                    args[1] = "highrating";
                    args[0] = applicationContext;
                    int first = 62 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                    int second = 4 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    highRating = (Boolean) ((Class<?>) ClassLookup.find(first, second,
                            (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                            .getMethod("write", Context.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A false result does nothing, leaving the dialog open on the rate-on-store step.
                if (highRating) {
                    final String packageName = owner.getApplicationContext().getPackageName();
                    // If no activity handles the market URI, the catch logs the error and skips
                    // both the shouldShowAlert update and the dismiss, so the dialog stays open.
                    try {
                        Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                        owner.startActivity(in);
                        Context alertContext = owner.getApplicationContext();
                        try {
                            Object[] args = new Object[3];
                            args[2] = "false";
                            args[1] = "shouldShowAlert";
                            args[0] = alertContext;
                            int first = (android.os.Process.myTid() >> 22) + 62;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((Class<?>) ClassLookup.find(first,
                                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (Color.red(0) + 44058)))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                    String.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        owner.dialog.dismiss();
                    } catch (final ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked causes unwrapped above, leaves onClick through
            // sneakyThrow, because onClick cannot declare checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes Base64 text whose bytes are stored in reverse order and XOR-ed with xorKey.
    private String decodeString ( final String encodedString){
        // With Base64.DEFAULT, line breaks in the input are accepted; malformed input makes decode
        // throw IllegalArgumentException, which propagates to onClick.
        byte[] bytes = Base64.decode(encodedString, Base64.DEFAULT);
        byte[] decodedBytes = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            // Index bytes.length - i - 1 walks the array backwards: for three decoded bytes,
            // output 0 comes from byte 2 and output 2 from byte 0.
            decodedBytes[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
        }
        return new String(decodedBytes, StandardCharsets.UTF_8);
    }
    /**
     * The XOR promotes both operands to int, and the cast back to byte keeps only the low eight
     * bits.
     */
    private static byte xorKey = -126;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
