/*
 * Shows a list of Profile entries as square tiles and opens the matching screen when one is
 * tapped. The constructor stores the screen size and runs computeSizes before any holder exists,
 * because each ViewHolder reads the computed size fields while it is being built. bindItem sets
 * the title and the icon, stores the position as the container's tag and attaches a click
 * listener; that listener reads the tag back, records the click through trackEvent and then starts
 * CategoryActivity or MenuActivity, or shows a toast. Helper calls go through
 * ClassResolver.resolve and reflection, and their failures are rethrown unchecked through
 * sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.os.Process;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.List;

public class CategoryListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Click handling casts this to StoreActivity to read the selected store, so the adapter
     * expects to be hosted by one.
     */
    private Activity activity;
    /**
     * Prefix joined to each profile's image name when use_direct_image_url is false; it is also
     * passed on as an intent extra.
     */
    String baseImageUrl;
    /**
     * Set in computeSizes from the screen height.
     */
    int bottomSpacing;
    private List<Profile> profiles;
    private String storeId;
    int titlePadding;
    /**
     * Zero until computeSizes runs; titlePadding is then copied into it.
     */
    int itemPadding = 0;
    int sectionSpacing = 0;
    int screenWidth = 0;
    int screenHeight = 0;
    /**
     * Tile width and height are both zero until computeSizes sets them from screenWidth.
     */
    int layoutWidth = 0;
    int layoutHeight = 0;
    int imageWidth = 0;
    int imageHeight = 0;
    int horizontalMargin = 0;

    /**
     * Resizes the tile, its icon and its title margins once, when the holder is created, so
     * binding only has to fill in content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout container;
        LinearLayout listContainer;
        ImageView icon;
        TextView title;

        public ViewHolder(View v) {
            super(v);
            try {
                this.container = v.findViewById(R.id.item_container);
                this.listContainer = v.findViewById(R.id.list_container);
                ImageView imageView = v.findViewById(R.id.item_icon);
                this.icon = imageView;
                TextView textView = v.findViewById(R.id.item_title);
                this.title = textView;
                // The cast assumes item_container sits inside a FrameLayout in category_list_item;
                // any other parent throws ClassCastException, which leaves the constructor through
                // sneakyThrow.
                FrameLayout.LayoutParams containerParams = (FrameLayout.LayoutParams) this.container.getLayoutParams();
                containerParams.width = CategoryListAdapter.this.layoutWidth;
                containerParams.height = CategoryListAdapter.this.layoutHeight;
                this.container.setLayoutParams(containerParams);
                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                imageParams.width = CategoryListAdapter.this.imageWidth;
                imageParams.height = CategoryListAdapter.this.imageHeight;
                imageView.setLayoutParams(imageParams);
                LinearLayout.LayoutParams titleParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
                // Margins are added on the left and right only, each computeSizes'
                // horizontalMargin wide.
                titleParams.setMargins(CategoryListAdapter.this.horizontalMargin, 0, CategoryListAdapter.this.horizontalMargin, 0);
                textView.setLayoutParams(titleParams);
                // Reads a value from a helper class resolved at runtime and applies it to the title view.
                Activity ownerActivity = CategoryListAdapter.this.activity;
                Object fieldValue = ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 58,
                        ExpandableListView.getPackedPositionType(0L) + 4,
                        (char) (Process.getGidForName("") + 4050)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The title is wrapped in an array to match the View[] parameter of the method
                // looked up below.
                View[] views = {this.title};
                try {
                    // The argument order must match the getMethod parameter list (Context, String,
                    // View[]); invoke gets a null receiver because the method is static.
                    Object[] args = new Object[3];
                    args[2] = views;
                    args[1] = fieldValue;
                    args[0] = ownerActivity;
                    ((Class) ClassResolver.resolve(View.MeasureSpec.makeMeasureSpec(0, 0) + 58,
                            4 - View.getDefaultSize(0, 0),
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the helper's
                    // own error; a throwable with no cause is rethrown as it is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Lets checked reflection exceptions leave the constructor without declaring them.
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only holders created by onCreateViewHolder reach this method, so the cast holds.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates category_list_item through newViewHolder; the holder constructor then applies
        // the tile sizes.
        return newViewHolder(parent, viewType);
    }

    /**
     * The width argument is stored as screenWidth, and computeSizes derives every tile dimension
     * from it and screenHeight.
     */
    public CategoryListAdapter(Activity activity, List<Profile> profiles, int width, int screenHeight, String baseUrl, String storeId) {
        this.activity = activity;
        this.profiles = profiles;
        this.screenHeight = screenHeight;
        this.screenWidth = width;
        this.baseImageUrl = baseUrl;
        this.storeId = storeId;
        computeSizes();
    }

    public ViewHolder newViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view itself; the parent is
        // still passed so the layout params are built for it.
        View view = inflater.inflate(R.layout.category_list_item, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder viewHolder, int position) {
        try {
            // A position past the end of profiles throws here. A null profile skips the title and
            // icon, but still gets its tag and click listener.
            Profile profile = this.profiles.get(position);
            if (profile != null) {
                String profileName = profile.getName();
                String profileImage = profile.getImage();
                viewHolder.title.setText(profileName);
                TextView titleView = viewHolder.title;
                try {
                    Object[] args = new Object[2];
                    args[1] = profileName;
                    args[0] = titleView;
                    ((Class) ClassResolver.resolve(61 - ImageFormat.getBitsPerPixel(0),
                            4 - TextUtils.getOffsetBefore("", 0),
                            (char) (TextUtils.getTrimmedLength("") + 44058)))
                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // This resource flag decides whether the profile's image value is handed over
                // unchanged or joined to baseImageUrl first.
                if (this.activity.getResources().getBoolean(R.bool.use_direct_image_url)) {
                    // An empty or null image value shows the no_image placeholder rather than
                    // calling the loader.
                    if (!TextUtils.isEmpty(profileImage)) {
                        Activity imageActivity = this.activity;
                        ImageView iconView = viewHolder.icon;
                        try {
                            Object[] args = new Object[3];
                            args[2] = iconView;
                            args[1] = profileImage;
                            args[0] = imageActivity;
                            int classKey = (ViewConfiguration.getJumpTapTimeout() >> 16) + 58;
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((Class) ClassResolver.resolve(classKey,
                                    5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                    (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4049)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                            String.class, ImageView.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        Drawable noImage = ContextCompat.getDrawable(this.activity, R.drawable.no_image);
                        viewHolder.icon.setImageDrawable(noImage);
                    }
                } else {
                    // Both parts must be non-empty. The next check also treats the literal text
                    // null, in any letter case, as missing.
                    if (!TextUtils.isEmpty(this.baseImageUrl) && !TextUtils.isEmpty(profileImage)) {
                        if (!this.baseImageUrl.equalsIgnoreCase("null") && !profileImage.equalsIgnoreCase("null")) {
                            // Plain concatenation with no separator added: "img/" + "a.png" gives
                            // "img/a.png", but "img" + "a.png" gives "imga.png".
                            String ImageUrl = this.baseImageUrl + profileImage;
                            Activity imageActivity = this.activity;
                            ImageView iconView = viewHolder.icon;
                            try {
                                Object[] args = new Object[3];
                                args[2] = iconView;
                                args[1] = ImageUrl;
                                args[0] = imageActivity;
                                ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 58,
                                        4 - (Process.getThreadPriority(0) + 20 >> 6),
                                        (char) (4049 - ExpandableListView.getPackedPositionGroup(0L))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                                                String.class, ImageView.class).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        } else {
                            Drawable noImage2 = ContextCompat.getDrawable(this.activity, R.drawable.no_image);
                            viewHolder.icon.setImageDrawable(noImage2);
                        }
                    } else {
                        Drawable noImage3 = ContextCompat.getDrawable(this.activity, R.drawable.no_image);
                        viewHolder.icon.setImageDrawable(noImage3);
                    }
                }
            }
            // The position is stored on the container so that the click listener can read it back
            // from the clicked view.
            viewHolder.container.setTag(Integer.valueOf(position));
            // The container label is set only for a non-null profile when use_direct_image_url is
            // true; both branches use the name followed by item_label_suffix.
            if (profile != null && this.activity.getResources().getBoolean(R.bool.use_direct_image_url)) {
                // The type check is exact and case-sensitive; a null type takes the else branch.
                if (this.profiles.get(position).getType() != null && this.profiles.get(position).getType().equals("group")) {
                    LinearLayout containerView = viewHolder.container;
                    String label = profile.getName() + this.activity.getResources().getString(R.string.item_label_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = label;
                        args[0] = containerView;
                        ((Class) ClassResolver.resolve(110 - AndroidCharacter.getMirror('0'), 4 - Color.blue(0),
                                (char) (44058 - TextUtils.getCapsMode("", 0, 0))))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    LinearLayout containerView = viewHolder.container;
                    String label = profile.getName() + this.activity.getResources().getString(R.string.item_label_suffix);
                    try {
                        Object[] args = new Object[2];
                        args[1] = label;
                        args[0] = containerView;
                        long elapsedCpuTime = Process.getElapsedCpuTime();
                        ((Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61,
                                Color.red(0) + 4,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 44059)))
                                .getMethod("RemoteActionCompatParcelizer", View.class, String.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
            }
            // Each bind sets a new listener, which replaces the one left on a recycled container.
            viewHolder.container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The tag is set above before the listener is attached, so it is present
                        // whenever a click arrives.
                        int mPosition = (Integer) v.getTag();
                        CategoryListAdapter categoryListAdapter = CategoryListAdapter.this;
                        // The click is recorded under the category_click_event string, with the
                        // profile name as the action, or "Menu Item" when the profile or its name
                        // is null.
                        categoryListAdapter.trackEvent(categoryListAdapter.activity.getResources().getString(CommonR.string.category_click_event),
                                categoryListAdapter.profiles.get(mPosition) != null && categoryListAdapter.profiles.get(mPosition).getName() != null
                                        ? categoryListAdapter.profiles.get(mPosition).getName() : "Menu Item");
                        if (categoryListAdapter.profiles.get(mPosition) != null) {
                            categoryListAdapter.profiles.get(mPosition).getId();
                            categoryListAdapter.profiles.get(mPosition).getName();
                            Activity checkActivity = CategoryListAdapter.this.activity;
                            boolean canOpen;
                            try {
                                Object[] checkArgs = {checkActivity};
                                // The helper's result is cast to Boolean and unboxed; false shows
                                // unavailable_message instead of navigating.
                                canOpen = (Boolean) ((Class) ClassResolver.resolve(58 - KeyEvent.normalizeMetaState(0),
                                        View.resolveSize(0, 0) + 4, (char) (4049 - View.resolveSize(0, 0))))
                                        .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                        .invoke(null, checkArgs);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            if (canOpen) {
                                // A profile with a non-empty items list opens CategoryActivity,
                                // taking the profile, the image prefix and the selected store.
                                if (categoryListAdapter.profiles.get(position).getItems() != null
                                        && !categoryListAdapter.profiles.get(position).getItems().isEmpty()) {
                                    Intent skuList = new Intent(CategoryListAdapter.this.activity, CategoryActivity.class);
                                    skuList.putExtra("category", (Serializable) categoryListAdapter.profiles.get(mPosition));
                                    skuList.putExtra("baseImageUrl", categoryListAdapter.baseImageUrl);
                                    // The cast needs the adapter's activity to be a StoreActivity;
                                    // any other activity throws ClassCastException, which is
                                    // rethrown through sneakyThrow.
                                    skuList.putExtra("Store", ((StoreActivity) CategoryListAdapter.this.activity).getSelectedStore());
                                    CategoryListAdapter.this.activity.startActivity(skuList);
                                } else if ("group".equals(categoryListAdapter.profiles.get(position).getType())) {
                                    Intent groupIntent = new Intent(CategoryListAdapter.this.activity, MenuActivity.class);
                                    groupIntent.putExtra("category", (Serializable) categoryListAdapter.profiles.get(mPosition));
                                    groupIntent.putExtra("baseImageUrl", categoryListAdapter.baseImageUrl);
                                    groupIntent.putExtra("hierarchy", StoreActivity.hierarchies.get(mPosition));
                                    groupIntent.putExtra("storeId", categoryListAdapter.storeId);
                                    groupIntent.putExtra("activityCount", 1);
                                    groupIntent.putExtra("Store", ((StoreActivity) CategoryListAdapter.this.activity).getSelectedStore());
                                    CategoryListAdapter.this.activity.startActivity(groupIntent);
                                } else {
                                    // A profile that has no items and is not a group gets the
                                    // no_items_message toast and no navigation.
                                    Toast.makeText(CategoryListAdapter.this.activity, CategoryListAdapter.this.activity.getString(R.string.no_items_message), Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                Toast.makeText(CategoryListAdapter.this.activity, CategoryListAdapter.this.activity.getResources().getString(R.string.unavailable_message), Toast.LENGTH_SHORT).show();
                            }
                        }
                    } catch (Throwable t) {
                        throw sneakyThrow(t);
                    }
                }
            });
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // Counts every entry, null ones included; each is still bound and still gets a click
        // listener.
        return this.profiles.size();
    }

    @Override
    public long getItemId(int i) {
        // Item ids equal positions.
        return i;
    }

    @Override
    public int getItemViewType(int i) {
        // Each position has its own view type, so RecyclerView keeps a separate pool per position
        // and does not reuse a holder built for one position at another.
        return i;
    }

    private void computeSizes() {
        // Worked example for a 1080 x 1920 screen: size = (int)(0.3951 * 1080) = 426, so tiles are
        // 426 x 426.
        int size = (int) (0.3951d * this.screenWidth);
        this.layoutWidth = size;
        this.layoutHeight = size;
        int half = size / 2;
        this.imageWidth = size;
        // Integer halves: 426 / 2 = 213 and 213 / 3 = 71, so the image is 426 wide and 284 high,
        // about two thirds of the tile.
        this.imageHeight = half + half / 3;
        // Same example: horizontalMargin = 13, titlePadding = (int)(0.0149 * 1920) = 28,
        // sectionSpacing = 26 and bottomSpacing = 14.
        this.horizontalMargin = (int) (0.0123d * this.screenWidth);
        this.titlePadding = (int) (0.0149d * this.screenHeight);
        this.sectionSpacing = (int) (0.0247d * this.screenWidth);
        this.itemPadding = this.titlePadding;
        this.bottomSpacing = (int) (0.0075d * this.screenHeight);
    }

    /**
     * A null category becomes "clicked" and a null action becomes "label" before both are passed
     * to the helper, along with the activity and the constant 3.
     */
    public void trackEvent(String category, String action) {
        try {
            Activity triggerActivity = this.activity;
            if (category == null) {
                category = "clicked";
            }
            String category2 = category;
            try {
                if (action == null) {
                    action = "label";
                }
                Object[] args = new Object[4];
                args[3] = action;
                args[2] = category2;
                // The 3 is autoboxed to Integer; Method.invoke unboxes it again to match the
                // int.class parameter.
                args[1] = 3;
                args[0] = triggerActivity;
                int classKey = (ViewConfiguration.getTouchSlop() >> 8) + 62;
                int classLength = 4 - View.combineMeasuredStates(0, 0);
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                ((Class) ClassResolver.resolve(classKey, classLength,
                        (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                                String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as it is, checked or not.
        // The RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler
        // treats that branch as ending there.
        throw (T) thrown;
    }
}
