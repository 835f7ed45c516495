/*
 * Binds a list of menu entries to RecyclerView rows, each showing an icon and a title label. The
 * constructor derives every margin and size once from the given height and width. Each ItemHolder
 * applies those sizes, and an optional asset font, when its row is inflated. Binding sets the
 * title, gets the icon's drawable id and registers the row through methods of classes resolved at
 * run time, then spaces the row by its position in the list. Failures during binding propagate
 * unchanged, checked ones included.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.ImageFormat;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter {
    private Activity        activity;
    private List<MenuData.Entry>    items;
    LayoutInflater          inflater;
    int                     width;
    int                     height;
    private int             topMargin;
    private int             horizontalMargin;
    private int             verticalMargin;
    private int             itemWidth;
    private int             itemHeight;
    private int             itemSpacing;
    int          lineSpacing;
    Typeface     typeface;
    /**
     * Overwritten by each holder that loads the font, so it holds the last stream opened, already
     * closed.
     */
    InputStream  fontStream;

    ItemAdapter(Activity activity, List<MenuData.Entry> items, int height, int width) {
        this.activity = activity;
        this.height = height;
        this.width = width;
        this.items = items;

        inflater = activity.getLayoutInflater();

        // Must run before any ItemHolder is created, because the holder constructor reads these
        // sizes; note the constructor takes height before width.
        computeSizes();

    } // ItemAdapter(Activity, List, int, int)

    // Margins and icon size are fractions of the given width and height
    private void computeSizes() {
        // With width 1000 and height 1000: topMargin 5, lineSpacing 37, itemWidth and itemHeight
        // 70, horizontalMargin 18 (18.5 truncated by the int cast), verticalMargin 11, itemSpacing
        // 29.
        topMargin = (int) (this.width * 0.005);
        lineSpacing = (int) (this.height * 0.037);
        itemHeight = itemWidth = (int) (this.height * 0.07);
        horizontalMargin = (int) (this.height * 0.0185);
        verticalMargin = (int) (this.width * 0.0112);
        itemSpacing = (int) (this.height * 0.029);
    } // computeSizes()

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bindItem((ItemHolder) viewHolder, i);
    } // onBindViewHolder(ViewHolder, int)

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return inflateHolder(viewGroup, i);
    } // onCreateViewHolder(ViewGroup, int)


    public ItemHolder inflateHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the view type i is
        // unused, so every row uses menu_item.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.menu_item, viewGroup, false);
        return new ItemHolder(view);
    } // inflateHolder(ViewGroup, int)

    public void bindItem(ItemHolder viewHolder, int i) {
        try {
            MenuData.Entry s = items.get(i);
            String title = s.getTitle();
            String iconName = s.getIconName();

            // Drawable id of the icon, looked up through a class resolved at run time
            int iconPlayButton;
            try {
                // Filled from the end, but the positions match read's parameters: the activity as
                // Context first, the icon name second.
                java.lang.Object[] args = new java.lang.Object[2];
                args[1] = iconName;
                args[0] = activity;
                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                iconPlayButton = (Integer) ((java.lang.Class) ClassResolver.resolve(63
                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                        (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                        (char) (TextUtils.lastIndexOf("", '0') + 44059))).getMethod("read", Context.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // invoke wraps an exception thrown by the target in InvocationTargetException, so
                // throwing its cause passes on the original; a throwable without a cause is
                // rethrown as caught.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            viewHolder.label.setText(title);
            viewHolder.image.setImageDrawable(activity.getResources().getDrawable(iconPlayButton));

            LinearLayout menuButton4 = viewHolder.layout;
            // Registers the item's layout as a button under its title
            try {
                java.lang.Object[] args = new java.lang.Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = title;
                args[0] = menuButton4;
                ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.indexOf("", "", 0, 0),
                        ImageFormat.getBitsPerPixel(0) + 5, (char) (44058 - Gravity.getAbsoluteGravity(0, 0))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                        String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // This cast needs item_layout's parent to be the RecyclerView, so item_layout must be
            // the root of menu_item.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewHolder.layout.getLayoutParams();
            // With itemSpacing 29, the first row gets (0,0,29,0), the last (29,0,0,0) and any
            // other (58,0,58,0); a one-item list takes this first branch.
            if (i == 0) {
                layoutParams.setMargins(0, 0, itemSpacing, 0);
            } else if (i == items.size() - 1) {
                layoutParams.setMargins(itemSpacing, 0, 0, 0);
            } else {
                layoutParams.setMargins(itemSpacing * 2, 0, itemSpacing * 2, 0);
            }
            viewHolder.layout.setLayoutParams(layoutParams);
        } catch (Throwable thrown) {
            // Lets checked throwables from the reflective calls leave bindItem unwrapped, though
            // onBindViewHolder declares none.
            throw rethrow(thrown);
        }

    } // bindItem(ItemHolder, int)

    @Override
    public int getItemCount() {
        return items.size();
    } // getItemCount()

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time; T is inferred as
        // RuntimeException at the call site, which lets callers write throw rethrow(...) for any
        // throwable.
        throw (T) thrown;
    } // rethrow(Throwable)


    /**
     * An inner class, so each holder reads the enclosing adapter's activity and computed sizes.
     */
    public class ItemHolder extends RecyclerView.ViewHolder {
        private LinearLayout layout;
        private TextView label;
        private ImageView image;

        public ItemHolder(View v) {
            super(v);

            layout = v.findViewById(R.id.item_layout);
            image = v.findViewById(R.id.item_icon);
            label = v.findViewById(R.id.item_label);

            // The icon's parent must be a FrameLayout and the label's a LinearLayout, or these
            // casts fail.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
            image.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) label.getLayoutParams();
            params.setMargins(0, topMargin, 0, 0);
            label.setLayoutParams(params);

            String font = activity.getResources().getString(R.string.font_path);
            AssetManager am = activity.getResources().getAssets();
            if (!TextUtils.isEmpty(font)) {
                try {
                    // Opening and closing the stream checks that the asset exists; a missing one
                    // throws an exception that is printed, and the label keeps its default
                    // typeface.
                    fontStream = am.open(font);
                    fontStream.close();
                    typeface = Typeface.createFromAsset(activity.getAssets(), font);
                    label.setTypeface(typeface);

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } // font

        } // ItemHolder(View)

    } // class ItemHolder

}
