package o;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.text.Html;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;

public final class ShareEmailClickListener implements View.OnClickListener {
    private static int primaryCounter = 1;
    private static int secondaryCounter;
    private static byte xorKey = -126;
    final Activity activity;
    final AlertDialog dialog;

    public ShareEmailClickListener(Activity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    // Base64-decodes, reverses and XORs the bytes with the key.
    private String decode(String str) {
        // Flag 0 is Base64.DEFAULT. Bytes are read from the end, so for decoded bytes a, b, c with
        // key k the output is c^k, b^k, a^k.
        byte[] decoded = Base64.decode(str, 0);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[(decoded.length - i) - 1] ^ xorKey);
        }
        // Bytes that do not form valid UTF-8 become replacement characters instead of causing an
        // exception.
        return new String(result, StandardCharsets.UTF_8);
    }

    @Override
    public void onClick(View view) {
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            String str = "false";
            Context applicationContext = this.activity.getApplicationContext();
            ResolveInfo gmailInfo;
            try {
                // View.getDefaultSize(0, 0), Gravity.getAbsoluteGravity(0, 0) and Color.alpha(0)
                // are all 0, so the lookup uses 62, 4 and 44058.
                Method method = ((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 62, Gravity.getAbsoluteGravity(0, 0) + 4, (char) (Color.alpha(0) + 44058))).getMethod("RemoteActionCompatParcelizer", new Class[]{Context.class, String.class, String.class});
                // gmailInfo is set only by the loop below, so if it is still null there, the
                // intent stays implicit.
                gmailInfo = null;
                method.invoke(null, new Object[]{applicationContext, "shouldShowAlert", str});
            } catch (Throwable cause) {
                if (cause.getCause() != null) {
                    throw cause.getCause();
                }
                throw cause;
            }
            // EXTRA_EMAIL takes a String array, hence the single-element array; this value is not
            // checked for the prefix.
            intent.putExtra("android.intent.extra.EMAIL", new String[]{this.activity.getResources().getString(ResourceIds.Strings.mailRecipient)});
            String string = this.activity.getResources().getString(ResourceIds.Strings.mailSubject);
            // The three-character prefix is stripped before decoding, and intern() returns the
            // canonical instance of the decoded text.
            if (string.startsWith("&*/")) {
                string = decode(string.substring(3)).intern();
            }
            intent.putExtra("android.intent.extra.SUBJECT", string);
            boolean encoded;
            int marker = 0;
            String string2 = this.activity.getString(ResourceIds.Strings.mailBody);
            if (string2.startsWith("&*/")) {
                encoded = true;
            } else {
                encoded = false;
            }
            if (encoded) {
                marker = 86;
            }
            if (marker != 0) {
                int step = secondaryCounter + 83;
                primaryCounter = step % 128;
                if ((step % 2 != 0 ? ',' : '2') != ',') {
                    string2 = decode(string2.substring(3)).intern();
                    ((ShareEmailClickListener) null).superHashCode();
                } else {
                    string2 = decode(string2.substring(3)).intern();
                }
            }
            // Html.fromHtml turns markup in the body into styled text, so the TEXT extra is a
            // Spanned rather than a plain String.
            intent.putExtra("android.intent.extra.TEXT", Html.fromHtml(string2));
            // The query runs on the fully built intent with flags 0. An empty result skips the
            // loop and leaves the intent implicit.
            for (ResolveInfo next : this.activity.getPackageManager().queryIntentActivities(intent, 0)) {
                int step = primaryCounter + 57;
                secondaryCounter = step % 128;
                // A package name ending in ".gm" counts as Gmail directly; otherwise the
                // lowercased activity class name is searched for "gmail". When several activities
                // match, the last one in query order wins.
                String lowerCase = next.activityInfo.packageName.endsWith(".gm") ? "gmail" : next.activityInfo.name.toLowerCase();
                if ((lowerCase.contains("gmail") ? 'C' : ';') == 'C') {
                    gmailInfo = next;
                }
            }
            if (gmailInfo != null) {
                int step = primaryCounter + 3;
                secondaryCounter = step % 128;
                // The explicit component bypasses the system's choice of app. Without a match,
                // startActivity resolves the implicit SEND intent and throws
                // ActivityNotFoundException if nothing handles it.
                intent.setClassName(gmailInfo.activityInfo.packageName, gmailInfo.activityInfo.name);
            }
            this.activity.startActivity(intent);
            // cancel() runs only after startActivity returned, so a failed start leaves the dialog
            // showing.
            this.dialog.cancel();
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
