package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import com.jalvivio.client.android.app.orderahead.activity.HomeActivity;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeMenuAdapter extends MenuRecycler.Adapter {
    Intent intent;
    String actionLabel;
    int screenHeight;
    private String codeType;
    private Drawable drawableStart;
    private Drawable drawableEnd;
    int borderWidth;
    String subtitle;
    int padding;
    int iconSize;
    private boolean isLargeScreen;
    int screenWidth;
    int cornerRadius;
    private boolean isCodeType;
    int marginTop;
    private long startTime;
    private List<HomeActivity.MenuEntry> mediaItems;
    String[] locationPermissions;
    public boolean isTablet;
    private String prompt;
    int gap;
    private Activity activity;
    private PreferenceStore2 preferenceStore;
    public boolean useCompactLayout;
    ClickHandler clickListener;
    private LocationManager locationManager;
    public boolean usePopup;
    private boolean itemClickable;
    public boolean debugMode;
    int headerHeight;
    private boolean permissionsGranted;
    String title;
    public static String emptyText = "";
    MenuListener formatter;
    private HashMap<HomeActivity.MenuEntry, ButtonHolder> selectedItems;
    private static HomeMenuAdapter instance;

    @Override
    public void onBindViewHolder(MenuRecycler.Holder holder, int position) {
        ButtonHolder viewHolder = (ButtonHolder) holder;
        bindButton(viewHolder, position);
    }

    @Override
    public MenuRecycler.Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent, viewType);
    }

    /**
     * Runs only through create(), so one adapter is kept per process.
     */
    private HomeMenuAdapter(Activity activity, int screenWidth, int screenHeight, List<HomeActivity.MenuEntry> mediaItems, MenuListener listener, String title, String subtitle, String actionLabel) {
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
        this.mediaItems = mediaItems;
        this.screenHeight = screenHeight;
        this.screenWidth = screenWidth;
        this.formatter = listener;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;

        this.isLargeScreen = activity.getResources().getBoolean(R.bool.isLargeScreen);
        this.isTablet = activity.getResources().getBoolean(R.bool.isTablet);
        this.useCompactLayout = activity.getResources().getBoolean(R.bool.useCompactLayout);
        this.usePopup = activity.getResources().getBoolean(R.bool.usePopup);
        selectedItems = new HashMap<>();

        // Every entry starts with no holder bound to it; equal entries collapse into one map key.
        for(int i=0; i< mediaItems.size();i++) {
            selectedItems.put(mediaItems.get(i), null);
        }
        int drawableStartId = activity.getResources().getIdentifier(activity.getString(R.string.MenuButtonDrawableStart), "drawable", activity.getPackageName());
        int drawableEndId = activity.getResources().getIdentifier(activity.getString(R.string.MenuButtonDrawableEnd), "drawable", activity.getPackageName());
        this.drawableStart = loadDrawable(drawableStartId);
        this.drawableEnd = loadDrawable(drawableEndId);
        this.codeType = activity.getString(R.string.codeType);
        // The match is case-insensitive, and an empty codeType always gives false.
        this.isCodeType = !TextUtils.isEmpty(this.codeType) && (this.codeType.equalsIgnoreCase("qrcode") || codeType.equalsIgnoreCase("barcode") || codeType.equalsIgnoreCase("qrcheckin"));
        this.prompt = activity.getString(R.string.prompt);
        calculateSizes();
        preferenceStore = new PreferenceStore2(activity);

    }

    /**
     * Only the first call constructs the adapter; later calls return that same instance and ignore
     * all their arguments, including a different activity or item list.
     */
    public static HomeMenuAdapter create(Activity activity, int screenWidth, int screenHeight, List<HomeActivity.MenuEntry> mediaItems, MenuListener listener, String title, String subtitle, String actionLabel) {
        if(instance == null) {
            instance = new HomeMenuAdapter(activity, screenWidth, screenHeight, mediaItems, listener, title, subtitle, actionLabel);
        }
        return instance;
    }

    public static HomeMenuAdapter getInstance() {
        return instance;
    }

    /**
     * Casts truncate, so with a 1080x1920 screen: iconSize 306, gap and cornerRadius 119, padding
     * 13, marginTop 26, headerHeight 286, borderWidth 3.
     */
    private void calculateSizes() {
        // All sizes are fractions of the screen width or height
        iconSize = (int) (screenWidth * 0.284);
        headerHeight = (int) (screenHeight * 0.1492);

        int localMarginBetweenButtons = (int) (screenWidth * 0.1111);
        // The same value serves as both the spacing between buttons and the corner radius.
        cornerRadius = gap = localMarginBetweenButtons;
        padding = (int) (screenWidth * 0.0123);
        borderWidth = (int) (screenHeight * 0.002);
        marginTop = (int) (screenWidth * 0.0247);
    }

    private Drawable loadDrawable(int drawableId) {
        // Any failure while loading is printed and ends in null, so callers must accept a missing
        // drawable.
        if (drawableId != -1) {
            try {
                return activity.getResources().getDrawable(drawableId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    private int getDrawableId(String drawableName) {
        // An empty name gives 0 without a resource lookup.
        if (TextUtils.isEmpty(drawableName)) return 0;
        return activity.getResources().getIdentifier(drawableName, "drawable", activity.getPackageName());
    }

    // Clears the activity's saved code unless a user and a code are set and the lookup reports a positive count
    private void checkHomeState() {
        try {
            // The code is read before the state update and refresh, so the check below applies to
            // the value saved beforehand.
            String code = ((HomeActivity) activity).getSavedCode();
            ((HomeActivity) activity).updateHomeState();
            ((HomeActivity) activity).refreshViews();
            boolean noUser = TextUtils.isEmpty(((HomeActivity) activity).getUserId());
            boolean contains = false;
            // The lookup runs only when both a user and a code exist; otherwise the code is
            // cleared.
            if (!noUser && !TextUtils.isEmpty(code)) {
                int count;
                try {
                    Object[] args = {activity};
                    count = (Integer) ((Class<?>) ClassTable.get(android.os.Process.getGidForName("") + 59,
                            3 - TextUtils.lastIndexOf("", '0'),
                            (char) (android.os.Process.getGidForName("") + 4050))).getMethod("read", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    // Reflective calls wrap what the target throws, so its cause is rethrown to
                    // surface the target's own exception.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Zero or a negative count clears the saved code.
                contains = count > 0;
            }
            if (!contains) {
                ((HomeActivity) activity).setSavedCode((String) null);
            }
        } catch (Throwable throwable) {
            // Every failure, checked or not, leaves this method through rethrow.
            throw rethrow(throwable);
        }
    }

    public ButtonHolder createViewHolder(ViewGroup parent, int viewType) {
        // The view takes its layout parameters from the parent without being attached to it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_button, parent, false);
        return new ButtonHolder(view);
    }

    private boolean checkPermissions(Activity activity) {
        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : locationPermissions) {
            int result =  PermissionCompat.check(activity, permission);
            if (result != PackageManager.PERMISSION_GRANTED) {
                permissionsToRequest.add(permission);
                permissionsGranted = false;
            } else {
                permissionsGranted = true;
            }
        }
        return true;
    }

    public void logEvent(String tag, String label) {
        try {
            Activity currentActivity = activity;
            // A null tag becomes "clicked" and a null label becomes "label", so the call never
            // receives nulls there.
            if (tag == null) { tag = "clicked"; }
            try {
                if (label == null) { label = "label"; }
                // The order of the arguments must match the parameter types given to getMethod:
                // Activity, int, String, String.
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
                // As in checkHomeState, the wrapped cause is rethrown in place of the reflection
                // wrapper.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

}
