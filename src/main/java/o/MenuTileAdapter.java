/*
 * Binds a list of TreeNode items to RecyclerView tiles inflated from R.layout.tile_item, sizing
 * the icon, thumbnail and margins as fractions of the screen width and height passed to the
 * constructor. The constructor computes those pixel sizes once through computeSizes, and each new
 * ViewHolder applies them to its views and passes text views to static methods looked up by
 * reflection on classes returned by ReflectHelper.initCharHigh. Binding sets the node name as the
 * title, loads the icon through another reflected method or falls back to a default drawable, and
 * passes strings built from string resources to a reflected method with the title and extra text
 * views. The adapter's view fields are shared state that every holder construction and bind
 * overwrites, so they refer only to the latest holder. Exceptions raised inside a reflected call
 * are unwrapped and rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.Method;
import java.util.List;

public class MenuTileAdapter extends RecyclerView.Adapter {
    // views of the most recently created or bound holder; setInfo writes into these
    LinearLayout itemLayout;
    LinearLayout titleLayout;
    TextView titleText;
    TextView descriptionText;
    TextView infoText;
    TextView extraText;
    ImageView iconImage;
    LinearLayout contentLayout;

    /**
     * Holds the caller's list as passed; getItemCount and setInfo read it directly, so a null list
     * fails on the first count.
     */
    private List<TreeNode> items;
    private Activity hostActivity = null;
    private boolean enabled;

    /**
     * Screen dimensions in pixels that computeSizes scales from; zero leaves every derived size at
     * zero.
     */
    int screenWidth = 0;
    int screenHeight = 0;
    String label = "";
    /**
     * Pixel sizes filled by computeSizes and read by every ViewHolder constructor.
     */
    int iconWidth = 0;
    int iconHeight = 0;
    int sideMargin = 0;
    int rightMargin = 0;
    int verticalMargin = 0;
    int topMargin = 0;
    int thumbHeight = 0;
    int thumbWidth = 0;

    /**
     * Built from the application context rather than the activity.
     */
    ImageLoader imageLoader;
    private LayoutInflater inflater = null;

    public MenuTileAdapter(Activity context, List<TreeNode> theItems, boolean enableFlag, int scrWidth, int scrHeight, String theLabel) {
        hostActivity = context;
        items = theItems;
        screenWidth = scrWidth;
        screenHeight = scrHeight;
        label = theLabel;
        inflater = (LayoutInflater) hostActivity.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        imageLoader = new ImageLoader(hostActivity.getApplicationContext());
        enabled = enableFlag;
        // Must run after screenWidth and screenHeight are assigned, because it reads them, and
        // before any holder is created, because holders read its results.
        computeSizes();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so onCreateViewHolder receives the position as
        // viewType and RecyclerView never reuses a holder for a different position by type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only for holders made by showInTile.
        ViewHolder hold = (ViewHolder) holder;
        setInfo(hold, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType equals the position here, but showInTile ignores it.
        return showInTile(parent, viewType);
    }

    /**
     * An inner, non-static class, so its constructor can write the adapter's view fields and read
     * the adapter's size fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbImage = null;

        public ViewHolder(View v) {
            super(v);
            // These lookups assign the adapter's fields, not the holder's own; only thumbImage
            // belongs to the holder.
            itemLayout = v.findViewById(R.id.item_layout);
            titleLayout = v.findViewById(R.id.title_layout);
            titleText = v.findViewById(R.id.title_text);
            descriptionText = v.findViewById(R.id.description_text);
            infoText = v.findViewById(R.id.info_text);
            iconImage = v.findViewById(R.id.icon_image);
            contentLayout = v.findViewById(R.id.content_layout);
            thumbImage = v.findViewById(R.id.thumb_image);
            extraText = v.findViewById(R.id.extra_text);

            //set layout according to relative sizes of the whole
            LinearLayout.LayoutParams pars;
            // The casts assume these views sit in LinearLayout parents and the thumbnail in a
            // RelativeLayout; any other parent throws ClassCastException.
            pars = (LinearLayout.LayoutParams) titleLayout.getLayoutParams();
            // For a 1920-pixel screen height, verticalMargin is (int)(0.0224 × 1920) = 43 pixels,
            // above and below the title row.
            pars.setMargins(0, verticalMargin, 0, verticalMargin);
            titleLayout.setLayoutParams(pars);

            pars = (LinearLayout.LayoutParams) iconImage.getLayoutParams();
            // For a 1080 × 1920 screen, this gives an icon of (int)320.004 = 320 by (int)263.808 =
            // 263 pixels.
            pars.width = iconWidth;
            pars.height = iconHeight;
            iconImage.setLayoutParams(pars);

            pars = (LinearLayout.LayoutParams) contentLayout.getLayoutParams();
            pars.setMargins(sideMargin, 0, sideMargin, 0);
            contentLayout.setLayoutParams(pars);

            pars = (LinearLayout.LayoutParams) infoText.getLayoutParams();
            pars.setMargins(0, topMargin, rightMargin, 0);
            infoText.setLayoutParams(pars);

            pars = (LinearLayout.LayoutParams) descriptionText.getLayoutParams();
            pars.setMargins(0, topMargin, 0, 0);
            descriptionText.setLayoutParams(pars);

            RelativeLayout.LayoutParams thumbPars = (RelativeLayout.LayoutParams) thumbImage.getLayoutParams();
            thumbPars.height = thumbHeight;
            thumbPars.width = thumbWidth;
            thumbImage.setLayoutParams(thumbPars);

            try {
                // Resolves a class, reads its static field "read", and passes it with the activity
                // and the title and extra views to that class's static
                // RemoteActionCompatParcelizer method.
                java.lang.Class<?> fti = (java.lang.Class<?>) ReflectHelper.initCharHigh(58, 4, (char) (4052 - 3));
                java.lang.Object mTF = fti.getField("read").get(null);
                View[] views = {titleText, extraText};
                try {
                    ((java.lang.Class<?>) ReflectHelper.initCharHigh(58, 4, (char) (4052 - 3)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke((java.lang.Object) null, hostActivity, mTF, views);
                } catch (Throwable tx) {
                    // Method.invoke wraps anything the target throws in InvocationTargetException;
                    // rethrowing the cause surfaces the target's own exception, while lookup
                    // errors such as NoSuchMethodException have no cause and are rethrown as they
                    // are.
                    if (tx.getCause() != null) {
                        throw tx.getCause();
                    }
                    throw tx;
                }

                // A different char argument selects a second class, whose static field is passed
                // with the info and description views.
                fti = (java.lang.Class<?>) ReflectHelper.initCharHigh(58, 4, (char) (4050 - 1));

                mTF = fti.getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                views = new View[]{infoText, descriptionText};
                try {
                    ((java.lang.Class<?>) ReflectHelper.initCharHigh(58, 4, (char) (4050 - 1)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke((java.lang.Object) null, hostActivity, mTF, views);
                } catch (Throwable tx) {
                    if (tx.getCause() != null) {
                        throw tx.getCause();
                    }
                    throw tx;
                }
            } catch (Throwable undeclared) {
                // Converts any Throwable to an undeclared throw so the constructor needs no throws
                // clause.
                throw sneakyThrow(undeclared);
            }
        }
    }

    /**
     * Looks its views up again on holder.itemView, because the adapter fields may already point at
     * a later holder's views.
     */
    public void setInfo(ViewHolder holder, int position) {
        String list_name;
        itemLayout = holder.itemView.findViewById(R.id.item_layout);
        titleText = holder.itemView.findViewById(R.id.title_text);
        extraText = holder.itemView.findViewById(R.id.extra_text);
        iconImage = holder.itemView.findViewById(R.id.icon_image);

        try {
            // An out-of-range position throws IndexOutOfBoundsException, which the outer catch
            // rethrows unchanged; a null node skips all text and icon work but still gets its tag
            // and click listener.
            TreeNode chosen = items.get(position);
            if(chosen != null) {
                list_name = chosen.getName();
                String iconUri = chosen.getIconUri();
                titleText.setText(list_name);

                // TextUtils.isEmpty is true for both null and "", so either case shows
                // default_icon.
                if (!TextUtils.isEmpty(iconUri)) {
                    // the icon is loaded through a reflectively resolved helper
                    try {
                        Method DiplayImage;
                        int comL = 4;
                        // The icon goes to a static method taking a Context, the URI string and
                        // the target ImageView.
                        java.lang.Class<?> fti = (java.lang.Class<?>) ReflectHelper.initCharHigh(58, comL, (char)(4052 - 3));
                        DiplayImage = fti.getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class, ImageView.class);
                        DiplayImage.invoke((java.lang.Object)null, hostActivity, iconUri, iconImage);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null) {
                            throw ex.getCause();
                        }
                        throw ex;
                    }
                }
                else {
                    iconImage.setImageDrawable(ContextCompat.getDrawable(hostActivity, R.drawable.default_icon));
                }

                // A null type throws NullPointerException here, which the outer catch rethrows.
                if (chosen.getType().equals("category")) {
                    // For the name "Tools", this is category_prefix + "Tools" + category_suffix.
                    String btnSelectStr = hostActivity.getResources().getString(R.string.category_prefix) + list_name +
                            hostActivity.getResources().getString(R.string.category_suffix);
                    try {
                        Method addShadow;
                        int comL = 4;
                        // A different class from the icon loader; its method takes a View and a
                        // String and is applied to the title view.
                        java.lang.Class<?> fti = (java.lang.Class<?>) ReflectHelper.initCharHigh(62, comL, (char) 44058);
                        addShadow = fti.getMethod("RemoteActionCompatParcelizer", View.class, String.class);
                        addShadow.invoke((java.lang.Object)null, titleText, btnSelectStr);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null) {
                            throw ex.getCause();
                        }
                        throw ex;
                    }
                }
                else {  //the item is not a category
                    String btnSelectStr = hostActivity.getResources().getString(R.string.item_prefix) + list_name +
                            hostActivity.getResources().getString(R.string.item_suffix);
                    try {
                        Method addShadow;
                        int comL = 4;
                        java.lang.Class<?> fti = (java.lang.Class<?>) ReflectHelper.initCharHigh(62, comL, (char) 44058);
                        addShadow = fti.getMethod("RemoteActionCompatParcelizer", View.class, String.class);
                        addShadow.invoke((java.lang.Object)null, titleText, btnSelectStr);
                    } catch (Throwable ex) {
                        if (ex.getCause() != null) {
                            throw ex.getCause();
                        }
                        throw ex;
                    }
                }

                // Every non-null node gets its name followed by extra_suffix for the extra view,
                // whatever its type.
                String btnSelectStr = list_name + hostActivity.getResources().getString(R.string.extra_suffix);
                try {
                    Method desc;
                    int comL = 4;
                    java.lang.Class<?> fti = (java.lang.Class<?>) ReflectHelper.initCharHigh(62, comL, (char) 44058);
                    desc = fti.getMethod("RemoteActionCompatParcelizer", View.class, String.class);
                    desc.invoke((java.lang.Object)null, extraText, btnSelectStr);
                } catch (Throwable ex) {
                    if (ex.getCause() != null) {
                        throw ex.getCause();
                    }
                    throw ex;
                }
            }

            // The position is boxed to an Integer tag so the click handler can read it back from
            // the view.
            itemLayout.setTag(position);
            itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // only reads the clicked position
                    int i = (int) v.getTag();
                }
            });
        } catch (Throwable undeclared) {
            // Rethrows the failure unchanged but undeclared, as in the holder constructor.
            throw sneakyThrow(undeclared);
        }
    }

    public ViewHolder showInTile(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; the parent is still
        // passed so that the root's layout parameters are built for it.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.tile_item, parent, false);
        return new ViewHolder(v);
    }

    private void computeSizes() {
        // The (int) casts truncate: a 1080-pixel width gives sideMargin (int)39.96 = 39 and
        // thumbHeight (int)66.636 = 66.
        iconWidth = (int) (.2963 * screenWidth);
        iconHeight = (int) (.1374 * screenHeight);
        sideMargin = (int) (.0370 * screenWidth);
        rightMargin = (int) (.0200 * screenWidth);
        verticalMargin = (int) (.0224 * screenHeight);
        topMargin = (int) (.0075 * screenHeight);
        thumbHeight = (int) (.0617 * screenWidth);
        // The thumbnail is square, both sides derived from screen width.
        thumbWidth = thumbHeight;
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked, so a checked exception leaves without a throws
        // clause; the RuntimeException return type only lets callers write "throw
        // sneakyThrow(...)", and the method never returns.
        throw (T) thrown;
    }
}
