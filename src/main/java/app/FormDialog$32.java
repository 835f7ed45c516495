/*
 * ArrayAdapter for an option list that lets the base class build each row as a TextView and then
 * restyles it. In favoriteStore mode, the row at the dialog's selectedStorePosition gets selected
 * colours and a "Store is selected" description. Every other row gets unselected colours and a
 * "Double-tap to select" description, and both descriptions are applied through a helper resolved
 * by reflection. In any mode, each row then gets the typeface named by the fontPath string when
 * that string is not empty. The dialog's fontStream is shared by all rows and replaced on each
 * call.
 */
package app;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row adapter. values is indexed by row position, so it must hold at least as many entries as
 * the list.
 */
class FormDialog$32 extends ArrayAdapter<OptionItem> {
    final FormDialog dialog;
    /**
     * Compared case-insensitively with favoriteStore; any other value skips the selection styling
     * and descriptions entirely.
     */
    final String mode;
    /**
     * Looked up by row index; String.valueOf turns a null entry into the text "null".
     */
    final ArrayList values;
    
    /**
     * The layout resource n goes to ArrayAdapter, and its root must be a TextView because getView
     * casts each row to one.
     */
    FormDialog$32(final FormDialog dialog, final Context context, final int n, final List list, final ArrayList values, final String mode) {
        super(context, n, list);
        this.dialog = dialog;
        this.values = values;
        this.mode = mode;
    }
    
    @Override
    public View getView(final int n, final View view, final ViewGroup viewGroup) {
        try {
            // Passing null instead of the recycled view makes the base class inflate a fresh row
            // every time, so colours set on an earlier row never carry over.
            final View view2 = super.getView(n, (View)null, viewGroup);
            final TextView textView = (TextView)view2;
            // Description text comes from values, not from the adapter's OptionItem list. An index
            // at or beyond values' size throws IndexOutOfBoundsException.
            final String value = String.valueOf(this.values.get(n));
            if (this.mode.equalsIgnoreCase("favoriteStore")) {
                // At most one row matches the stored position; a position outside the list leaves
                // every row unselected.
                if (n == this.dialog.selectedStorePosition) {
                    view2.setBackgroundColor(this.dialog.getResources().getColor(R.color.itemSelectedBackground));
                    textView.setTextColor(this.dialog.getResources().getColor(R.color.itemLight));
                    final StringBuilder sb = new StringBuilder();
                    sb.append(value);
                    // Value "12" gives "12 Store is selected".
                    sb.append(" Store is selected");
                    final String description = sb.toString();
                    // Invoke the helper class resolved at runtime
                    try {
                        // Arguments must match the reflected (View, String) signature: the text
                        // view first, then its description.
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = textView;
                        final float complexToFloat = TypedValue.complexToFloat(0);
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((java.lang.Class) ClassResolver.resolve(62
                                - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                (char) (ExpandableListView.getPackedPositionType(0L) + 44058)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Rethrows the helper's own exception rather than the reflection wrapper.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                else {
                    view2.setBackgroundColor(this.dialog.getResources().getColor(R.color.itemLight));
                    textView.setTextColor(this.dialog.getResources().getColor(R.color.itemUnselectedText));
                    final StringBuilder sb2 = new StringBuilder();
                    // Value "12" gives "Double-tap to select 12".
                    sb2.append("Double-tap to select ");
                    sb2.append(value);
                    final String description = sb2.toString();
                    try {
                        // Same argument layout and helper method as the selected branch; only the
                        // description text differs.
                        final java.lang.Object[] args = new java.lang.Object[2];
                        args[1] = description;
                        args[0] = textView;
                        final long uptimeMillis = android.os.SystemClock.uptimeMillis();
                        final int first = 63 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        final int second = 3 - MotionEvent.axisFromString("");
                        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((java.lang.Class) ClassResolver.resolve(first, second,
                                (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                + 44058))).getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                .invoke(null, args);
                    } catch (Throwable e) {
                        // Same unwrapping as the selected branch, so the helper's real failure
                        // propagates.
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // The font step runs for every row, not only in favoriteStore mode.
            final AssetManager assets = this.getContext().getResources().getAssets();
            final String string = this.getContext().getResources().getString(R.string.fontPath);
            // An empty or null path skips the font step, and the row keeps the default typeface.
            if (!TextUtils.isEmpty((CharSequence)string)) {
                try {
                    // Closing the previous stream before opening the next keeps one asset stream
                    // open per dialog at a time, even though getView runs for every row.
                    if (this.dialog.fontStream != null) {
                        this.dialog.fontStream.close();
                    }
                    // The opened stream is stored on the dialog, while the typeface is built
                    // separately from the asset path.
                    this.dialog.fontStream = assets.open(string);
                    textView.setTypeface(Typeface.createFromAsset(this.getContext().getAssets(), string));
                }
                catch (Exception ex) {
                    // Font failures are only logged, so the row is still returned, with its
                    // default typeface.
                    ex.printStackTrace();
                }
            }
            return view2;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave getView without being declared.
        throw (T) thrown;
    }
}
