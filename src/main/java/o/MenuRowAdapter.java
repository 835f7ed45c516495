/*
 * Fills a list of menu rows, each an icon and a title, and turns a tap on a row into an action
 * chosen by that item's type. The constructor takes a reference width and height and derives
 * margins and the icon size from them once, and each new view holder applies those sizes to its
 * views. Binding gets the icon's drawable id from a static method of a class found at runtime
 * through ClassResolver. It then tags the row with its position and sets a click listener that
 * reads the tag back. Types 0, 1 and 4 call back into the hosting MenuActivity, type 3 opens order
 * history, shows a message or opens the business screen, and type 2 opens a link. Failures from
 * the reflective calls are rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Process;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.List;

public class MenuRowAdapter extends RecyclerList.Adapter {
    /**
     * Each ItemViewHolder constructor overwrites these views and itemLayout, so they refer to the
     * most recently created row, not to any row being bound; holders keep their own copies.
     */
    private ImageView iconView;
    private TextView titleView;
    /**
     * Read from the has_extra_buttons boolean resource in the constructor; it chooses which branch
     * a type 3 tap takes.
     */
    private boolean hasExtraButtons = false;

    private LinearLayout itemLayout;
    private Activity activity;
    private DecorSupport.Helper decorHelper;

    LayoutInflater inflater;

    /**
     * Reference sizes given to the constructor; every margin and icon size below is a fixed
     * fraction of one of them.
     */
    int baseWidth = 0;
    int baseHeight = 0;

    private List<MenuActivity.MenuItem> items;

    int verticalMargin;
    int leftMargin;
    int imageWidth;
    int imageHeight;
    int smallMargin;
    int largeMargin;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerList.ViewHolder holder, int position) {
        bindHolder((ItemViewHolder) holder, position);
    }

    @Override
    public RecyclerList.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public MenuRowAdapter(Activity activity, List<MenuActivity.MenuItem> items, int width, int height) {
        this.activity = activity;
        this.baseWidth = width;
        this.baseHeight = height;
        this.items = items;
        this.decorHelper = new DecorSupport.Helper(new ThemedContext(this.activity, R.style.menu_theme));
        this.inflater = this.activity.getLayoutInflater();
        // Must run after baseWidth and baseHeight are set and before any holder is created,
        // because holder constructors read the computed sizes.
        computeSizes();
        this.hasExtraButtons = this.activity.getResources().getBoolean(R.bool.has_extra_buttons);
    }

    /**
     * Casting to int truncates, so with a width of 1080 and a height of 1920 the sizes come to
     * verticalMargin 13 (13.44), leftMargin 39 (39.96), a square icon of 80 (80.03), smallMargin
     * 26 (26.88) and largeMargin 59 (59.4).
     */
    private void computeSizes() {
        verticalMargin = (int) (0.007 * baseHeight);
        leftMargin = (int) (0.037 * baseWidth);
        imageWidth = imageHeight = (int) (0.0741 * baseWidth);
        smallMargin = (int) (0.014 * baseHeight);
        largeMargin = (int) (0.055 * baseWidth);
    }

    public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; the holder constructor then sizes the icon and
        // title.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        return holder;
    }

    /**
     * Writes to the views of the holder passed in.
     */
    public void bindHolder(ItemViewHolder holder, int position) {
        String title = items.get(position).getTitle();
        Activity parentActivity = this.activity;
        String imgStr = items.get(position).getIconName();
        // If the reflective call fails, rethrow always throws and leaves the method, so
        // setImageDrawable only ever sees the id the call returned.
        int res = 0;
        // The drawable id for the icon name is resolved by a class looked up at runtime.
        try {
            int classId = View.resolveSize(0, 0) + 58;
            int classGroup = (Process.getThreadPriority(0) + 20 >> 6) + 4;
            float length = PointF.length(0.0F, 0.0F);
            Class<?> cls = (Class<?>) ClassResolver.resolve(classId, classGroup,
                    (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4049));
            Class<?>[] paramClasses = {Context.class, String.class};
            // The looked-up static method takes the activity and the icon name and returns an int
            // that is used as a drawable id.
            Method method = cls.getMethod("RemoteActionCompatParcelizer", paramClasses);
            res = (int) method.invoke(null, parentActivity, imgStr);
        } catch (Throwable throwable) {
            // Method.invoke wraps an exception thrown by the called method, so its cause is
            // rethrown to surface that exception itself; lookup failures without a cause are
            // rethrown unchanged.
            Throwable cause = throwable.getCause();
            if (cause != null) {
                rethrow(cause);
            } else {
                rethrow(throwable);
            }
        }
        holder.holderTitle.setText(title);
        holder.holderIcon.setImageDrawable(parentActivity.getResources().getDrawable(res));
        // The listener reads the position back from this tag when tapped rather than using the
        // bind-time parameter.
        holder.holderLayout.setTag(position);
        holder.holderLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int) v.getTag();
                // A null item at the tapped position makes the tap do nothing.
                if (items.get(position) == null)
                    return;

                // Type 0 goes to handleSecondAction and type 1 to handleFirstAction; any type not
                // listed falls to default and does nothing.
                switch (items.get(position).getType()) {
                    case 0:
                        notifySecondAction();
                        break;

                    case 1:
                        notifyFirstAction();
                        break;

                    case 4:
                        notifyThirdAction();
                        break;

                    case 3:
                        // With extra buttons on, the static MenuActivity.historyLocked flag picks
                        // between opening order history and showing a message; with them off the
                        // business screen opens. Both intents cast activity to MenuActivity for
                        // the order id, which throws ClassCastException for any other activity.
                        if (hasExtraButtons && !MenuActivity.historyLocked) {
                            Intent historyIntent = new Intent(activity, OrderHistoryActivity.class);
                            historyIntent.putExtra(OrderHistoryActivity.EXTRA_ORDER_ID, ((MenuActivity) activity).getOrderId());
                            activity.startActivity(historyIntent);
                        } else if (hasExtraButtons && MenuActivity.historyLocked) {
                            Activity messageActivity = activity;
                            String message = activity.getString(R.string.extra_option_message);

                            // The message is shown by a class looked up at runtime.
                            try {
                                int classId = (ViewConfiguration.getEdgeSlop() >> 16) + 58;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class<?> cls = (Class<?>) ClassResolver.resolve(classId,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                                        (char) (4048 - TextUtils.indexOf("", '0', 0)));
                                // The message method is found the same way as the icon lookup and
                                // receives the activity and the extra_option_message text.
                                Class<?>[] paramClasses = new Class[] {Context.class, String.class};
                                Method method = cls.getMethod("MediaBrowserCompat$MediaItem", paramClasses);
                                method.invoke(null, messageActivity, message);
                            } catch (Throwable throwable) {
                                Throwable cause = throwable.getCause();
                                if (cause != null) {
                                    rethrow(cause);
                                } else {
                                    rethrow(throwable);
                                }
                            }
                        } else {
                            Intent businessIntent = new Intent(activity, BusinessActivity.class);
                            // The order id goes under the literal key "OrderIdArg" here, while the
                            // history intent uses OrderHistoryActivity.EXTRA_ORDER_ID.
                            businessIntent.putExtra("OrderIdArg", ((MenuActivity) activity).getOrderId());
                            activity.startActivity(businessIntent);
                        }
                        break;

                    case 2:
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                        // The package name is appended directly to the app_link_prefix string; if
                        // nothing handles ACTION_VIEW for the resulting URI, startActivity throws
                        // ActivityNotFoundException.
                        browserIntent.setData(Uri.parse(activity.getString(R.string.app_link_prefix) + activity.getPackageName()));
                        activity.startActivity(browserIntent);
                        break;

                    default:
                        break;
                }
            }
        });
    }

    /**
     * Each notify method does nothing unless the hosting activity is a MenuActivity.
     */
    private void notifyFirstAction() {
        if (activity instanceof MenuActivity) {
            ((MenuActivity)activity).handleFirstAction();
        }
    }

    private void notifySecondAction() {
        if (activity instanceof MenuActivity) {
            ((MenuActivity)activity).handleSecondAction();
        }
    }

    private void notifyThirdAction() {
        if (activity instanceof MenuActivity) {
            ((MenuActivity)activity).handleThirdAction();
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, so checked exceptions pass through
        // without a throws clause; the cast is erased at runtime and the declared return is never
        // reached.
        throw (T) thrown;
    }


    /**
     * Inner class because it reads the adapter's computed sizes and writes the adapter's shared
     * view fields.
     */
    public class ItemViewHolder extends RecyclerList.ViewHolder {
        private final LinearLayout holderLayout;
        private final ImageView holderIcon;
        private final TextView holderTitle;

        public ItemViewHolder(View itemView) {
            super(itemView);

            // The shared fields are set first and then copied into final fields, so each holder
            // keeps its own views after later holders overwrite the adapter's.
            itemLayout = itemView.findViewById(R.id.item_layout);
            iconView = itemView.findViewById(R.id.item_icon);
            titleView = itemView.findViewById(R.id.item_title);
            holderLayout = itemLayout;
            holderIcon = iconView;
            holderTitle = titleView;

            // The icon becomes a square of imageWidth with verticalMargin above and below, which
            // is 80 by 80 with 13 above and below for the 1080 by 1920 example; the cast needs the
            // icon's parent to be a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)iconView.getLayoutParams();
            params.setMargins(0, verticalMargin, 0, verticalMargin);
            params.width = imageWidth;
            params.height = imageHeight;
            iconView.setLayoutParams(params);

            // getTitleView returns the adapter's titleView, which was set to this row's title view
            // just above.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)getTitleView(MenuRowAdapter.this).getLayoutParams();
            lp.setMargins(leftMargin, verticalMargin, 0, verticalMargin);
            getTitleView(MenuRowAdapter.this).setLayoutParams(lp);

            // The title view is handed, with a value read from a class looked up at runtime,
            // to a helper that is also looked up at runtime.
            try {
                Activity parentActivity = activity;
                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                int fieldClassId = 58 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
                int fieldClassGroup = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4;
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object fieldValue = ((Class<?>) ClassResolver.resolve(fieldClassId, fieldClassGroup,
                        (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 4048)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The title view goes into a one-element array because the looked-up method takes
                // View[].
                View[] views = {getTitleView(MenuRowAdapter.this)};
                try {
                    int methodClassId = (Process.myPid() >> 22) + 58;
                    int methodClassGroup = 3 - TextUtils.lastIndexOf("", '0');
                    long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                    ((Class<?>) ClassResolver.resolve(methodClassId, methodClassGroup,
                            (char) (4050 - (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, parentActivity, fieldValue, views);
                } catch (Throwable throwable) {
                    // The inner catch unwraps an invocation cause and throws it to the outer
                    // catch, which rethrows it unchecked so the constructor declares no checked
                    // exceptions.
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
            } catch (Throwable throwable) {
                rethrow(throwable);
            }
        }
    }

    /**
     * These static accessors let other code in the package reach the private title view and the
     * private notify methods.
     */
    static TextView getTitleView(MenuRowAdapter adapter) {
        return adapter.titleView;
    }

    static void invokeFirstAction(MenuRowAdapter adapter) {
        adapter.notifyFirstAction();
    }

    static void invokeThirdAction(MenuRowAdapter adapter) { adapter.notifyThirdAction();
    }
}
