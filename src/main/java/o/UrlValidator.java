/*
 * Checks the configured embedded-browser URL resource when asked to validate. An empty URL, or an
 * SSO-enabled build whose URL lacks both the $OAUTH and $PCN placeholders, is reported through a
 * helper class found at runtime and makes validate return false; any other URL returns true.
 * Exceptions from the helper surface unwrapped and unchecked.
 */
package o;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class UrlValidator {

    private Activity activity;

    public UrlValidator(Activity activity) {
        this.activity = activity;
    }

    public Boolean validate() {
        try {
            String embeddedBrowserUrl = activity.getString(R.string.embedded_browser_url);
            Boolean invalid = false;
            Boolean valid = true;
            // A null string skips this branch; only a URL that is present but empty is reported
            // here.
            if (embeddedBrowserUrl != null && embeddedBrowserUrl.length() == 0) {
                Log.e("URLValidation.validateUrl", "Forgot to configure the embedded_browser_url");
                Activity currentActivity = activity;
                try {
                    // Arguments are placed to match write(Activity, String, boolean); the boolean
                    // passed is the valid flag, true.
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = valid;
                    args[1] = "Fourth Button URL is Missing";
                    args[0] = currentActivity;
                    // The helper class is resolved at runtime from encoded arguments.
                    ((java.lang.Class) EncodedClassResolver.resolve(62
                            - View.MeasureSpec.makeMeasureSpec(0, 0),
                            4 - (ViewConfiguration.getPressedStateDuration() >> 16),
                            (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                    return invalid;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            boolean isSsoConfigured = activity.getResources().getBoolean(R.bool.is_sso_configured);
            // The URL passes when it contains either placeholder; when SSO is off, no placeholder
            // is needed.
            if (isSsoConfigured && embeddedBrowserUrl.indexOf("$OAUTH") == -1 && embeddedBrowserUrl.indexOf("$PCN") == -1) {
                Activity currentActivity = activity;
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = valid;
                    args[1] = "Fourth Button is enabled for SSO configuration but Arguments are missing in URL";
                    args[0] = currentActivity;
                    int encodedStart = 62 - TextUtils.indexOf("", "", 0, 0);
                    int encodedSize = MotionEvent.axisFromString("") + 5;
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((java.lang.Class) EncodedClassResolver.resolve(encodedStart, encodedSize,
                            (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057)))
                            .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                } catch (Throwable e2) {
                    Throwable cause2 = e2.getCause();
                    if (cause2 != null) {
                        throw cause2;
                    }
                    throw e2;
                }
                // This log runs only after the helper call has returned normally, and the method
                // then returns false.
                Log.e("URLValidation.validateUrl",
                        "Looks like is_sso_configured is set to " + isSsoConfigured + " but the url: " + embeddedBrowserUrl
                        + " does not have substitution parameters ($OAUTH or $PCN)");
                return invalid;
            }
            return valid;
        } catch (Throwable thrown) {
            // Every throwable from either branch, including checked ones unwrapped above, leaves
            // validate without a throws clause.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable is rethrown as it is. The method never
        // returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
