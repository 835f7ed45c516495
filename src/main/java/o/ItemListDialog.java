/*
 * Builds a non-cancelable bottom-sheet dialog that lists the given strings, one row per item, with
 * a close button as the only way to dismiss it. createDialog gets the screen width and height from
 * a helper resolved at runtime, derives margins and icon sizes from them into fields, and then
 * attaches an ItemAdapter whose view holders read those fields and the type string. Row binding
 * and row clicks go to the OnItemActionListener, so both setListener and createDialog must run
 * before the list binds its first row.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class ItemListDialog {
    private Activity activity;
    private ArrayList<String> items;
    private OnItemActionListener listener;
    /**
     * Set by createDialog from the screen size and read by every ItemViewHolder; they stay 0 until
     * createDialog has run.
     */
    private int rightMargin, itemWidth, itemHeight;
    /**
     * Shared by all view holders: each holder opens the font asset into it and closes it again in
     * its own constructor.
     */
    private InputStream inputStream;
    /**
     * Selects the layout: "long" hides the row icons and gives a taller peek height, and any other
     * value keeps the icons. It must be non-null, since equals is called on it.
     */
    private String type;


    public interface OnItemActionListener {
        void onItemClick(String data, int position);

        /**
         * Receives the row's title view and a SpannableString of the item text, so the caller can
         * style the text or set it.
         */
        void onItemBind(TextView title, int position, SpannableString spannableString);

    }

    public ItemListDialog(Activity activity, ArrayList<String> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Each call builds a fresh dialog and view tree, but it overwrites the shared size fields and
     * type, which existing adapters also read.
     */
    public BottomSheetDialog createDialog(String type) {
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        this.type = type;
        final View view = View.inflate(activity, R.layout.dialog_list, null);
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        ImageView close = view.findViewById(R.id.close_button);
        // the helper class is resolved at runtime and its static methods are called reflectively
        try {
            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                            String.class, boolean.class)
                    .invoke(null, close, "Close", "button", false);
        } catch (Throwable e) {
            // An InvocationTargetException carries the helper's own exception as its cause, and
            // that cause is rethrown unwrapped; a lookup failure without a cause is rethrown as it
            // is.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        final int width;
        try {
            // The same helper is looked up through a Context overload, and its Integer result is
            // taken as the screen width; the "height" call below gets the height the same way.
            width = (Integer) ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, activity, "width");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        final int height;
        try {
            height = (Integer) ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class)
                    .invoke(null, activity, "height");
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // Worked example for a 1080 by 1920 screen: rightMargin = 16 (16.52 truncated), topMargin
        // = 17, close size and itemHeight = 86, itemWidth = 43; each int cast truncates toward
        // zero.
        rightMargin = (int) (width * 0.0153);
        int topMargin = (int) (height * 0.0089);
        // The close button is square at 8% of the width. itemHeight reuses that size for the row
        // icons, while itemWidth is half of it.
        int closeSize = itemHeight = (int) (width * 0.08);
        itemWidth = (int) (width * 0.04);

        RelativeLayout.LayoutParams closeParams = (RelativeLayout.LayoutParams) close.getLayoutParams();
        closeParams.width = closeSize;
        closeParams.height = itemHeight;
        // The casts assume the close button sits in a RelativeLayout and the list in a
        // LinearLayout, or they throw ClassCastException. Changed margins take effect through
        // setLayoutParams.
        closeParams.setMargins(0, 0, rightMargin, topMargin * 2);
        close.setLayoutParams(closeParams);

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        listParams.setMargins(0, 0, 0, topMargin * 3);
        recyclerView.setLayoutParams(listParams);

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        ItemAdapter itemAdapter = new ItemAdapter();
        recyclerView.setAdapter(itemAdapter);
        dialog.setContentView(view);
        // view.getParent() is the bottom-sheet container only after setContentView, so this must
        // come after it. With topMargin 17, the peek height is 2380 px for "long" and 1360 px
        // otherwise.
        if (this.type.equals("long"))
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(140 * topMargin);
        else
            BottomSheetBehavior.from((View) view.getParent()).setPeekHeight(80 * topMargin);

        // With both cancel paths turned off, the close button's listener is the only dismissal
        // this code sets up.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    // rethrows the given throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ItemViewHolder> {


        @Override
        public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new ItemViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ItemViewHolder holder, final int position) {
            // The spannable is built from the raw item before the helper call, so the listener
            // gets the plain item text.
            SpannableString spannableString = new SpannableString(items.get(position));
            try {
                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, holder.titleView, items.get(position), "button", false);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }
            // listener is not null-checked, so setListener must be called before binding or this
            // throws NullPointerException.
            listener.onItemBind(holder.titleView, position, spannableString);
            holder.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click reports the item string and the position captured when this row was
                    // bound.
                    listener.onItemClick(items.get(position), position);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the caller's list directly, so later changes to that list show once the
            // adapter is notified.
            return items.size();
        }

        public class ItemViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            ImageView iconView;
            RelativeLayout container;
            CardView cardView;
            View rootView;

            /**
             * Sizes are applied once, when the holder is created, using whatever the fields held
             * at that moment; recycled holders keep them.
             */
            public ItemViewHolder(View itemView) {
                super(itemView);
                rootView = itemView;
                titleView = itemView.findViewById(R.id.title);
                iconView = itemView.findViewById(R.id.icon);
                cardView = itemView.findViewById(R.id.card);
                container = itemView.findViewById(R.id.container);

                RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) iconView.getLayoutParams();
                iconParams.width = itemWidth;
                iconParams.height = itemHeight;
                // The icon gets a right margin of three rightMargin units (48 px in the 1080 px
                // example), and the container gets the same margin on both sides.
                iconParams.setMargins(0, 0, rightMargin * 3, 0);
                iconView.setLayoutParams(iconParams);

                CardView.LayoutParams layoutParams = (CardView.LayoutParams) container.getLayoutParams();
                layoutParams.setMargins(rightMargin * 3, 0, rightMargin * 3, 0);
                container.setLayoutParams(layoutParams);

                // For "long" the icon is removed from the layout, so the title takes its space.
                if (type.equals("long")){
                    iconView.setVisibility(View.GONE);
                }

                // font
                String fontAssetName = activity.getResources().getString(R.string.font_asset);
                AssetManager assetManager = activity.getResources().getAssets();
                // An empty resource string skips the custom font, and the title keeps its default
                // typeface.
                if (!TextUtils.isEmpty(fontAssetName)) {
                    try {
                        // If open fails, the IOException skips createFromAsset and is only logged,
                        // so the title keeps its typeface.
                        inputStream = assetManager.open(fontAssetName);
                        Typeface font = Typeface.createFromAsset(activity.getAssets(), fontAssetName);
                        titleView.setTypeface(font);
                    } catch (Exception e) {
                        e.printStackTrace();
                    } finally {
                        // The stream is closed in finally whether or not the typeface was set, and
                        // failures to close are only logged.
                        try {
                            if (inputStream != null) {
                                inputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
    }
}
