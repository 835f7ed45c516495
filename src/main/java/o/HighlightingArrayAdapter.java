/*
 * String adapter that colours its rows according to a mode string. In "State" or "Country" mode,
 * the row whose position equals an int read from a runtime-resolved class gets the selected
 * colours and the others get white. A boolean flag from a similar lookup can then force the plain
 * colours back. Each row may also get a custom font from an asset path held in a string resource,
 * with the opened stream published through a static field.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.io.InputStream;
import java.util.List;

public final class HighlightingArrayAdapter extends ArrayAdapter<String> {
    /**
     * Used only to look up colour resources.
     */
    final Activity activity;
    /**
     * Compared case-insensitively with "State" and "Country"; any other value leaves the row's
     * colours as the inflated layout set them.
     */
    final String mode;

    public HighlightingArrayAdapter(Context context, int textViewResourceId, List<String> objects, String sctheme, Activity activity) {
        super(context, textViewResourceId, objects);
        this.mode = sctheme;
        this.activity = activity;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            // Passing null instead of convertView makes every row a fresh view, so colours and
            // typeface set on an earlier row are not carried over.
            View view = super.getView(position, null, parent);
            TextView textView = (TextView) view;
            // the highlighted position and the reset flag are read from a class resolved at runtime
            if (mode.equalsIgnoreCase("State")) {
                // Example: if the int field holds 2, row 2 gets the selected colours and all other
                // rows white; a value outside the list's range highlights nothing.
                if (position == ((Class) ClassResolver.resolve(62 - View.getDefaultSize(0, 0), 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), (char) (44058 - (android.os.Process.myPid() >> 22)))).getField("setStackedBackground").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selected_item_background));
                    textView.setTextColor(activity.getResources().getColor(R.color.selected_item_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.item_text));
                }
                // This check comes after the highlight, so a true flag overrides it and even the
                // matching row shows plain colours.
                if (((Class) ClassResolver.resolve((ViewConfiguration.getDoubleTapTimeout() >> 16) + 62, Color.argb(0, 0, 0, 0) + 4, (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16)))).getDeclaredField("setMenu").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.item_text));
                }
            }
            // Reads fields separate from the State branch, so each mode keeps its own selected
            // position and reset flag.
            if (mode.equalsIgnoreCase("Country")) {
                if (position == ((Class) ClassResolver.resolve(62 - TextUtils.getOffsetAfter("", 0), (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4, (char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0)))).getField("setPrimaryBackground").getInt(null)) {
                    view.setBackgroundColor(activity.getResources().getColor(R.color.selected_item_background));
                    textView.setTextColor(activity.getResources().getColor(R.color.selected_item_text));
                } else {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.item_text));
                }
                if (((Class) ClassResolver.resolve(View.getDefaultSize(0, 0) + 62, (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4, (char) (44058 - Color.argb(0, 0, 0, 0)))).getDeclaredField("ComponentActivity$2").getBoolean(null)) {
                    view.setBackgroundColor(Color.WHITE);
                    textView.setTextColor(activity.getResources().getColor(R.color.item_text));
                }
            }
            final AssetManager am = getContext().getResources().getAssets();
            final String fontPath = getContext().getResources().getString(R.string.font_path);
            // An empty font path skips the font step and leaves the default typeface.
            if (!TextUtils.isEmpty(fontPath)) {
                try {
                    // Each call opens a new stream and stores it in the static field, replacing
                    // the one set for the previous row; it is closed once the font is applied.
                    InputStream stream = am.open(fontPath);
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Class) ClassResolver.resolve((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 62, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4, (char) (44058 - ExpandableListView.getPackedPositionType(0L)))).getField("setShortcut").set(null, stream);
                    // The field is read back right after being set, and the typeface is applied
                    // only when that value is non-null.
                    if (((Class) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0), ExpandableListView.getPackedPositionGroup(0L) + 4, (char) (44058 - Color.blue(0)))).getField("setShortcut").get(null) != null) {
                        // the asset stream is kept in a static field; apply the font once it is set
                        textView.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontPath));
                    }
                    // Closed after the typeface is built; the static field still refers to this
                    // now-closed stream.
                    stream.close();
                } catch (Exception e) {
                    // A missing asset, a failed font load or a reflection error in this block is
                    // only logged, so the row is still returned.
                    e.printStackTrace();
                }
            }

            return view;
        } catch (Throwable throwable) {
            // Reflection failures in the colouring steps are rethrown unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
