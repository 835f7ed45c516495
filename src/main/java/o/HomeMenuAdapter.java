/*
 * Builds and binds the cells of a RecyclerView menu on the order-ahead home screen and decides
 * what each tap does. onCreateViewHolder inflates one cell per position, and ViewHolder sizes its
 * views from the pixel sizes that calculateSizes derived from the screen at construction.
 * onBindViewHolder passes each position to bindButton. bindButton sets the accessibility label,
 * backgrounds, icon and texts from the item's name, records the holder in holderByItem and
 * installs a click listener. That listener reads the position back from the view's tag, runs an
 * availability check, then starts an activity or a HomeActivity task, or shows an offline message.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioTrack;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.WebViewActivity;

import com.jalvivio.client.android.app.orderahead.activity.FavoriteStoreActivity;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;
import com.jalvivio.client.android.app.orderahead.activity.RecentOrdersActivity;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The order-ahead home's menu (orderahead HomeActivity): one cell per menu item
 * (HomeActivity.MediaItem), whose name picks how the cell is bound and which screen a tap opens.
 * The cells are sized from the screen; the adapter keeps a map from items to the holder each was
 * last bound to, so a holder can be found by item name. One adapter is kept per process.
 */
public class HomeMenuAdapter extends RecyclerView.Adapter {
    Intent intent;
    String actionLabel;
    /**
     * Screen size in pixels as passed to create. calculateSizes reads both values, so they must be
     * set before it runs.
     */
    int screenHeight;
    /**
     * Read once from R.string.codeType. It picks the icon of an unbound check-in cell and, on a
     * check-in tap, which screen opens, whatever the tapped row's name is.
     */
    private String codeType;
    /**
     * Backgrounds are resolved by name from the MenuButtonDrawableStart and MenuButtonDrawableEnd
     * strings. Each is null when the name matches no drawable, and bindButton then leaves that
     * layout's own background in place.
     */
    private Drawable drawableStart;
    private Drawable drawableEnd;
    int borderWidth;
    String subtitle;
    int padding;
    int iconSize;
    /**
     * isLargeScreen, isTablet, useCompactLayout and usePopup come from boolean resources, so their
     * values follow the device's resource qualifiers.
     */
    private boolean isLargeScreen;
    int screenWidth;
    int cornerRadius;
    /**
     * True only for qrcode, barcode or qrcheckin, with case ignored. barcheckin is not among them,
     * so with that type a check-in cell gets neither the prompt nor a code-type icon.
     */
    private boolean isCodeType;
    int marginTop;
    private long startTime;
    /**
     * checkPermissions walks this array in order, and the last entry, fine location, decides
     * permissionsGranted.
     */
    String[] locationPermissions;
    public boolean isTablet;
    private String prompt;
    int gap;
    private Activity activity;
    /**
     * Created last in the constructor. isHomeDeliveryOrder reads ODOrderType through it, and the
     * guest location tap may write ODOrderType as takeout.
     */
    private AppPreferences preferenceStore;
    public boolean useCompactLayout;
    View.OnClickListener clickListener;
    /**
     * Fetched again on every bind and on every check-in tap, and gpsEnabled is refreshed from it
     * each time. GPS_PROVIDER is the only provider checked.
     */
    private LocationManager locationManager;
    public boolean usePopup;
    private boolean itemClickable;
    public boolean debugMode;
    int headerHeight;
    /**
     * Holds the result of the last checkPermissions pass only. Nothing resets it between passes.
     */
    private boolean permissionsGranted;
    String title;
    public static String emptyText = "";
    MenuListener formatter;
    /**
     * The single adapter. create returns it whenever it is set and ignores its own arguments,
     * until releaseInstance clears it.
     */
    private static HomeMenuAdapter instance;
    private boolean shortcutFlag;
    /**
     * The list passed to create, kept by reference. The bind position and the tag read back at tap
     * time both index it, so the list must not change order between bind and tap.
     */
    private List<HomeActivity.MediaItem> items;
    int height;
    int width;
    int verticalMargin;
    int horizontalMargin;
    int imageWidth;
    int imageHeight;
    String labelText;
    String detailText;
    private boolean loaded;

    private Drawable placeholder;
    /**
     * Time of the last click that acceptClick let through. Starting at zero lets the first click
     * through.
     */
    private long lastClickTime = 0;
    /**
     * Set to the tapped row's title just before a check-in task starts. Because it is static, it
     * outlives any one adapter.
     */
    public static String lastSelectedTitle = "";
    /**
     * Set only when a tap finds a check-in already running for the home's group.
     */
    CheckInActivity checkinActivity;
    int primaryColor;
    int secondaryColor;
    int textColor;
    int iconColor;
    int dividerColor;
    /**
     * Shared by most tap branches. Each branch overwrites it before starting it, so it only ever
     * holds the last intent built.
     */
    Intent pendingIntent;
    /**
     * Decided only when order_type_mode is 1. Otherwise it keeps the value an earlier tap left,
     * which is false on a new adapter.
     */
    private boolean skipOrderTypeSelection;
    /**
     * Public, and overwritten on every bind and on every check-in tap.
     */
    public boolean gpsEnabled;
    int layoutMode;
    String checkinCode;
    String checkinPrefix;
    String checkinSuffix;
    /**
     * isMember, hasCards and hasRecentOrders are never assigned in this class, so they start
     * false. They pick between member and non-member screens and guard several taps.
     */
    public boolean isMember;
    String[] itemKeys;
    /**
     * Never assigned in this class. A null store turns a check-in tap into a location prompt or a
     * locateStore call, and it is passed to the basket screen as is.
     */
    Store store;
    /**
     * False until the first basket tap. From then on every bind runs checkHomeState, and the
     * basket cell may show the active icon.
     */
    private boolean basketEnabled;
    public boolean hasCards;
    public boolean hasRecentOrders;
    /**
     * Keys are the MediaItem objects of items, and MediaItem's equals and hashCode decide which
     * keys count as the same. Every key starts with a null holder, and bindButton replaces the
     * value whenever that item is bound.
     */
    private HashMap<HomeActivity.MediaItem, ViewHolder> holderByItem;


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds only because createHolder is the sole source of holders for this adapter.
        ViewHolder viewHolder = (ViewHolder) holder;
        bindButton(viewHolder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType here is the position (see getItemViewType), so each position gets its own
        // freshly inflated cell.
        return createHolder(parent, viewType);
    }

    /**
     * Private, so create is the only way to get an adapter.
     */
    private HomeMenuAdapter(Activity activity, int screenWidth, int screenHeight, List<HomeActivity.MediaItem> mediaItems, MenuListener listener, String title, String subtitle, String actionLabel) {
        // The field defaults set here are overwritten a few steps down by the arguments for screen
        // size and texts.
        this.debugMode = false;
        this.screenWidth = 0;
        this.screenHeight = 0;
        this.title = "";
        this.subtitle = "";
        this.actionLabel = "";
        this.startTime = System.currentTimeMillis();
        this.isTablet = false;
        this.locationPermissions = new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"};
        this.activity = activity;
        this.items = mediaItems;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.formatter = listener;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;

        // Reading these four flags needs the activity's resources, so activity must not be null.
        this.isLargeScreen = activity.getResources().getBoolean(R.bool.isLargeScreen);
        this.isTablet = activity.getResources().getBoolean(R.bool.isTablet);
        this.useCompactLayout = activity.getResources().getBoolean(R.bool.useCompactLayout);
        this.usePopup = activity.getResources().getBoolean(R.bool.usePopup);
        // Every item gets a null entry, so findHolder can match an item before its first bind. Two
        // items that are equal share one entry.
        holderByItem = new HashMap<>();

        for(int i=0; i< mediaItems.size();i++) {
            holderByItem.put(mediaItems.get(i), null);
        }
        // getIdentifier returns 0 when the named drawable does not exist, and loadDrawable turns 0
        // into null.
        int drawableStartId = activity.getResources().getIdentifier(activity.getString(R.string.MenuButtonDrawableStart), "drawable", activity.getPackageName());
        int drawableEndId = activity.getResources().getIdentifier(activity.getString(R.string.MenuButtonDrawableEnd), "drawable", activity.getPackageName());
        this.drawableStart = loadDrawable(drawableStartId);
        this.drawableEnd = loadDrawable(drawableEndId);
        this.codeType = activity.getString(R.string.codeType);
        // Worked: a codeType of QRCode or BARCODE sets the flag true. A codeType of barcheckin or
        // an empty string sets it false.
        this.isCodeType = !TextUtils.isEmpty(this.codeType) && (this.codeType.equalsIgnoreCase("qrcode") || codeType.equalsIgnoreCase("barcode") || codeType.equalsIgnoreCase("qrcheckin"));
        // Shown instead of the title on an unbound check-in cell, but only when isCodeType is true
        // and the prompt is not empty.
        this.prompt = activity.getString(R.string.prompt);
        // Must come after screenWidth and screenHeight are set and before any holder is created,
        // because the ViewHolder constructor reads these sizes.
        calculateSizes();
        preferenceStore = new AppPreferences(activity);

    }

    /**
     * Returns the existing instance when there is one. A second call with another activity, list
     * or screen size therefore still gets the first adapter, tied to the first activity. Only
     * after releaseInstance does create build a new one.
     */
    public static HomeMenuAdapter create(Activity activity, int screenWidth, int screenHeight, List<HomeActivity.MediaItem> mediaItems, MenuListener listener, String title, String subtitle, String actionLabel) {
        if(instance == null) {
            instance = new HomeMenuAdapter(activity, screenWidth, screenHeight, mediaItems, listener, title, subtitle, actionLabel);
        }
        return instance;
    }

    /**
     * Null before the first create and after releaseInstance.
     */
    public static HomeMenuAdapter getInstance() {
        return instance;
    }

    /**
     * Casts truncate, so with a 1080x1920 screen: iconSize and width 306, gap, cornerRadius,
     * imageWidth and imageHeight 119, padding and horizontalMargin 13, marginTop and verticalMargin
     * 26, headerHeight and height 286, borderWidth 3. The holder sizes each cell from width,
     * height, the margins and the image sizes.
     */
    private void calculateSizes() {
        // All sizes are fractions of the screen width or height
        width = iconSize = (int) (screenWidth * 0.284);
        // Heights come from the screen height and every other size from the width. A new screen
        // size or orientation therefore needs a new adapter, because the sizes are computed only
        // once.
        height = headerHeight = (int) (screenHeight * 0.1492);

        int localMarginBetweenButtons = (int) (screenWidth * 0.1111);
        // The same value serves as the spacing between buttons, the corner radius and the image's
        // width and height.
        imageWidth = imageHeight = cornerRadius = gap = localMarginBetweenButtons;
        horizontalMargin = padding = (int) (screenWidth * 0.0123);
        borderWidth = (int) (screenHeight * 0.002);
        verticalMargin = marginTop = (int) (screenWidth * 0.0247);
    }

    /**
     * 0 means the resource name was not found. Any exception from getDrawable is printed and
     * becomes null, so a bad resource leaves the cell's default background.
     */
    private Drawable loadDrawable(int drawableId) {
        if (drawableId != 0) {
            try {
                return activity.getResources().getDrawable(drawableId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns 0 for an empty name or for a name with no matching drawable. bindButton treats 0 as
     * a signal to fall back to the item's own icon.
     */
    private int getDrawableId(String drawableName) {
        if (TextUtils.isEmpty(drawableName)) return 0;
        return activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
    }

    // Clears the activity's saved code unless a user and a code are set and the lookup reports a positive count
    private void checkHomeState() {
        // The whole body sits in one try so that checked throwables from the reflective call can
        // leave through sneakyThrow without a throws clause.
        try {
            // The code is read before the two refresh calls run, so the check below works on the
            // value they started from. The casts assume the activity is a HomeActivity.
            String code = ((HomeActivity) activity).getOrderId();
            ((HomeActivity) activity).updateHomeState();
            ((HomeActivity) activity).refreshViews();
            boolean noUser = TextUtils.isEmpty(((HomeActivity) activity).getMemberId());
            boolean contains = false;
            if (!noUser && !TextUtils.isEmpty(code)) {
                int count;
                try {
                    Object[] args = {activity};
                    // The count comes from a static read(Context) method on a class that
                    // ClassTable.get returns. The three lookup arguments are computed from
                    // platform calls at run time and select that class, so they must be kept as
                    // they are.
                    count = (Integer) ((Class<?>) ClassTable.get(android.os.Process.getGidForName("") + 59,
                            3 - TextUtils.lastIndexOf("", '0'),
                            (char) (android.os.Process.getGidForName("") + 4050))).getMethod("read", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps the called method's own exception in an
                    // InvocationTargetException. Rethrowing the cause lets the caller see the real
                    // failure, and a throwable with no cause, such as NoSuchMethodException, is
                    // rethrown as is.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Worked: a member id, a saved code and a count of 2 keep the code. A count of 0,
                // an empty member id or an empty code leaves contains false, and the code is
                // cleared.
                contains = count > 0;
            }
            if (!contains) {
                ((HomeActivity) activity).setOrderId((String) null);
            }
        } catch (Throwable throwable) {
            // Passes any throwable on unchanged, checked or not, so bindButton's own catch sees
            // the original.
            throw sneakyThrow(throwable);
        }
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the view itself. parent is passed only
        // so the layout's parameters are built for it. viewType is not used.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_button, parent, false);
        return new ViewHolder(view);
    }

    private boolean checkPermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();
        // Each pass overwrites permissionsGranted. With coarse granted and fine denied it ends
        // false, and with coarse denied and fine granted it ends true.
        for (String permission : locationPermissions) {
            int result =  ContextCompat.checkSelfPermission(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
                permissionsGranted = false;
            } else {
                permissionsGranted = true;
            }
        }
        // The return value is always true. Callers read permissionsGranted instead.
        return true;
    }

    /**
     * A null tag becomes "clicked" and a null label becomes "label". Both go, with the activity
     * and the count 1, to a static method resolved at run time.
     */
    public void logEvent(String tag, String label) {
        try {
            Activity currentActivity = activity;
            if (tag == null) { tag = "clicked"; }
            try {
                if (label == null) { label = "label"; }
                // The array is filled from the end, but each slot must match the parameter order
                // given to getMethod: Activity, int, String, String.
                Object[] args = new Object[4];
                args[3] = label;
                args[2] = tag;
                args[1] = 1;
                args[0] = currentActivity;
                ((Class<?>) ClassTable.get(62 - Gravity.getAbsoluteGravity(0, 0),
                        4 - (KeyEvent.getMaxKeyCode() >> 16), (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                        String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            // Failures of the class lookup or of the call itself reach the click handler that
            // called logEvent.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The check-in code of the running check-in of the home's group (CheckInActivity.activeCheckIns),
     * or none; the code's label has no prefix or suffix of its own.
     */
    private void loadCheckinCode(Activity activity) {
        // Cleared first, so a bind with no running check-in shows no code left over from an
        // earlier bind.
        checkinCode = null;
        checkinPrefix = "";
        checkinSuffix = "";
        // Only a HomeActivity has a group code, and a null map is skipped, so a cell bound outside
        // those conditions shows no code.
        if (activity instanceof HomeActivity && CheckInActivity.activeCheckIns != null) {
            // Check-ins are keyed by the home's group code. A missing entry or an activity of
            // another type leaves checkinCode null.
            CheckInActivity.ActiveCheckIn active = CheckInActivity.activeCheckIns.get(((HomeActivity) activity).getGroupCode());
            if (active != null && active.getActivity() instanceof CheckInActivity) {
                checkinCode = ((CheckInActivity) active.getActivity()).getCheckInCode();
            }
        }
    }

    /** Whether the location permissions are granted, checked again on every call. */
    private static boolean hasLocationPermission(HomeMenuAdapter adapter) {
        // Static helpers take the adapter as an argument. This one reruns the permission check
        // every time, so a permission changed in system settings is noticed at the next tap.
        adapter.checkPermissions(adapter.activity);
        return adapter.permissionsGranted;
    }

    /** Whether the order type kept in the preferences ("ODOrderType") is delivery. */
    private static boolean isHomeDeliveryOrder(HomeMenuAdapter adapter) {
        // Worked: "Delivery" or "DELIVERY" gives true. A missing value gives false, because the
        // literal is the receiver of equalsIgnoreCase.
        return "delivery".equalsIgnoreCase(adapter.preferenceStore.getString("ODOrderType"));
    }

    /** Once the basket has been opened, each bind brings the basket's state up to date. */
    private static void onOpenBasket(HomeMenuAdapter adapter) {
        // Never cleared in this class, so the state lasts as long as the singleton does.
        adapter.basketEnabled = true;
    }

    // Lets a click through only if at least a second has passed since the last accepted one.
    private boolean acceptClick() {
        // Worked: clicks at 5000 and 5600 ms, and the second is refused while lastClickTime stays
        // 5000. A click at 6000 is accepted. A refused click does not restart the one-second
        // window.
        long currentTime = java.lang.System.currentTimeMillis();
        if ((currentTime - lastClickTime) < 1000)
            return false;
        lastClickTime = currentTime;
        return true;
    }

    @Override
    public int getItemCount() {
        // items must not be null, which create does not check.
        return items.size();
    }

    /**
     * An instance method that clears the static singleton. The adapter it is called on keeps
     * working, and the next create builds a new one.
     */
    public void releaseInstance(){
        if(instance!=null)
            instance = null;
    }
    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow the list order rather than the items themselves.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so RecyclerView never reuses a holder bound at one
        // position for another. Each holder therefore keeps the single cell it was built for.
        return position;
    }

    /**
     * Matches by name with case ignored, not by object, so "Basket" finds the holder of "basket".
     * The first match in HashMap order wins, and the result is null if that item has not been
     * bound yet. target and every key must have a non-null name.
     */
    public ViewHolder findHolder(HomeActivity.MediaItem target){
        for(Map.Entry<HomeActivity.MediaItem, ViewHolder> e: holderByItem.entrySet()){
            HomeActivity.MediaItem mItem = e.getKey();
            if(mItem.getName().equalsIgnoreCase(target.getName())){
                return holderByItem.get(mItem);
            }
        }
        return null;
    }

    /**
     * The cast to T is unchecked and erased, so the throwable is thrown as it is, checked or not.
     * The RuntimeException return type only lets callers write throw sneakyThrow(t), and the
     * method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // Provide a reference to the views for each data item
    // Complex data items may need more than one view per item, and
    // you provide access to all the views for a data item in a view holder
    public class ViewHolder extends RecyclerView.ViewHolder{

        /**
         * Views from the menu_button layout. contentLayout holds the icon and title, and
         * footerLayout holds the check-in code and its label. bindButton makes exactly one of the
         * two visible.
         */
        RelativeLayout itemContainer;
        LinearLayout contentLayout;
        ImageView imageView;
        TextView titleView;
        LinearLayout footerLayout;
        TextView descriptionView;
        TextView extraView;

        /**
         * Runs inside the adapter and reads its pixel sizes, so calculateSizes must already have
         * run. A missing view id ends in a NullPointerException, which sneakyThrow passes on.
         */
        public ViewHolder(View v) {
            super(v);
            try {
                itemContainer = v.findViewById(R.id.item_container);
                contentLayout = v.findViewById(R.id.content_layout);
                imageView = v.findViewById(R.id.item_image);
                titleView = v.findViewById(R.id.item_title);
                footerLayout = v.findViewById(R.id.footer_layout);
                descriptionView = v.findViewById(R.id.item_description);
                extraView = v.findViewById(R.id.item_extra);
                // The casts assume the container, content and footer sit in a RelativeLayout and
                // the image and title in a LinearLayout. Moving them in menu_button breaks these
                // casts with ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) itemContainer.getLayoutParams();
                // Worked with a 1080x1920 screen: the container, content and footer each become
                // 306 by 286 pixels.
                params.width = width;
                params.height = height;
                itemContainer.setLayoutParams(params);
                RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) contentLayout.getLayoutParams();
                contentParams.width = width;
                contentParams.height = height;
                contentLayout.setLayoutParams(contentParams);
                LinearLayout.LayoutParams paramsImage = (LinearLayout.LayoutParams) imageView.getLayoutParams();
                // On that screen the image gets margins of 13, 26, 13 and 0 and a size of 119 by
                // 119.
                paramsImage.setMargins(horizontalMargin, verticalMargin, horizontalMargin, 0);
                paramsImage.width = imageWidth;
                paramsImage.height = imageHeight;
                imageView.setLayoutParams(paramsImage);
                LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) titleView.getLayoutParams();
                // Only the top margin is set, so the title sits verticalMargin, 26 pixels on that
                // screen, below the image.
                paramsTitle.setMargins(0, verticalMargin, 0, 0);
                titleView.setLayoutParams(paramsTitle);
                RelativeLayout.LayoutParams footerParams = (RelativeLayout.LayoutParams) footerLayout.getLayoutParams();
                footerParams.width = width;
                footerParams.height = height;
                footerLayout.setLayoutParams(footerParams);
                // Only the sides are padded. The footer keeps the same full cell size as the
                // content so the two can swap places.
                footerLayout.setPadding(horizontalMargin, 0, horizontalMargin, 0);

                // Each text view is passed, with the activity and a key read from a
                // reflectively resolved class, to a reflectively resolved helper method.
                Activity titleActivity = activity;
                int titleStart = (ViewConfiguration.getPressedStateDuration() >> 16) + 58;
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                // The key is the value of a static field read with get(null) from a class that
                // ClassDecoder.decodeClass returns. Each of the three text views gets its key from
                // a differently named field.
                Object titleKey = ((Class) ClassDecoder.decodeClass(titleStart,
                        5 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                        (char) (4050 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                        .getField("IconCompatParcelizer").get(null);
                View[] titleViews = {titleView};
                try {
                    // The slots follow the parameter types given to getMethod: Context, String,
                    // View[]. The key fills the String parameter, so the field it comes from must
                    // hold a String.
                    Object[] args = new Object[3];
                    args[2] = titleViews;
                    args[1] = titleKey;
                    args[0] = titleActivity;
                    int helperStart = 58 - (KeyEvent.getMaxKeyCode() >> 16);
                    int helperCount = (ViewConfiguration.getJumpTapTimeout() >> 16) + 4;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    ((Class) ClassDecoder.decodeClass(helperStart, helperCount,
                            (char) (4050 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same steps as for the title, with a key from a differently named field and the
                // description view.
                Activity descriptionActivity = activity;
                float maxVolume = AudioTrack.getMaxVolume();
                int descriptionStart = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 57;
                int descriptionCount = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4;
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                Object descriptionKey = ((Class) ClassDecoder.decodeClass(descriptionStart, descriptionCount,
                        (char) ((convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                        + 4049))).getField("read").get(null);
                View[] descriptionViews = {descriptionView};
                try {
                    Object[] args = new Object[3];
                    args[2] = descriptionViews;
                    args[1] = descriptionKey;
                    args[0] = descriptionActivity;
                    int helperStart = KeyEvent.normalizeMetaState(0) + 58;
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((Class) ClassDecoder.decodeClass(helperStart,
                            (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 3,
                            (char) ((ViewConfiguration.getTapTimeout() >> 16) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // Same steps for the third text view, using its own field name.
                Activity extraActivity = activity;
                Object extraKey = ((Class) ClassDecoder.decodeClass((ViewConfiguration.getFadingEdgeLength()
                        >> 16) + 58, 3 - TextUtils.lastIndexOf("", '0'),
                        (char) (4049 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] extraViews = {extraView};
                try {
                    Object[] args = new Object[3];
                    args[2] = extraViews;
                    args[1] = extraKey;
                    args[0] = extraActivity;
                    long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
                    ((Class) ClassDecoder.decodeClass((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 57, 4 - Color.green(0),
                            (char) (4049 - View.resolveSize(0, 0))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                    // The return sits inside the try, so a successful third call ends the
                    // constructor. Any failure in any of the three calls ends construction with
                    // the rethrown cause.
                    return;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Accessors for the bound views. Together with findHolder, they let a caller reach a
         * cell's views by the item's name.
         */
        public TextView getDescriptionView() {
            return descriptionView;
        }

        public TextView getExtraView(){
            return extraView;
        }

        public LinearLayout getContentLayout() {
            return contentLayout;
        }


        public LinearLayout getFooterLayout() {
            return footerLayout;
        }

        public TextView getTitleView() {
            return titleView;
        }

        public ImageView getImageView() {
            return imageView;
        }

        /**
         * Same as the adapter's sneakyThrow. It lets the constructor throw checked throwables it
         * does not declare.
         */
        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

    }

    @SuppressWarnings("unchecked")
    public void bindButton(final ViewHolder holder, int position) {
        try {
            // basketEnabled is set only by a basket tap, so before that tap no bind touches the
            // home activity's state.
            if (basketEnabled) {
                checkHomeState();
            }

            // Read again on every bind, so a check-in started or ended since the last bind shows
            // up at once.
            loadCheckinCode(activity);

            // Obtain reference to this item
            HomeActivity.MediaItem item = items.get(position);

            holder.contentLayout.requestFocus();

            // The name drives every choice below. A null name would fail at the first comparison.
            String type = item.getName();
            // Despite its name, this holds the item's accessibility label. It only decides which
            // of the two labelling paths runs.
            String iconFileName = item.getAccessibilityLabel();
            // The accessibility label of the row comes from the item, or from its title when the item has none;
            // the helper class is resolved at runtime and called by name
            if (iconFileName != null) {
                // A label that is neither empty nor the text "null" is used as it is. Otherwise
                // the title serves as the label. A null label skips both paths, and only the
                // subscription step further down can still label the cell.
                if (!iconFileName.isEmpty() && !iconFileName.equals("null")) {
                    // Every branch calls the same static method with the parameters View, String,
                    // String and boolean, passing "button" and false. Each branch finds its class
                    // separately through ClassLookup.find. Names missing from this chain, such as
                    // pay or egiftcard, get no label.
                    if (type.equalsIgnoreCase("locations")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(Drawable.resolveOpacity(0, 0) + 62,
                                    Gravity.getAbsoluteGravity(0, 0) + 4, (char) (View.resolveSize(0, 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin")
                            || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                        // Five check-in names share this one branch, the same set the click
                        // listener later treats as check-in.
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getFadingEdgeLength() >> 16) + 62,
                                    TextUtils.indexOf("", '0', 0, 0) + 5,
                                    (char) (44058 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("recentorder")) {
                        // Only recentorder appears here. odorderhistory and odfavoriteorder, which
                        // the click listener handles together with it, get no label.
                        try {
                            ((java.lang.Class) ClassLookup.find(ImageFormat.getBitsPerPixel(0) + 63,
                                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (View.resolveSize(0, 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("myaccount")) {
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassLookup.find(63 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    4 - (android.os.Process.myTid() >> 22),
                                    (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 44057)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                        // The label is passed as is for every branch in this chain. Only the
                        // subscription branch below replaces it.
                        try {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.find(android.text.AndroidCharacter.getMirror('0') + 14,
                                    4 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("favoriteorder")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(TextUtils.indexOf("", '0', 0) + 63,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                                    (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("referafriend")) {
                        try {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassLookup.find((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 61,
                                    5 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                                    (char) (44058 - TextUtils.indexOf("", "", 0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("message")) {
                        try {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getTouchSlop() >> 8) + 62,
                                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (KeyEvent.normalizeMetaState(0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("basket")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    TextUtils.indexOf("", "", 0) + 4,
                                    (char) (android.os.Process.getGidForName("") + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("transactionhistory")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                    4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (char) (44058 - Color.blue(0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("rewards")) {
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0) + 63,
                                    TextUtils.getOffsetBefore("", 0) + 4,
                                    (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("rewardyourself")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(Color.rgb(0, 0, 0) + 16777278,
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("recharge")) {
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassLookup.find(61 - ExpandableListView.getPackedPositionChild(0L),
                                    4 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    (char) (44058 - (android.os.Process.myTid() >> 22))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("securitypage")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    4 - Color.green(0), (char) (44058 - View.resolveSize(0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("cardsetting")) {
                        try {
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            ((java.lang.Class) ClassLookup.find(TextUtils.lastIndexOf("", '0', 0) + 63,
                                    TextUtils.indexOf("", "", 0) + 4,
                                    (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("mobilenotification")) {
                        try {
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getEdgeSlop() >> 16) + 62,
                                    4 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                    (char) (44058 - TextUtils.indexOf("", "", 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("switch")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4,
                                    (char) (44057 - (byte) KeyEvent.getModifierMetaStateMask())))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("editaccount")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - TextUtils.indexOf("", "", 0, 0),
                                    4 - KeyEvent.normalizeMetaState(0),
                                    (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("privacy")) {
                        try {
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getJumpTapTimeout() >> 16) + 62,
                                    4 - TextUtils.indexOf("", "", 0, 0),
                                    (char) (44057 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                        try {
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassLookup.find(62 - TextUtils.getCapsMode("", 0, 0),
                                    5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (TextUtils.lastIndexOf("", '0', 0) + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    4 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (44057 - android.os.Process.getGidForName(""))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("popdeem")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(View.resolveSize(0, 0) + 62,
                                    TextUtils.lastIndexOf("", '0') + 5,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("logout")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(61 - ExpandableListView.getPackedPositionChild(0L),
                                    4 - Drawable.resolveOpacity(0, 0),
                                    (char) (android.text.AndroidCharacter.getMirror('0') + 44010)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.contains("thirdpartysso")) {
                        // Matched with contains and case-sensitive, unlike the exact case-ignored
                        // matches above, so any name that includes thirdpartysso, such as one with
                        // a suffix after a colon, lands here.
                        try {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            ((java.lang.Class) ClassLookup.find(61
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                    3 - ImageFormat.getBitsPerPixel(0),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("olo")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - View.MeasureSpec.getMode(0),
                                    4 - (ViewConfiguration.getLongPressTimeout() >> 16),
                                    (char) ((ViewConfiguration.getPressedStateDuration() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("ssso")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(61 - ExpandableListView.getPackedPositionChild(0L),
                                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (44058 - View.MeasureSpec.getMode(0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("msso")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - Color.blue(0),
                                    View.resolveSizeAndState(0, 0, 0) + 4,
                                    (char) (MotionEvent.axisFromString("") + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("url")) {
                        // The url row is labelled like the others. Whether its link opens is
                        // decided only at tap time.
                        try {
                            ((java.lang.Class) ClassLookup.find(110 - android.text.AndroidCharacter.getMirror('0'),
                                    52 - android.text.AndroidCharacter.getMirror('0'),
                                    (char) (44057 - android.os.Process.getGidForName(""))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getAccessibilityLabel(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("subscription")) {
                        try {
                            // The subscription row is labelled with the subscription_title string
                            // instead of its own label. Its label text only decides that this
                            // branch runs.
                            String subscriptionTitle = activity.getResources().getString(R.string.subscription_title);
                            float complexToFloat = TypedValue.complexToFloat(0);
                            ((java.lang.Class) ClassLookup.find(61 - android.os.Process.getGidForName(""),
                                    4 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                                    (char) (Color.argb(0, 0, 0, 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, subscriptionTitle, "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    }

                } else {
                    // The same names as above, labelled with the item's title because its label
                    // was empty or the text "null".
                    if (type.equalsIgnoreCase("locations")) {
                        try {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            ((java.lang.Class) ClassLookup.find(61 - TextUtils.indexOf("", '0'),
                                    3 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("checkin") || type.equalsIgnoreCase("qrcheckin") || type.equalsIgnoreCase("barcheckin")
                            || type.equalsIgnoreCase("barcode") || type.equalsIgnoreCase("qrcode")) {
                        // The check-in names here match the first chain, so every check-in cell
                        // gets a label either way.
                        try {
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62,
                                    4 - View.resolveSize(0, 0),
                                    (char) (44106 - android.text.AndroidCharacter.getMirror('0'))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("recentorder")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    (ViewConfiguration.getScrollDefaultDelay() >> 16) + 4,
                                    (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("myaccount")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    View.resolveSize(0, 0) + 4, (char) (KeyEvent.getDeadChar(0, 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("pbmtransactionlist")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    TextUtils.getCapsMode("", 0, 0) + 4,
                                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("favoriteorder")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - Drawable.resolveOpacity(0, 0),
                                    4 - TextUtils.indexOf("", ""), (char) (TextUtils.indexOf("", "") + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("referafriend")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(61 - ImageFormat.getBitsPerPixel(0), Color.blue(0) + 4,
                                    (char) (44058 - Color.blue(0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("message")) {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            float maxVolume = AudioTrack.getMaxVolume();
                            ((java.lang.Class) ClassLookup.find((scrollFriction > 0.0F ? 1
                                            : scrollFriction == 0.0F ? 0 : -1) + 61,
                                    5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    (char) (44057 - TextUtils.lastIndexOf("", '0', 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("basket")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(-16777154 - Color.rgb(0, 0, 0),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                    (char) (-16733158 - Color.rgb(0, 0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("transactionhistory")) {
                        try {
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                    5 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                    (char) ((ViewConfiguration.getTouchSlop() >> 8) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("rewards")) {
                        try {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            ((java.lang.Class) ClassLookup.find((globalActionKeyTimeout < 0L
                                            ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                                    (char) (44058 - (ViewConfiguration.getPressedStateDuration() >> 16))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("rewardyourself")) {
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            ((java.lang.Class) ClassLookup.find(62 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                            : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                    Gravity.getAbsoluteGravity(0, 0) + 4, (char) (44058 - Color.alpha(0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("recharge")) {
                        try {
                            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassLookup.find((convertQuartSecToDecDegrees
                                            > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 62,
                                    (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 3,
                                    (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                            + 44057)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("securitypage")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(-16777154 - Color.rgb(0, 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 4,
                                    (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("cardsetting")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(KeyEvent.keyCodeFromString("") + 62,
                                    KeyEvent.getDeadChar(0, 0) + 4,
                                    (char) (44057 - android.os.Process.getGidForName(""))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("mobilenotification")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(View.MeasureSpec.makeMeasureSpec(0, 0) + 62,
                                    4 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    (char) (44058 - View.MeasureSpec.makeMeasureSpec(0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("switch")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    4 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (char) (44058 - TextUtils.getOffsetBefore("", 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("editaccount")) {
                        try {
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getScrollBarSize() >> 8) + 62,
                                    TextUtils.getOffsetBefore("", 0) + 4,
                                    (char) (44058 - TextUtils.indexOf("", ""))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("privacy")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(61 - (byte) KeyEvent.getModifierMetaStateMask(),
                                    (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                                    (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("paytronixfacebook")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(TextUtils.getCapsMode("", 0, 0) + 62,
                                    TextUtils.getOffsetAfter("", 0) + 4,
                                    (char) (TextUtils.getTrimmedLength("") + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("paytronixtwitter")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(Drawable.resolveOpacity(0, 0) + 62,
                                    (android.os.Process.myPid() >> 22) + 4, (char) (Color.blue(0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("popdeem")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(61 - TextUtils.indexOf("", '0', 0),
                                    (ViewConfiguration.getScrollBarSize() >> 8) + 4,
                                    (char) (ExpandableListView.getPackedPositionGroup(0L) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("logout")) {
                        try {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            ((java.lang.Class) ClassLookup.find(62 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                    3 - android.os.Process.getGidForName(""),
                                    (char) (44059 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.contains("thirdpartysso")) {
                        // Uses contains here as well, so the title path and the label path accept
                        // the same thirdpartysso names.
                        try {
                            long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62,
                                    5 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                    (char) (TextUtils.indexOf("", "", 0) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("olo")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(61 - TextUtils.indexOf("", '0'),
                                    View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                    (char) (44058 - (ViewConfiguration.getScrollBarSize() >> 8))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("ssso")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(android.os.Process.getGidForName("") + 63,
                                    TextUtils.getTrimmedLength("") + 4,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("msso")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(TextUtils.getOffsetAfter("", 0) + 62,
                                    (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4,
                                    (char) (ImageFormat.getBitsPerPixel(0) + 44059)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("url")) {
                        try {
                            ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    (ViewConfiguration.getWindowTouchSlop() >> 8) + 4,
                                    (char) (44058 - View.resolveSize(0, 0))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, item.getTitle(), "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    } else if (type.equalsIgnoreCase("subscription")) {
                        try {
                            // Again subscription_title rather than the title, so a subscription
                            // row reads the same whichever path ran.
                            String subscriptionTitle = activity.getResources().getString(R.string.subscription_title);
                            ((java.lang.Class) ClassLookup.find(62 - TextUtils.getOffsetAfter("", 0),
                                    4 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) (44058 - (ViewConfiguration.getScrollBarFadeDuration() >> 16))))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, holder.contentLayout, subscriptionTitle, "button", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                    }
                }
            }

            // Runs for every subscription row after the chains above. A row with a usable label is
            // labelled twice with the same string, and a row with a null label still gets labelled
            // here.
            if (type.equalsIgnoreCase("subscription")) {
                try {
                    String subscriptionTitle = activity.getResources().getString(R.string.subscription_title);
                    ((java.lang.Class) ClassLookup.find(62 - (android.os.Process.myPid() >> 22),
                            3 - android.os.Process.getGidForName(""), (char) (View.resolveSize(0, 0) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class)
                            .invoke(null, holder.contentLayout, subscriptionTitle, "button", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            }
            // The result of getSystemService is cast without a check. This refreshes the public
            // gpsEnabled on every bind, although the tap reads it again anyway.
            locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            // A null background leaves the one from the layout, so missing resource names do not
            // clear it.
            if (drawableStart != null) {
                holder.contentLayout.setBackground(drawableStart);
            }
            if (drawableEnd != null) {
                holder.footerLayout.setBackground(drawableEnd);
            }
            // For check in, use the code, if available
            int res;
            // Only the exact name checkin, with case ignored, can show the code. qrcheckin,
            // barcheckin, qrcode and barcode take the general icon path below.
            if (item.getName().equalsIgnoreCase("checkin")) {
                Log.d("LoyaltyApp", " The check in code present: " + !TextUtils.isEmpty(checkinCode));
                if (!TextUtils.isEmpty(checkinCode) && checkinCode.length() > 0) {
                    holder.descriptionView.setText(checkinCode);
                    // loadCheckinCode always leaves the prefix and suffix empty, so this line is
                    // just the checkin_code_label text. The trim only matters if those fields
                    // change.
                    holder.extraView.setText(activity.getString(R.string.checkin_code_label) + checkinPrefix.trim() + checkinSuffix);

                    // Hide text and show code
                    holder.contentLayout.setVisibility(View.GONE);
                    holder.footerLayout.setVisibility(View.VISIBLE);
                } else {
                    // Code not found, use the hint, if available
                    holder.titleView.setText(isCodeType && !TextUtils.isEmpty(prompt) ? prompt : item.getTitle());

                    // Show icon?
                    res = 0;
                    // codeType is read only when isCodeType is on, and it must be non-null
                    // then. Any value other than "qrcode" (case ignored) gets the barcode icon.
                    if (isCodeType) {
                        // The icon is either for QR or barcode
                        if (codeType.equalsIgnoreCase("qrcode")) {
                            // getDrawableId gives 0 when the app has no drawable by that name.
                            // That falls through to the item's own icon.
                            res = getDrawableId("qrcode_icon");
                        } else {
                            res = getDrawableId("barcode_icon");
                        }
                    }

                    // Use default icon?
                    if (res == 0) {
                        try {
                            // Looks up the icon resource for the item's icon name through a static
                            // method resolved at run time, which takes a Context and a String. A
                            // null result would fail when unboxed to int.
                            res = (Integer) ((java.lang.Class) ClassLookup.find((ViewConfiguration.getEdgeSlop() >> 16) + 58,
                                    4 - Gravity.getAbsoluteGravity(0, 0),
                                    (char) (4049 - (android.os.Process.myTid() >> 22))))
                                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                                    .invoke(null, activity, item.getIconName());
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Logs the chosen resource id, where 0 means no icon was found.
                    Log.d("LoyaltyApp", " resource : " + res + " ,icon name: " + item.getIconName());
                    // A resource id of 0 leaves the image view with no drawable, so a failed
                    // lookup shows an empty icon area instead of an error.
                    holder.imageView.setImageResource(res);
                    holder.contentLayout.setVisibility(View.VISIBLE);
                    holder.footerLayout.setVisibility(View.GONE);
                }
            } else {
                try {
                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                    // Every row other than checkin gets its icon this way, through a different
                    // class lookup but the same method name and parameters.
                    res = (Integer) ((java.lang.Class) ClassLookup.find(View.MeasureSpec.makeMeasureSpec(0, 0) + 58,
                            3 - TextUtils.indexOf("", '0', 0),
                            (char) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class)
                            .invoke(null, activity, item.getIconName());
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The active basket icon replaces the looked-up one only after a basket tap has
                // set basketEnabled and while the home holds an order id. The cast requires the
                // activity to be a HomeActivity.
                boolean isBasket = item.getName().equalsIgnoreCase("basket");
                if (isBasket && basketEnabled && !TextUtils.isEmpty(((HomeActivity) activity).getOrderId())) {
                    res = R.drawable.basket_active_icon;
                }

                // Non-check-in rows always show the title, never the prompt, and always hide the
                // code footer.
                holder.titleView.setText(item.getTitle());
                holder.imageView.setImageResource(res);
                holder.contentLayout.setVisibility(View.VISIBLE);
                holder.footerLayout.setVisibility(View.GONE);
            }
            // Stored after binding, so findHolder returns the holder that shows this item now.
            holderByItem.put(item, holder);

            // The code view hides contentLayout, so a tap on it is passed on to the row's listener.
            holder.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The code footer hides contentLayout, so the footer forwards its tap to the
                    // row's one click handler.
                    holder.contentLayout.callOnClick();
                }
            });

            // The position is stored as an Integer tag so the shared handler can find the item at
            // tap time. It is the position from this bind.
            holder.contentLayout.setTag(position);
            holder.contentLayout.setOnClickListener(new View.OnClickListener() {
                // The one fixed key decodeString applies to every byte.
                private static final byte xorKey = -126;

                @Override
                public void onClick(final View view) {
                    try {
                        // The unboxing fails if something else has replaced this Integer tag.
                        int position = (Integer) view.getTag();
                        HomeActivity.MediaItem menuItem = items.get(position);
                        String itemName = menuItem.getName();

                        // Menu actions only run when the runtime-resolved availability check passes
                        boolean available;
                        try {
                            long uptimeMillis = android.os.SystemClock.uptimeMillis();
                            // A static method taking the activity decides whether the tap may run.
                            // When it returns false, no menu action runs and the offline branch at
                            // the end handles the tap.
                            available = (Boolean) ((java.lang.Class) ClassLookup.find(
                                    58 - (ViewConfiguration.getKeyRepeatDelay() >> 16), Color.argb(0, 0, 0, 0) + 4,
                                    (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4048)))
                                    .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                    .invoke(null, activity);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        if (available) {
                            // Logged on every tap, but the screen only opens when acceptClick lets
                            // the tap through, so quick repeat taps are recorded without opening
                            // twice.
                            if (itemName.equalsIgnoreCase("locations")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                if (acceptClick()) {
                                    // Worked: a user with none of the three flags goes to the
                                    // store locator. Any one flag set opens NewOrderActivity with
                                    // from set to the tapped name as written, for example
                                    // "Locations" if the item uses that case.
                                    if (!isMember && !hasCards && !hasRecentOrders) {
                                        activity.startActivity(new Intent(activity, StoreLocatorActivity.class));
                                    } else {
                                        activity.startActivity(new Intent(activity, NewOrderActivity.class).putExtra("from", itemName));
                                    }
                                    try {
                                        // After either screen starts, a static method resolved at
                                        // run time is called with true. The other rows in this
                                        // listener that make such a call pass false.
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        ((java.lang.Class) ClassLookup.find((android.os.Process.getThreadPriority(0) + 20 >> 6) + 58,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                                (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 4049)))
                                                .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                                .invoke(null, true);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (itemName.equalsIgnoreCase("locationdetail_guest") || itemName.equalsIgnoreCase("locations_guest")) {
                                // Both guest names share this branch and its one-second guard.
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                if (acceptClick()) {
                                    // The order type screen is considered only when order types
                                    // are enabled and not marked to skip. Otherwise the tap goes
                                    // straight to NewOrderActivity.
                                    if (activity.getResources().getBoolean(R.bool.order_type_enabled)
                                            && !activity.getResources().getBoolean(R.bool.skip_order_type)) {
                                        // In mode 1 the order type is preset. A static
                                        // write(Context, String) returns a list for
                                        // "od_order_type_action". Its first element must be a
                                        // TypedArray, and that array's first string is the type.
                                        // An empty list throws here.
                                        if (activity.getResources().getInteger(R.integer.order_type_mode) == 1) {
                                            List list;
                                            try {
                                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                                list = (List) ((java.lang.Class) ClassLookup.find(59
                                                                - (globalActionKeyTimeout < 0L ? -1
                                                                : globalActionKeyTimeout == 0L ? 0 : 1),
                                                        (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 4,
                                                        (char) (4049 - KeyEvent.getDeadChar(0, 0))))
                                                        .getMethod("write", Context.class, String.class)
                                                        .invoke(null, activity, "od_order_type_action");
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            String orderType = ((TypedArray) list.get(0)).getString(0);
                                            // Case-sensitive: only exactly "Delivery" keeps the
                                            // selection screen. Any other value stores takeout,
                                            // and the elvetro flag is set only for "Elvetro"
                                            // (case ignored).
                                            if (orderType.equals("Delivery")) {
                                                skipOrderTypeSelection = false;
                                            } else {
                                                preferenceStore.put("ODOrderType", "takeout");
                                                OrderSettings.getInstance(activity).setElvetro(orderType.equalsIgnoreCase("Elvetro"));
                                                skipOrderTypeSelection = true;
                                            }
                                        }
                                        // In modes other than 1, this flag keeps whatever an
                                        // earlier tap left, which is false on a new adapter, so
                                        // the selection screen opens.
                                        if (!skipOrderTypeSelection) {
                                            pendingIntent = new Intent(activity, OrderTypeActivity.class);
                                            pendingIntent.putExtra("haveToHideOrderType", false);
                                            // locations_guest goes on as "locations", while
                                            // locationdetail_guest goes on as its own name.
                                            if (itemName.equalsIgnoreCase("locations_guest")) {
                                                pendingIntent.putExtra("from", "locations");
                                            } else {
                                                pendingIntent.putExtra("from", itemName);
                                            }
                                            activity.startActivity(pendingIntent);
                                        } else {
                                            // Here locationdetail_guest becomes "locationdetail",
                                            // unlike on the order type screen, which got the guest
                                            // name itself.
                                            pendingIntent = new Intent(activity, NewOrderActivity.class);
                                            if (itemName.equalsIgnoreCase("locations_guest")) {
                                                pendingIntent.putExtra("from", "locations");
                                            } else {
                                                pendingIntent.putExtra("from", "locationdetail");
                                            }
                                            activity.startActivity(pendingIntent);
                                        }
                                    } else {
                                        pendingIntent = new Intent(activity, NewOrderActivity.class);
                                        if (itemName.equalsIgnoreCase("locations_guest")) {
                                            pendingIntent.putExtra("from", "locations");
                                        } else {
                                            pendingIntent.putExtra("from", "locationdetail");
                                        }
                                        activity.startActivity(pendingIntent);
                                    }
                                    // Runs only after an accepted tap, whichever of the three
                                    // screens opened.
                                    try {
                                        ((java.lang.Class) ClassLookup.find(57 - MotionEvent.axisFromString(""),
                                                -16777212 - Color.rgb(0, 0, 0),
                                                (char) (4049 - KeyEvent.getDeadChar(0, 0))))
                                                .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                                .invoke(null, true);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (itemName.equalsIgnoreCase("checkin") || itemName.equalsIgnoreCase("qrcheckin") || itemName.equalsIgnoreCase("barcheckin")
                                    || itemName.equalsIgnoreCase("barcode") || itemName.equalsIgnoreCase("qrcode")) {
                                // Check-in rows look up GPS again here, because the value from the
                                // last bind may be stale.
                                locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                                gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                                // Worked: with check-in and location both required, GPS on,
                                // permission granted but no store, the prompt gets "locations" and
                                // the tap ends. With permission denied the prompt gets
                                // "permission". All four conditions must hold, including the
                                // activity being a HomeActivity.
                                if (activity.getResources().getBoolean(R.bool.checkin_requires_location) &&
                                        (!gpsEnabled || !HomeMenuAdapter.hasLocationPermission(HomeMenuAdapter.this) || store == null) &&
                                        activity instanceof HomeActivity && activity.getResources().getBoolean(R.bool.location_required)) {
                                    if (HomeMenuAdapter.hasLocationPermission(HomeMenuAdapter.this)) {
                                        ((HomeActivity) activity).showLocationPrompt("locations");
                                    } else {
                                        ((HomeActivity) activity).showLocationPrompt("permission");
                                    }
                                    return;
                                }
                                // Reaching this with GPS off or no store means the resources did
                                // not require location, so the home is asked to find a store and
                                // the tap goes on.
                                if (!gpsEnabled || store == null) {
                                    ((HomeActivity) activity).locateStore();
                                }
                                // Static flag set before any check-in screen or task starts,
                                // whichever branch follows.
                                HomeActivity.checkinRequested = true;
                                // Passes the activity, the key "printed_card_number" and
                                // HomeActivity.printedCardNumber to a static method resolved at
                                // run time, before the code type is examined.
                                try {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    ((java.lang.Class) ClassLookup.find((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 62,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 3,
                                            (char) (44058 - (KeyEvent.getMaxKeyCode() >> 16))))
                                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                                                    String.class)
                                            .invoke(null, activity, "printed_card_number", HomeActivity.printedCardNumber);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // The branch is chosen by the codeType field, not by the tapped
                                // row's name. Any check-in row therefore follows the configured
                                // type: qrcheckin/barcheckin go to the check-in screen,
                                // qrcode/barcode go to the barcode screen, and anything else runs
                                // a CheckinTask.
                                if (!codeType.equalsIgnoreCase("qrcheckin") && !codeType.equalsIgnoreCase("barcheckin")) {
                                    // The event is logged with the configured code type rather
                                    // than the row name.
                                    logEvent(activity.getResources().getString(R.string.menu_event_category), codeType);
                                    if (!codeType.equalsIgnoreCase("qrcode") && !codeType.equalsIgnoreCase("barcode")) {
                                        // The task only starts when the activity is a
                                        // HomeActivity. Otherwise the tap ends after logging.
                                        if (activity instanceof HomeActivity) {
                                            ((HomeActivity) activity).new CheckinTask(true,
                                                    activity).execute();
                                        }
                                    } else {
                                        // With the check enabled, a null value under
                                        // "mobile_number" shows mobile_number_required and stops
                                        // the tap before the card screen opens.
                                        if (activity.getResources().getBoolean(R.bool.mobile_number_check_enabled)) {
                                            java.lang.Object mobileNumber;
                                            try {
                                                mobileNumber = ((java.lang.Class) ClassLookup.find(ExpandableListView.getPackedPositionChild(0L)
                                                                + 63, (ViewConfiguration.getJumpTapTimeout() >> 16) + 4,
                                                        (char) (android.text.AndroidCharacter.getMirror('0') + 44010)))
                                                        .getMethod("MediaBrowserCompat$SearchResultReceiver",
                                                                Context.class, String.class)
                                                        .invoke(null, activity, "mobile_number");
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                            if (mobileNumber == null) {
                                                try {
                                                    String message = activity.getResources().getString(R.string.mobile_number_required);
                                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                                    ((java.lang.Class) ClassLookup.find((ViewConfiguration.getScrollDefaultDelay() >> 16) + 62,
                                                            5 - (scrollFriction > 0.0F ? 1
                                                                    : scrollFriction == 0.0F ? 0 : -1),
                                                            (char) (44058 - View.resolveSizeAndState(0, 0, 0))))
                                                            .getMethod("write", Activity.class, String.class,
                                                                    boolean.class)
                                                            .invoke(null, activity, message, false);
                                                    // The return sits inside the try, so the card screen
                                                    // below is never reached once the message shows.
                                                    return;
                                                } catch (Throwable e) {
                                                    Throwable cause = e.getCause();
                                                    if (cause != null) {
                                                        throw cause;
                                                    }
                                                    throw e;
                                                }
                                            }
                                        }
                                        // With the check disabled, or with a number present,
                                        // qrcode and barcode open CardActivity.
                                        activity.startActivity(new Intent(activity, CardActivity.class));
                                    }
                                } else {
                                    logEvent(activity.getResources().getString(R.string.menu_event_category), codeType);
                                    if (activity instanceof HomeActivity) {
                                        // Worked: no saved code and an unconfirmed number start a
                                        // CheckinTask. A confirmed number that is remembered and
                                        // saved also starts one. A confirmed number that is not
                                        // remembered, or not saved, falls through and opens the
                                        // check-in screen.
                                        if (!((HomeActivity) activity).hasCheckinCode()
                                                && (!CheckInActivity.numberConfirmed || (CheckInActivity.rememberNumber
                                                && ((HomeActivity) activity).hasSavedMobileNumber()))) {
                                            // A finishing activity skips the task, but the tap
                                            // still ends here.
                                            if (!((HomeActivity) activity).isFinishing()) {
                                                lastSelectedTitle = menuItem.getTitle();
                                                ((HomeActivity) activity).new CheckinTask(true,
                                                        activity).execute();
                                            }
                                            return;
                                        }
                                        // Looks for a check-in already running for this home's
                                        // group. When one exists, its class is launched again
                                        // instead of a new CheckInActivity.
                                        HashMap<String, CheckInActivity.ActiveCheckIn> activeCheckInActivities = CheckInActivity.activeCheckIns;
                                        String groupCode = ((HomeActivity) activity).getGroupCode();
                                        CheckInActivity.ActiveCheckIn activeActivity = null;
                                        Activity runningActivity = null;
                                        if (activeCheckInActivities != null && activeCheckInActivities.get(groupCode) != null) {
                                            runningActivity = activeCheckInActivities.get(groupCode).getActivity();
                                            activeActivity = activeCheckInActivities.get(groupCode);
                                        }
                                        java.lang.Class toLaunch = runningActivity != null ? runningActivity.getClass()
                                                : CheckInActivity.class;

                                        // Create the intent
                                        Intent intent = new Intent(activity, toLaunch);

                                        // Check if there is an active check-in for this group
                                        if (activeActivity == null) {
                                            // A new check-in takes the home's auto interval. A
                                            // running one passes back its own interval and code.
                                            intent.putExtra("auto_interval", ((HomeActivity) activity).getAutoInterval());
                                            intent.putExtra("title", menuItem.getTitle());
                                        } else {
                                            // The cast assumes the running activity is a
                                            // CheckInActivity.
                                            checkinActivity = (CheckInActivity) activeActivity.getActivity();
                                            intent.putExtra("auto_interval", checkinActivity.getAutoInterval());
                                            intent.putExtra("checkincode", checkinActivity.getCheckInCode());
                                            intent.putExtra("title", menuItem.getTitle());
                                        }

                                        intent.putExtra("GroupCode", groupCode);

                                        // CLEAR_TOP and BROUGHT_TO_FRONT are added only when an
                                        // activity already exists, so the running check-in is
                                        // brought back instead of stacked.
                                        if (runningActivity != null) {
                                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                        }
                                        activity.startActivity(intent);
                                    }
                                }
                            } else if (itemName.equalsIgnoreCase("recentorder") || itemName.equals("odorderhistory") || itemName.equals("odfavoriteorder")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // hasCards takes precedence and opens recent orders with no title
                                // or flag. Only without cards does hasRecentOrders set the
                                // ordering platform and pass the title and the row name. With
                                // neither flag, only the final call below runs.
                                if (hasCards) {
                                    activity.startActivity(new Intent(activity, RecentOrdersActivity.class));
                                    try {
                                        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getEdgeSlop() >> 16) + 58,
                                                View.MeasureSpec.makeMeasureSpec(0, 0) + 4,
                                                (char) (ExpandableListView.getPackedPositionGroup(0L) + 4049)))
                                                .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                                .invoke(null, false);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                } else if (hasRecentOrders) {
                                    try {
                                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                        ((java.lang.Class) ClassLookup.find((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 38,
                                                TextUtils.lastIndexOf("", '0', 0, 0) + 5,
                                                (char) ((packedPositionForGroup < 0L ? -1
                                                        : packedPositionForGroup == 0L ? 0 : 1) + 26676)))
                                                .getMethod("IconCompatParcelizer", AppConstants.OrderingPlatform.class)
                                                .invoke(null, AppConstants.OrderingPlatform.OPENDINING);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    Intent intent = new Intent(activity, RecentOrdersActivity.class);
                                    intent.putExtra("title", menuItem.getTitle());
                                    // The row name tells the screen which of the three list
                                    // options was tapped.
                                    intent.putExtra("recent_order_option_flag", itemName);
                                    activity.startActivity(intent);
                                    try {
                                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                                        long uptimeMillis = android.os.SystemClock.uptimeMillis();
                                        ((java.lang.Class) ClassLookup.find(58 - (android.os.Process.myPid() >> 22),
                                                4 - (convertQuartSecToDecDegrees > 0.0 ? 1
                                                        : convertQuartSecToDecDegrees == 0.0 ? 0 : -1),
                                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4048)))
                                                .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                                .invoke(null, false);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                                // Runs after either branch, and even with neither flag set,
                                // passing the cell and the row's accessibility label.
                                try {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    ((java.lang.Class) ClassLookup.find(62 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                            4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44057)))
                                            .getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                                            .invoke(null, holder.contentLayout, menuItem.getAccessibilityLabel());
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }

                            } else if (itemName.equalsIgnoreCase("myaccount")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Members and non-members get different account screens, and both
                                // receive the row title.
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberAccountActivity.class);
                                    pendingIntent.putExtra("title", menuItem.getTitle());
                                } else {
                                    pendingIntent = new Intent(activity, AccountActivity.class);
                                    pendingIntent.putExtra("title", menuItem.getTitle());
                                }
                                activity.startActivity(pendingIntent);
                                try {
                                    ((java.lang.Class) ClassLookup.find(58 - (android.os.Process.myTid() >> 22),
                                            android.text.AndroidCharacter.getMirror('0') - 44,
                                            (char) (4049 - KeyEvent.keyCodeFromString(""))))
                                            .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                            .invoke(null, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (itemName.equalsIgnoreCase("pbmtransactionlist")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // No title is passed to this screen, unlike most rows.
                                pendingIntent = new Intent(activity, HourActivity.class);
                                activity.startActivity(pendingIntent);
                                try {
                                    ((java.lang.Class) ClassLookup.find((ViewConfiguration.getTouchSlop() >> 8) + 58,
                                            3 - MotionEvent.axisFromString(""),
                                            (char) (MotionEvent.axisFromString("") + 4050)))
                                            .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                            .invoke(null, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (itemName.equalsIgnoreCase("favoriteorder")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Without cards, the tap is only logged.
                                if (hasCards) {
                                    activity.startActivity(new Intent(activity, FavoriteStoreActivity.class));
                                    try {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        ((java.lang.Class) ClassLookup.find(58 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                MotionEvent.axisFromString("") + 5,
                                                (char) (4050 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                                .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                                .invoke(null, false);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }
                            } else if (itemName.equalsIgnoreCase("referafriend")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // The member flag picks the screen, and both get the row title.
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberReferFriendActivity.class);
                                } else {
                                    pendingIntent = new Intent(activity, ReferFriendActivity.class);
                                }
                                pendingIntent.putExtra("title", menuItem.getTitle());

                                activity.startActivity(pendingIntent);
                                try {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((java.lang.Class) ClassLookup.find(58 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            TextUtils.getOffsetBefore("", 0) + 4,
                                            (char) (4050 - (scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1))))
                                            .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                            .invoke(null, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (itemName.equalsIgnoreCase("message")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberMessagesActivity.class);
                                } else {
                                    pendingIntent = new Intent(activity, MessagesActivity.class);
                                }
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);
                                try {
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    ((java.lang.Class) ClassLookup.find(58 - Color.green(0),
                                            (ViewConfiguration.getTapTimeout() >> 16) + 4,
                                            (char) (4050 - (scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1))))
                                            .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                            .invoke(null, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            } else if (itemName.equalsIgnoreCase("basket")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Without cards, nothing opens.
                                if (hasCards) {
                                    boolean isHomeDeliveryOrder = HomeMenuAdapter.isHomeDeliveryOrder(HomeMenuAdapter.this);
                                    boolean isBasketAvailable = false;

                                    // A delivery order with no order id goes to new order. Any
                                    // other case opens the basket.
                                    if (isHomeDeliveryOrder && TextUtils.isEmpty(((HomeActivity) activity).getOrderId())) {
                                        activity.startActivity(new Intent(activity, NewOrderActivity.class));
                                    } else {
                                        String mLocationID = ((HomeActivity) activity).getLocationId();

                                        // The cart is counted only when both an order id and a
                                        // location id are set. Otherwise the basket opens marked
                                        // unavailable.
                                        if (!TextUtils.isEmpty(((HomeActivity) activity).getOrderId()) && !TextUtils.isEmpty(mLocationID)) {
                                            int itemsInCart;
                                            try {
                                                float minVolume = AudioTrack.getMinVolume();
                                                itemsInCart = (Integer) ((java.lang.Class) ClassLookup.find(
                                                        57 - TextUtils.lastIndexOf("", '0', 0, 0),
                                                        4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                                        (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 4049)))
                                                        .getMethod("read", Context.class)
                                                        .invoke(null, activity);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }

                                            // Worked: 3 items gives true and 0 gives false.
                                            isBasketAvailable = itemsInCart > 0;
                                        }
                                        // Set before the basket opens, so every later bind runs
                                        // checkHomeState and may show basket_active_icon.
                                        HomeMenuAdapter.onOpenBasket(HomeMenuAdapter.this);
                                        try {
                                            ((java.lang.Class) ClassLookup.find((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58,
                                                    3 - TextUtils.indexOf("", '0'), (char) (Color.red(0) + 4049)))
                                                    .getMethod("MediaBrowserCompat$MediaItem")
                                                    .invoke(null);
                                        } catch (Throwable e) {
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                        pendingIntent = new Intent(activity, BasketActivity.class);
                                        pendingIntent.putExtra("store", store);
                                        pendingIntent.putExtra("storeId", mLocationID);
                                        pendingIntent.putExtra("IsDashBoardScreenBasket", true);
                                        // The basket screen gets the store field as is, and it may
                                        // be null.
                                        pendingIntent.putExtra("IsBasketAvailable", isBasketAvailable);
                                        activity.startActivity(pendingIntent);
                                    }
                                }

                            } else if (itemName.equalsIgnoreCase("transactionhistory")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // The runtime call below runs before this screen starts, unlike
                                // the other rows, where it follows.
                                pendingIntent = new Intent(activity, RecordListActivity.class);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                try {
                                    ((java.lang.Class) ClassLookup.find((ViewConfiguration.getJumpTapTimeout() >> 16) + 58,
                                            4 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            (char) ((android.os.Process.myTid() >> 22) + 4049)))
                                            .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                            .invoke(null, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                activity.startActivity(pendingIntent);
                                // Rewards
                            } else if (itemName.equalsIgnoreCase("rewards")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Without cards, the tap is only logged.
                                if (hasCards) {
                                    pendingIntent = new Intent(activity, RewardsActivity.class);
                                    // The account information comes from the home activity, so the
                                    // activity must be a HomeActivity.
                                    pendingIntent.putExtra("AccountInformationArg", ((HomeActivity) activity).getAccountInformation());
                                    activity.startActivity(pendingIntent);
                                }

                                // Self-Rewards
                            } else if (itemName.equalsIgnoreCase("rewardyourself")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberRewardYourselfActivity.class);
                                } else {
                                    pendingIntent = new Intent(activity, RewardYourselfActivity.class);
                                }
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                pendingIntent.putExtra("AccountInformationArg", ((HomeActivity) activity).getAccountInformation());
                                activity.startActivity(pendingIntent);
                                // Recharge
                            } else if (itemName.equalsIgnoreCase("recharge")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                boolean isRechargeEnabled = activity.getResources().getBoolean(R.bool.recharge_enabled);
                                // With recharge disabled in resources, the tap is only logged.
                                if (isRechargeEnabled) {
                                    ((HomeActivity) activity).new RechargeTask().execute();
                                }

                                // Security
                            } else if (itemName.equalsIgnoreCase("securitypage")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                pendingIntent = new Intent(activity, SecurityActivity.class);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);
                                try {
                                    ((java.lang.Class) ClassLookup.find(57 - TextUtils.lastIndexOf("", '0'),
                                            TextUtils.indexOf("", '0', 0) + 5,
                                            (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 4049)))
                                            .getMethod("RemoteActionCompatParcelizer", boolean.class)
                                            .invoke(null, false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                // Cards
                            } else if (itemName.equalsIgnoreCase("cardsetting")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                pendingIntent = new Intent(activity, CardSettingsActivity.class);
                                // REORDER_TO_FRONT reuses an existing settings screen, and from is
                                // the fixed "drawer" whatever the row.
                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                pendingIntent.putExtra("from", "drawer");
                                activity.startActivity(pendingIntent);

                            } else if (itemName.equalsIgnoreCase("mobilenotification")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberNotificationSettingsActivity.class);
                                } else {
                                    pendingIntent = new Intent(activity, NotificationSettingsActivity.class);
                                }

                                // Same reuse flag as card settings, with the member flag picking
                                // the screen.
                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);
                            } else if (itemName.equalsIgnoreCase("switch")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Static flag set before the screen starts. Nothing in this class
                                // clears it again.
                                BaseActivity.switchAccountMode = true;
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberSwitchAccountActivity.class);
                                } else {
                                    pendingIntent = new Intent(activity, SwitchAccountActivity.class);
                                }
                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);

                            } else if (itemName.equalsIgnoreCase("editaccount")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                if (isMember) {
                                    pendingIntent = new Intent(activity, MemberEditAccountActivity.class);
                                } else {
                                    pendingIntent = new Intent(activity, EditAccountActivity.class);
                                }

                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);

                            } else if (itemName.equalsIgnoreCase("privacy")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Uri.parse throws on a null URL. When no app can handle the link,
                                // "Browser not found" is shown through a static write call
                                // resolved at run time.
                                pendingIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.getUrl()));
                                if (pendingIntent.resolveActivity(activity.getPackageManager()) != null) {
                                    activity.startActivity(pendingIntent);
                                } else {
                                    try {
                                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                        ((java.lang.Class) ClassLookup.find(ImageFormat.getBitsPerPixel(0) + 63,
                                                5 - (globalActionKeyTimeout < 0L ? -1
                                                        : globalActionKeyTimeout == 0L ? 0 : 1),
                                                (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16))))
                                                .getMethod("write", Activity.class, String.class, boolean.class)
                                                .invoke(null, activity, "Browser not found", false);
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                }

                            } else if (itemName.equalsIgnoreCase("paytronixfacebook")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);

                                Intent intent;
                                // getType is compared with equals, so a null type throws. "video"
                                // opens the video screen and any other type the web view, and the
                                // URL, title and type go along as extras.
                                if (menuItem.getType().equals("video")) {
                                    intent = new Intent(activity, VideoActivity.class);
                                } else {
                                    intent = new Intent(activity, WebViewActivity.class);
                                }
                                intent.putExtra("url", menuItem.getUrl());
                                intent.putExtra("title", menuItem.getTitle());
                                intent.putExtra("type", menuItem.getType());
                                activity.startActivity(intent);

                            } else if (itemName.equalsIgnoreCase("paytronixtwitter")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                Intent intent;
                                // Same handling as the row before, for the second social link.
                                if (menuItem.getType().equals("video")) {
                                    intent = new Intent(activity, VideoActivity.class);
                                } else {
                                    intent = new Intent(activity, WebViewActivity.class);
                                }
                                intent.putExtra("url", menuItem.getUrl());
                                intent.putExtra("title", menuItem.getTitle());
                                intent.putExtra("type", menuItem.getType());
                                activity.startActivity(intent);
                            } else if (itemName.equalsIgnoreCase("popdeem")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                                // Defaults to logged out, so the first tap logs in and stores
                                // false. Later taps do nothing until something stores true again.
                                boolean isLoggedOut = preferences.getBoolean("Popdeem_LoggedOut", true);
                                if (isLoggedOut) {
                                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    ((PopdeemManager) ((java.lang.Class) ClassLookup.find((complexToFraction > 0.0F ? 1
                                                    : complexToFraction == 0.0F ? 0 : -1) + 62,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                                            (char) (44058 - Color.argb(0, 0, 0, 0))))
                                            .getField("setHideOnContentScrollEnabled").get(null))
                                            .logIn();
                                    preferences.edit().putBoolean("Popdeem_LoggedOut", false).apply();
                                }
                            } else if (itemName.equalsIgnoreCase("logout")) {
                                ((HomeActivity) activity).logout();
                            } else if (itemName.contains("thirdpartysso")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // The text after the first colon names the action.
                                // "thirdpartysso:abc" gives "abc", and a name with no colon throws
                                // ArrayIndexOutOfBoundsException.
                                String actionName = itemName.split(":")[1];
                                int AccountInformationArg;
                                try {
                                    float minVolume = AudioTrack.getMinVolume();
                                    // A static method resolved at run time turns the action name
                                    // into an index. The same index picks the entry here and goes
                                    // to the SSO screen as MultiThiredParySsoApiPositionArg.
                                    AccountInformationArg = (Integer) ((java.lang.Class) ClassLookup.find(62
                                                    - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 4,
                                            (char) (44058 - (android.os.Process.myPid() >> 22))))
                                            .getMethod("MediaMetadataCompat", String.class)
                                            .invoke(null, actionName);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                SsoApiEntry ssoInformation = StandardActionsParsingUtilities.getInstance().getEntry(AccountInformationArg);
                                boolean ssoOption = activity.getResources().getBoolean(R.bool.sso_option);
                                boolean isPathMatched;
                                try {
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    // Passes the activity, true, the sso_option flag and the
                                    // entry's two check values. The screen opens only when this
                                    // returns true.
                                    isPathMatched = (Boolean) ((java.lang.Class) ClassLookup.find((elapsedCpuTime
                                                    < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 61,
                                            3 - MotionEvent.axisFromString(""),
                                            (char) (44058 - (android.os.Process.myTid() >> 22))))
                                            .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class,
                                                    boolean.class, String.class, String.class)
                                            .invoke(null, activity, true, ssoOption, ssoInformation.getFirstCheckValue(),
                                                    ssoInformation.getSecondCheckValue());
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (isPathMatched) {
                                    String ssoCallbackUrl = activity.getResources().getString(R.string.sso_callback_url);
                                    if (ssoCallbackUrl.startsWith("&*/")) {
                                        ssoCallbackUrl = decodeString(ssoCallbackUrl.substring(3)).intern();
                                    }
                                    // An empty URL, whether given or decoded, means the SSO screen
                                    // does not open.
                                    if (!TextUtils.isEmpty(ssoCallbackUrl)) {
                                        pendingIntent = new Intent(activity, SsoActivity.class);
                                        pendingIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK
                                                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                        pendingIntent.putExtra("MultiThiredParySsoApiPositionArg", AccountInformationArg);
                                        pendingIntent.putExtra("title", menuItem.getTitle());
                                        activity.startActivity(pendingIntent);
                                    }
                                }
                            } else if (itemName.equalsIgnoreCase("olo")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                boolean locationRequired = activity.getResources().getBoolean(R.bool.location_required);
                                String loginUrl = activity.getResources().getString(R.string.olo_login_url);
                                String callbackUrl = activity.getResources().getString(R.string.olo_callback_url);
                                boolean isPathMatched;
                                try {
                                    // Same check method as the thirdpartysso row, this time given
                                    // the location_required flag and the login and callback URLs
                                    // from resources.
                                    isPathMatched = (Boolean) ((java.lang.Class) ClassLookup.find(62
                                                    - TextUtils.getOffsetAfter("", 0),
                                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4,
                                            (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059)))
                                            .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class,
                                                    boolean.class, String.class, String.class)
                                            .invoke(null, activity, true, locationRequired, loginUrl, callbackUrl);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                                if (isPathMatched) {
                                    Intent intent = new Intent(activity, SsoActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                    intent.putExtra("title", menuItem.getTitle());
                                    activity.startActivity(intent);
                                }
                            } else if (itemName.equalsIgnoreCase("ssso")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Opens the row's URL in the in-app web view, with no check that
                                // the URL is set.
                                pendingIntent = new Intent(activity, WebViewActivity.class);
                                pendingIntent.putExtra("url", menuItem.getUrl());
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);
                            } else if (itemName.equalsIgnoreCase("msso")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                pendingIntent = new Intent(activity, MssoActivity.class);
                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);
                            } else if (itemName.equalsIgnoreCase("url")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // A null or empty URL makes the tap do nothing beyond logging.
                                boolean isValid = menuItem.getUrl() != null && !menuItem.getUrl().isEmpty();
                                if (isValid) {
                                    // Any type containing "external", case-sensitive, goes to the
                                    // system handler. Other types use the in-app video or web
                                    // screen.
                                    if (menuItem.getType().contains("external")) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(menuItem.getUrl()));
                                        // Verify that the intent will resolve to an activity
                                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                                            activity.startActivity(intent);
                                        } else {
                                            try {
                                                long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                                                float complexToFloat = TypedValue.complexToFloat(0);
                                                ((java.lang.Class) ClassLookup.find((ViewConfiguration.getLongPressTimeout() >> 16) + 62,
                                                        5 - (currentThreadTimeMillis < -1L ? -1
                                                                : currentThreadTimeMillis == -1L ? 0 : 1),
                                                        (char) ((complexToFloat > 0.0F ? 1
                                                                : complexToFloat == 0.0F ? 0 : -1) + 44058)))
                                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                                        .invoke(null, activity, "Browser not found", false);
                                            } catch (Throwable e) {
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }
                                    } else {
                                        Intent intent;
                                        if (menuItem.getType().equals("video")) {
                                            intent = new Intent(activity, VideoActivity.class);
                                        } else {
                                            intent = new Intent(activity, WebViewActivity.class);
                                        }
                                        intent.putExtra("url", menuItem.getUrl());
                                        intent.putExtra("title", menuItem.getTitle());
                                        intent.putExtra("type", menuItem.getType());
                                        activity.startActivity(intent);
                                    }
                                }
                            } else if ("pay".equalsIgnoreCase(itemName)) {
                                // Pay, gpm, forgotcardcode and subscription taps are not logged,
                                // unlike the rows above. Pay also needs pay_enabled.
                                boolean isPayAvailable = activity.getResources().getBoolean(R.bool.pay_enabled);
                                if (isPayAvailable) {
                                    ((HomeActivity) activity).openPay();
                                }
                            } else if (itemName.equalsIgnoreCase("gpm")) {
                                ((HomeActivity) activity).openGpm();
                            } else if (itemName.equalsIgnoreCase("forgotcardcode")) {
                                // BROUGHT_TO_FRONT is the only flag, and the row title is passed
                                // along.
                                pendingIntent = new Intent(activity, ForgotCardCodeActivity.class);
                                pendingIntent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                                pendingIntent.putExtra("title", menuItem.getTitle());
                                activity.startActivity(pendingIntent);
                            } else if (itemName.equalsIgnoreCase("subscription")) {
                                ((BaseActivity) activity).showSubscription();
                            } else if (itemName.equalsIgnoreCase("egiftcard")) {
                                logEvent(activity.getResources().getString(R.string.menu_event_category), itemName);
                                // Logged on every tap but guarded by the same one-second window as
                                // the location rows.
                                if (acceptClick()) {
                                    java.lang.Object cartItems;
                                    try {
                                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                        cartItems = ((java.lang.Class) ClassLookup.find((ViewConfiguration.getJumpTapTimeout() >> 16) + 62,
                                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                                (char) (44058 - KeyEvent.normalizeMetaState(0))))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class,
                                                        String.class)
                                                .invoke(null, activity, "EGiftCardSelectedItems");
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    // A null stored value under EGiftCardSelectedItems means an
                                    // empty cart and opens the gift card screen. Anything stored
                                    // opens the cart with IsFromDrawerOrDashBoard set.
                                    if (cartItems == null) {
                                        pendingIntent = new Intent(activity, EGiftCardActivity.class);
                                        activity.startActivity(pendingIntent);
                                    } else {
                                        pendingIntent = new Intent(activity, EGiftCardCartActivity.class);
                                        pendingIntent.putExtra("IsFromDrawerOrDashBoard", true);
                                        activity.startActivity(pendingIntent);
                                    }
                                }
                            }
                        } else {
                            // When the availability check fails, card holders get a short offline
                            // toast. Others get offline_dialog_message through a static write call
                            // resolved at run time, with true as its last argument.
                            if (hasCards) {
                                Toast.makeText(activity, activity.getString(R.string.offline_message),
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                try {
                                    String message = activity.getString(R.string.offline_dialog_message);
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    ((java.lang.Class) ClassLookup.find(62 - Drawable.resolveOpacity(0, 0),
                                            3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                            (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 44058)))
                                            .getMethod("write", Activity.class, String.class, boolean.class)
                                            .invoke(null, activity, message, true);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }
                            }
                        }
                    } catch (Throwable thrown) {
                        // Failures anywhere in a tap, including the reflective calls, leave the
                        // click handler unchanged through its own sneakyThrow.
                        throw sneakyThrow(thrown);
                    }
                }

                // Decodes a Base64 value whose bytes are reversed and XOR-ed with a fixed key
                private String decodeString(String s) {
                    // Worked on byte order: decoded bytes b0, b1, b2 become b2^k, b1^k, b0^k, so
                    // the last byte comes first. Invalid Base64 throws IllegalArgumentException.
                    byte[] bytes = Base64.decode(s, Base64.DEFAULT);
                    byte[] result = new byte[bytes.length];
                    for (int i = 0; i < bytes.length; i++) {
                        result[i] = (byte) (bytes[bytes.length - i - 1] ^ xorKey);
                    }
                    // The XOR-ed bytes are read as UTF-8, so a key that produced invalid sequences
                    // would give replacement characters.
                    return new String(result, StandardCharsets.UTF_8);
                }

                @SuppressWarnings("unchecked")
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // Same erased cast as the adapter's version, kept local to the listener.
                    throw (T) thrown;
                }
            });
        } catch (Throwable thrown) {
            // Failures while binding, including those from the reflective label and icon calls,
            // reach onBindViewHolder unchanged.
            throw sneakyThrow(thrown);
        }
    }
}
