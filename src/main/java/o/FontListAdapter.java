/*
 * Builds rows for an option list. Each row is the adapter's default TextView, given a description
 * built from the matching label, colored to mark the owner's selected position in favorite-store
 * mode, and set to a typeface from an asset path held in resources. The owner activity holds state
 * that the adapter reads and writes: the selected position and the open font stream.
 */
package o;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

class FontListAdapter extends ArrayAdapter<OptionItem> {
    final OptionListActivity owner;
    final ArrayList labels;
    final String mode;

    FontListAdapter(OptionListActivity owner, Context context, int i, List objects, ArrayList list, String mode) {
        super(context, i, objects);
        this.owner = owner;
        this.labels = list;
        this.mode = mode;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Passing null instead of convertView makes the base adapter inflate a fresh view for
        // every row, so colors set on a recycled row never carry over.
        View view = super.getView(position, null, parent);
        TextView tv = (TextView) view;
        // Labels are indexed by the same position as the adapter items, so the label list must be
        // at least as long as the item list.
        String description = "Double-tap to select " + this.labels.get(position);
        // The description is applied through a class resolved at runtime; its method is looked up by name.
        try {
            java.lang.Object[] args = new java.lang.Object[2];
            args[1] = description;
            args[0] = tv;
            ((java.lang.Class<?>) ClassResolver.resolve(62 - View.resolveSizeAndState(0, 0, 0),
                    View.resolveSizeAndState(0, 0, 0) + 4, (char) (44058 - Drawable.resolveOpacity(0, 0))))
                    .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException. Its cause is rethrown unwrapped and without a compiler
            // check, so callers see the original exception.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(e);
        }
        // Colors are set only in favorite-store mode, and other modes keep the default row look.
        if (this.mode.equalsIgnoreCase("favoriteStore")) {
            if (position == this.owner.selectedPosition) {
                view.setBackgroundColor(this.owner.getResources().getColor(R.color.list_highlight));
                tv.setTextColor(this.owner.getResources().getColor(R.color.list_background));
            } else {
                view.setBackgroundColor(this.owner.getResources().getColor(R.color.list_background));
                tv.setTextColor(this.owner.getResources().getColor(R.color.list_text));
            }
        }
        AssetManager am = getContext().getResources().getAssets();
        String font = getContext().getResources().getString(R.string.font_path);
        // An empty font path skips typeface loading. A failure opening the asset is printed, and
        // the row keeps its default font.
        if (!TextUtils.isEmpty(font)) {
            try {
                // The opened stream is kept on the owner activity and is replaced on each row
                // bind, after the previous one is closed.
                if (this.owner.fontStream != null) {
                    this.owner.fontStream.close();
                }
                this.owner.fontStream = am.open(font);
                tv.setTypeface(Typeface.createFromAsset(getContext().getAssets(), font));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return view;
    }

    /**
     * Casting to the inferred type parameter lets a checked exception escape without a throws
     * clause. The return type exists only so that callers can write throw at the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
