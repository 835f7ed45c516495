/*
 * Handles a click in a list of place names: it dismisses a popup, shows the chosen name in a text
 * view, and records the choice in static fields reached by reflection. The clicked display name is
 * looked up in stateNames, and the same index in stateCodes gives its code, so those two lists
 * must be parallel. The type string decides which fields are written: "State" and "Country" each
 * store the code, the clicked position and a false flag under their own field names. Any other
 * type updates only the text view.
 */
package o;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.AdapterView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.List;

public final class StateSelectListener implements AdapterView.OnItemClickListener {
    /**
     * These are the shown items, indexed by clicked position. Their order may differ from
     * stateNames, because matching goes by value.
     */
    final List displayNames;
    /**
     * This list is parallel to stateCodes: a name's index here is its code's index there.
     */
    final List stateNames;
    final List stateCodes;
    final TextView textView;
    final Activity activity;
    /**
     * Compared ignoring case with "State" and "Country" to choose which static fields are written.
     */
    final String type;

    public StateSelectListener(List displayNames, List stateName, List stateCodes, TextView textView, Activity activity, String type) {
        this.displayNames = displayNames;
        this.stateNames = stateName;
        this.stateCodes = stateCodes;
        this.textView = textView;
        this.activity = activity;
        this.type = type;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // A static PopupWindow field is read reflectively and dismissed before anything else. If
        // that field is null, the NullPointerException escapes and nothing below runs.
        try {
            ((PopupWindow) ((Class<?>) ClassResolver.resolve(62 - TextUtils.getTrimmedLength(""),
                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                    (char) (44058 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24))))
                    .getField("setActionBarVisibilityCallback").get(null)).dismiss();
            String state = (String)this.displayNames.get(position);
            // indexOf returns -1 for a name missing from stateNames, and the get below then throws
            // IndexOutOfBoundsException. With duplicate names, the first match is used.
            int selectedIndex = this.stateNames.indexOf(state);
            String code = (String)this.stateCodes.get(selectedIndex);
            Log.e("spinn", "Selected state code: " + code + "Selected state: " + state);
            this.textView.setText(state);
            this.textView.setTextColor(this.activity.getResources().getColor(R.color.default_text));

            // The two type checks are independent and ignore case, so "state" also matches. A type
            // that matches neither leaves every static field untouched.
            if (this.type.equalsIgnoreCase("State")) {
                // Writes the code, then the clicked position, then a false flag, each to a static
                // field of a class found through ClassResolver.resolve. The stored position is the
                // display index, not the stateNames index.
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class<?>) ClassResolver.resolve(62 - (android.os.Process.myTid() >> 22),
                        4 - (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 44057)))
                        .getField("setHasNonEmbeddedTabs").set(null, code);
                double convertQuartSecToDecDegrees1 = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                ((Class<?>) ClassResolver.resolve(Color.argb(0, 0, 0, 0) + 62,
                        4 - (convertQuartSecToDecDegrees1 > 0.0 ? 1 : convertQuartSecToDecDegrees1 == 0.0 ? 0 : -1),
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 44057)))
                        .getField("setStackedBackground").setInt(null, position);
                ((Class<?>) ClassResolver.resolve(62 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                        (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058)))
                        .getField("setMenu").setBoolean(null, false);
            }

            // The country branch follows the same order but writes different field names, so a
            // state selection and a country selection are recorded separately.
            if (this.type.equalsIgnoreCase("Country")) {
                long uptimeMillis = SystemClock.uptimeMillis();
                ((Class<?>) ClassResolver.resolve((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61,
                        TextUtils.lastIndexOf("", '0') + 5,
                        (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44059)))
                        .getField("PlaybackStateCompat").set(null, code);
                ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 62,
                        (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                        .getField("setPrimaryBackground").setInt(null, position);
                ((Class<?>) ClassResolver.resolve((android.os.Process.myTid() >> 22) + 62,
                        (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                        (char) (AndroidCharacter.getMirror('0') + 44010)))
                        .getField("ComponentActivity$2").setBoolean(null, false);
            }
        } catch (Throwable t) {
            // Reflection failures, such as a missing field or a value of the wrong type for a
            // field, surface here unchecked.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
