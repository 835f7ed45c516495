/*
 * Supplies a RecyclerView with one row per store, followed by one blank spacer row, and offers a
 * Filter that narrows the rows by a text query. Both constructors fill the shared list `items`
 * that every row reads by position. The first converts StoreItem objects into Store objects and
 * also keeps the full and the currently shown StoreItem lists. The second takes Store objects
 * directly and reads a runtime flag into isCompact. Margins and icon sizes are fractions of the
 * screen size, computed once in calculateSizes and applied when each StoreHolder is built. Binding
 * fills texts and visibility, measures a row's height for the spacer, and wires row, button and
 * phone clicks, which all share one three-second guard.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.net.Uri;
import android.os.SystemClock;
import android.telephony.PhoneNumberUtils;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.ExpandableListView;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.app.orderahead.activity.NewOrderActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Positions 0 to items.size()-1 are store rows (view type 2), and position items.size() is the
 * spacer (view type 1).
 */
public class StoreListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {

    /**
     * The screen width and height given to the constructor; calculateSizes scales every margin,
     * padding and icon size from these two values.
     */
    int width = 0;
    int height = 0;
    /**
     * When false, a store's distance is still shown if the "zipcity" setting read in
     * onBindViewHolderImpl is true.
     */
    boolean showDistance;


    private Activity activity;
    private AppPreferences preferenceStore;
    private LayoutInflater inflater = null;
    /**
     * The rows read their Store from this list by position. publishResults replaces it after each
     * filter run, so it always matches storeItems one to one.
     */
    private List<Store> items;
    /**
     * This is overwritten on every bind rather than kept per row; a store with no distance sets it
     * to 0.0, which hides the distance text.
     */
    double distance;
    private long creationTime = System.currentTimeMillis();
    /**
     * The measured height of a store row's content layout. It stays 0 until the first store bind's
     * posted runnable runs, and the spacer row uses it as its own height.
     */
    private int itemHeight = 0;
    /**
     * Only the second constructor sets this; with the first constructor it stays false.
     */
    private boolean isCompact;
    private boolean isTablet;
    private int iconSize;
    private int paddingSmall;
    private int paddingTiny;
    private int topMargin;
    private int endMargin;
    private int sideMargin;
    private int iconWidth;
    private int iconHeight;
    private int textTopMargin;
    private int rowTopMargin;
    private int contentTopMargin;
    private int imageWidth;
    private int imageHeight;
    /**
     * The elapsedRealtime value of the last click that canClick accepted. Starting at 0 means the
     * first click is accepted once the device has been up for at least 3 seconds.
     */
    private long lastClickTimestamp = 0;

    /**
     * Comes from a resource. The second constructor forces it to true unless the device is both a
     * tablet and in compact mode.
     */
    boolean showPhone = false;

    /** A store search's list (StoreSearchActivity): its stores, those the search leaves, and who is told of the one picked. */
    private List<StoreItem> allStoreItems;
    /**
     * The subset kept by the latest filter run. A row tap hands storeItems.get(position) to the
     * listener, which works because toStores builds `items` from this list in the same order.
     */
    private List<StoreItem> storeItems;
    /**
     * The second constructor leaves this null, so row taps there fall through to the
     * NewOrderActivity branch.
     */
    private OnStoreSelectedListener storeSelectedListener;

    /**
     * Receives the StoreItem behind a tapped row, taken from the filtered list at the row's bound
     * position.
     */
    public interface OnStoreSelectedListener {
        void onStoreSelected(StoreItem storeItem);
    }

    /**
     * The list of a store search: each fuel site (StoreItem) is a row under its name and street, with
     * its distance; a tapped row is handed to the listener. The search filters it by name, street,
     * city or zip (getFilter).
     */
    public StoreListAdapter(Activity activity, List<StoreItem> storeItems, int widthScreen, int heightScreen,
            OnStoreSelectedListener listener) {
        // The activity is used for resources, system services, starting activities and as the host
        // checked with instanceof in click handlers.
        this.activity = activity;
        // The full and the shown lists start as the same reference. Filtering only ever replaces
        // storeItems and always reads from allStoreItems, so clearing the query brings back every
        // store.
        this.allStoreItems = storeItems;
        this.storeItems = storeItems;
        // This list is built from the same StoreItem list, so position n in items and in
        // storeItems describe the same store.
        this.items = toStores(storeItems);
        this.width = widthScreen;
        this.height = heightScreen;
        this.storeSelectedListener = listener;
        this.preferenceStore = new AppPreferences(activity);
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        showPhone = this.activity.getResources().getBoolean(R.bool.show_store_phone);
        isTablet = this.activity.getResources().getBoolean(R.bool.is_tablet);
        // This constructor always starts with distances shown; setShowDistance can change that
        // later.
        this.showDistance = true;
        // This must come after width and height are assigned, because calculateSizes reads both.
        calculateSizes();
    }

    /**
     * Makes one new Store per StoreItem, in the same order, copying name, code, street, city,
     * state, coordinates and distance. The zip is not copied, so it is only used by the filter. An
     * empty input gives an empty list, so getItemCount returns 0 and no spacer is shown.
     */
    private static List<Store> toStores(List<StoreItem> storeItems) {
        List<Store> stores = new ArrayList<>();
        for (StoreItem item : storeItems) {
            Store store = new Store();
            store.setName(item.getStoreName());
            store.setCode(item.getStoreCode());
            Address address = new Address();
            address.setStreet(item.getStreet());
            address.setCity(item.getCity());
            address.setStateProvince(item.getState());
            store.setAddress(address);
            store.setLatitude(item.getLatitude());
            store.setLongitude(item.getLongitude());
            store.setDistance(item.getDistanceMiles());
            stores.add(store);
        }
        return stores;
    }

    /**
     * Each call returns a new Filter. Its performFiltering runs off the main thread and reads only
     * allStoreItems; publishResults then swaps the lists on the main thread.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // A null constraint is treated as an empty query. The query is trimmed and
                // lowercased once here, so matches only needs to lowercase each field.
                String query = constraint == null ? "" : constraint.toString().trim().toLowerCase();
                List<StoreItem> found = new ArrayList<>();
                for (StoreItem item : allStoreItems) {
                    // An empty query keeps every item. Otherwise an item is kept when any of the
                    // four fields contains the query; for example, "main" keeps an item whose
                    // street is "12 Main St" even if its name and city do not match.
                    if (query.isEmpty() || matches(item.getStoreName(), query) || matches(item.getStreet(), query)
                            || matches(item.getCity(), query) || matches(item.getZip(), query)) {
                        found.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = found;
                results.count = found.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // storeItems and items are replaced together before notifyDataSetChanged, so
                // rebinding rows never sees the two lists out of step.
                storeItems = (List<StoreItem>) results.values;
                items = toStores(storeItems);
                notifyDataSetChanged();
            }
        };
    }

    /**
     * A null field never matches. The comparison is a case-insensitive substring test against an
     * already lowercased query.
     */
    private static boolean matches(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
    }

    /**
     * Takes ready Store objects and leaves allStoreItems, storeItems and the listener null. The
     * declared reflective exceptions come from the getField and get calls used to read the compact
     * flag.
     */
    public StoreListAdapter(Activity activity, List<Store> items,int widthScreen, int heightScreen, boolean showDistance)
            throws IllegalAccessException, NoSuchFieldException {
        super();
        this.activity = activity;
        this.items = items;
        this.height = heightScreen;
        this.width = widthScreen;
        this.preferenceStore = new AppPreferences(activity);
        inflater = (LayoutInflater) this.activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        showPhone = this.activity.getResources().getBoolean(R.bool.show_store_phone);
        isTablet = this.activity.getResources().getBoolean(R.bool.is_tablet);
        // compact mode is a flag object held in a static field of a class resolved at runtime
        float length = PointF.length(0.0F, 0.0F);
        // The && checks that the static field is non-null before casting it to FeatureFlag, so
        // isCompact is true only when the field holds a flag whose isEnabled returns true.
        isCompact = ((Class<?>) ClassRegistry.lookup(TextUtils.lastIndexOf("", '0') + 63,
                (byte) KeyEvent.getModifierMetaStateMask() + 5,
                (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 44058)))
                .getField("setHideOnContentScrollEnabled").get(null) != null
                && ((FeatureFlag) ((Class<?>) ClassRegistry.lookup(ImageFormat.getBitsPerPixel(0) + 63,
                4 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                (char) (44057 - android.os.Process.getGidForName(""))))
                .getField("setHideOnContentScrollEnabled").get(null)).isEnabled();
        // Only a tablet in compact mode keeps the resource value of showPhone; every other case
        // shows phones.
        if(!isTablet || !isCompact)
            showPhone = true;
        // This dereferences items, so a null list fails here, before any row is created.
        Log.d("jalvivio", " Store list size: " + items.size());
        this.showDistance = showDistance;
        // Sizes are computed last, after width and height are set.
        calculateSizes();
    }

    // ------- calculate sizes ---------------------
    private void calculateSizes() {
        // --  margins/paddings sizes --------------
        iconSize = (int) (width * 0.037);
        // Each size is truncated by the int cast. For example, on a 1080 by 1920 screen: iconSize
        // = (int)39.96 = 39, topMargin = (int)28.608 = 28, sideMargin = (int)26.676 = 26,
        // rowTopMargin = (int)43.008 = 43, imageWidth = (int)106.704 = 106, paddingSmall =
        // (int)19.98 = 19, paddingTiny = (int)21.504 = 21.
        topMargin = (int) (height * 0.0149);
        sideMargin = endMargin = (int) (width * 0.0247);
        iconWidth = iconHeight = iconSize;
        textTopMargin = (int) (height * 0.0149);
        rowTopMargin = (int) (height * 0.0224);
        contentTopMargin = (int) (height * 0.0149);
        imageHeight = imageWidth = (int) (width * 0.0988);
        paddingSmall = (int) (width * 0.0185);
        paddingTiny = (int) (height * 0.0112);
        // ----- end sizes calculation --------------
    }

    /**
     * Rebinds every visible row, because the distance text is decided at bind time.
     */
    public void setShowDistance(boolean showDistance) {
        this.showDistance = showDistance;
        notifyDataSetChanged();
    }

    /**
     * A common base type, so onCreateViewHolderImpl can return either row kind and
     * onBindViewHolder can cast every holder to it.
     */
    public class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder( View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the views of store_list_item and styles and sizes them once per created holder.
     * Bind only changes texts, visibility and the name's weight. The sizes come from the outer
     * adapter's fields, so calculateSizes must already have run, and both constructors do this.
     */
    public class StoreHolder extends BaseHolder {

        private LinearLayout rootLayout;
        private LinearLayout titleLayout;
        private TextView nameText;
        private ImageView mapIcon;
        private TextView addressText;
        private TextView distanceText;
        private TextView phoneText;
        private TextView mapText;
        private TextView buttonText;
        LinearLayout buttonLayout;
        ImageView iconImage;
        private RelativeLayout contentLayout;

        public StoreHolder( View itemView) {
            super(itemView);
            // The reflective calls below can throw any Throwable. The outer catch passes it on
            // through sneakyThrow, so the constructor does not have to declare it.
            try {
                rootLayout = itemView.findViewById(R.id.store_root_layout);
                titleLayout = itemView.findViewById(R.id.store_title_layout);
                nameText = itemView.findViewById(R.id.store_name);
                mapIcon = itemView.findViewById(R.id.store_map_icon);
                addressText = itemView.findViewById(R.id.store_address);
                distanceText = itemView.findViewById(R.id.store_distance);
                phoneText = itemView.findViewById(R.id.store_phone);
                mapText = itemView.findViewById(R.id.store_map_text);
                buttonText = itemView.findViewById(R.id.store_button_text);
                buttonLayout = itemView.findViewById(R.id.store_button_layout);
                iconImage = itemView.findViewById(R.id.store_icon);
                contentLayout = itemView.findViewById(R.id.store_content_layout);

                // style the text views through a helper resolved at runtime
                Activity activity = StoreListAdapter.this.activity;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                double decDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // Reads a static field whose value is passed as the second, String-typed argument
                // of the styling method called below, which applies it to the name text.
                Object nameStyle = ((Class<?>) ClassRegistry.lookup(TextUtils.indexOf("", '0', 0) + 59,
                        (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3,
                        (char) (4049 - (decDegrees > 0.0 ? 1 : decDegrees == 0.0 ? 0 : -1))))
                        .getField("read").get(null);
                // When the invoked method itself throws, reflection wraps it in an
                // InvocationTargetException. Rethrowing the cause brings up the original exception
                // instead; lookup failures have no cause and are rethrown as they are.
                try {
                    ((Class<?>) ClassRegistry.lookup(58 - Color.argb(0, 0, 0, 0), 4 - Color.red(0),
                            (char) (Color.argb(0, 0, 0, 0) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, nameStyle, new View[]{nameText}});
                } catch (Throwable e) {
                    // The same unwrapping is repeated for every reflective call in this class.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second static value is read here and applied in one call to the address,
                // distance, phone and map texts.
                Object textStyle = ((Class<?>) ClassRegistry.lookup(58 - KeyEvent.normalizeMetaState(0),
                        Color.alpha(0) + 4, (char) (KeyEvent.keyCodeFromString("") + 4049)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                try {
                    ((Class<?>) ClassRegistry.lookup((ViewConfiguration.getKeyRepeatDelay() >> 16) + 58,
                            4 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                            (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, new Object[]{activity, textStyle,
                                    new View[]{addressText, distanceText, phoneText, mapText}});
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                // The cast holds only when store_root_layout is the root of the inflated item.
                // Inflating against the RecyclerView parent gives that root
                // RecyclerView.LayoutParams, and the top margin spaces the rows apart.
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootLayout.getLayoutParams();
                params.setMargins(0, topMargin, 0, 0);
                rootLayout.setLayoutParams(params);

                // Name and address both keep endMargin free on their end side, so the text does
                // not run into the edge.
                LinearLayout.LayoutParams paramsName = (LinearLayout.LayoutParams) nameText.getLayoutParams();
                paramsName.setMargins(0, 0, endMargin, 0);
                nameText.setLayoutParams(paramsName);

                LinearLayout.LayoutParams paramsAddress = (LinearLayout.LayoutParams) addressText.getLayoutParams();
                paramsAddress.setMargins(0, 0, endMargin, 0);
                addressText.setLayoutParams(paramsAddress);

                // The map icon is made a square of iconSize on each side. The bind code adds
                // iconWidth to the icon's x position to find its right edge.
                LinearLayout.LayoutParams iconMapParams = (LinearLayout.LayoutParams) mapIcon.getLayoutParams();
                iconMapParams.width = iconWidth;
                iconMapParams.height = iconHeight;
                mapIcon.setLayoutParams(iconMapParams);

                // The map text gets only a top margin of rowTopMargin.
                LinearLayout.LayoutParams paramsMap = (LinearLayout.LayoutParams) mapText.getLayoutParams();
                paramsMap.setMargins(0, rowTopMargin, 0, 0);

                mapText.setLayoutParams(paramsMap);

                LinearLayout.LayoutParams paramsPhone = (LinearLayout.LayoutParams) phoneText.getLayoutParams();
                // The phone text is indented by twice paddingSmall on its start side, with a
                // single paddingSmall on its end side.
                paramsPhone.setMargins(paddingSmall * 2, 0, paddingSmall, 0);

                phoneText.setLayoutParams(paramsPhone);

                LinearLayout.LayoutParams paramsBtnText = (LinearLayout.LayoutParams) buttonText.getLayoutParams();
                paramsBtnText.setMargins(paddingSmall, contentTopMargin, paddingSmall, 0);
                buttonText.setLayoutParams(paramsBtnText);

                // The store image sits in a FrameLayout, so its params are
                // FrameLayout.LayoutParams. It is a square of imageWidth on each side, with small
                // padding around it.
                FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) iconImage.getLayoutParams();
                imageParams.setMargins(paddingSmall, paddingTiny, paddingSmall, paddingTiny);
                imageParams.width = imageWidth;
                imageParams.height = imageHeight;
                iconImage.setLayoutParams(imageParams);
            } catch (Throwable t) {
                // Any lookup, reflection or cast failure while building the holder surfaces as the
                // original Throwable, thrown without being wrapped.
                throw sneakyThrow(t);
            }
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the call straight on to the public implementation.
        return this.onCreateViewHolderImpl(parent, viewType);
    }

    public BaseHolder onCreateViewHolderImpl(ViewGroup parent, int viewType) {

        View mainView;
        BaseHolder holder;

        // View type 2 comes from getItemViewType for every store position; any other type gets the
        // spacer.
        if (viewType == 2) {

            // The parent is passed only to produce layout params; attachToRoot is false because
            // RecyclerView attaches the view itself.
            mainView = LayoutInflater.from(parent.getContext()).inflate(R.layout.store_list_item, parent, false);

            holder = new StoreHolder(mainView);
        } else {
            // The spacer is a plain View with no content. Its height is set on each bind from
            // itemHeight.
            mainView = new View(this.activity);
            holder = new EmptyHolder(mainView);
        }

        return holder;
    }

    /**
     * Keeps a reference to its view so the bind step can resize it.
     */
    public class EmptyHolder extends BaseHolder {

        public View view;

        public EmptyHolder(View itemView) {
            super(itemView);
            // This logs itemHeight at creation time, which is still 0 if no store row has been
            // measured yet.
            Log.d("jalvivio", " Default height: " + itemHeight);
            view = itemView;
        }
    }

    /**
     * Calls a static method, looked up at runtime, with the activity, the constant 3 and the two
     * labels. A null category becomes "clicked" and a null action becomes "label".
     */
    public void trackClick(String category, String action){
        try {
            try {
                ((Class<?>) ClassRegistry.lookup(TextUtils.lastIndexOf("", '0') + 63,
                        TextUtils.getOffsetAfter("", 0) + 4, (char) (TextUtils.getCapsMode("", 0, 0) + 44058)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, int.class,
                                String.class, String.class)
                        .invoke(null, new Object[]{this.activity, 3, category != null ? category : "clicked",
                                action != null ? action : "label"});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            // A failure inside the tracking call propagates unwrapped into the click handler that
            // called it.
            throw sneakyThrow(t);
        }
    }

    /**
     * Every holder comes from onCreateViewHolderImpl, so the cast to BaseHolder always holds.
     */
    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolderImpl((BaseHolder) holder, position);
    }

    /**
     * The final position is captured by all three click listeners, and they read items and
     * storeItems when clicked, not when bound. If a filter shrinks the lists before the row is
     * rebound, the get calls can throw IndexOutOfBoundsException, which the handlers catch.
     */
    public void onBindViewHolderImpl(BaseHolder holder, final int position) {
        try {
            if (holder instanceof StoreHolder) {

                final StoreHolder storeHolder = (StoreHolder) holder;


                // If the list holds a null entry, the text and visibility steps are skipped and
                // the recycled views keep what an earlier bind set; the button, tags and listeners
                // are still set up.
                final Store mStore = items.get(position);

                // The measurement is posted so it runs after layout, when getHeight returns the
                // real height. Only the first binds while itemHeight is 0 post it; a spacer bound
                // before it runs keeps zero height until it is bound again.
                if(itemHeight == 0) {
                    storeHolder.contentLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            itemHeight = storeHolder.contentLayout.getHeight();
                        }
                    });
                }

                if(mStore != null) {
                    String name = mStore.getName();
                    String address = mStore.getContactInfo().getStreet();

                    // A missing distance counts as 0.0, and the checks below treat 0.0 as "no
                    // distance".
                    if (mStore.getDistance() != null)
                        distance = mStore.getDistance();
                    else
                        distance = 0.0;

                    String phone = mStore.getContactInfo().getPhone();

                    // ----- set text to views ------
                    if(name != null) {
                        // describe the map button for accessibility
                        try {
                            ((Class<?>) ClassRegistry.lookup(61 - MotionEvent.axisFromString(""),
                                    4 - (ViewConfiguration.getTapTimeout() >> 16),
                                    (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 44058)))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                            String.class, String.class, boolean.class)
                                    .invoke(null, new Object[]{storeHolder.buttonLayout,
                                            "View " + name + " on a map", "button", false});
                        } catch (Throwable e) {
                            // Same unwrapping as in StoreHolder; the map button's accessibility
                            // description is set only when the store has a name.
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    // Names are shown in upper case; a null name clears the text, so a recycled
                    // row does not keep the previous store's name.
                    storeHolder.nameText.setText(name != null ? name.toUpperCase() : "");
                    storeHolder.addressText.setText(address);
                    // The "#.#" pattern keeps at most one decimal and drops a trailing zero: 12.46
                    // shows as "12.5", 3.0 as "3", and 0.04 as "0".
                    DecimalFormat df = new DecimalFormat("#.#");
                    boolean displayZipCodeCity;
                    try {
                        // Reads the "zipcity" setting through a static getter looked up at
                        // runtime, and unboxes the result to a boolean.
                        displayZipCodeCity = (Boolean) ((Class<?>) ClassRegistry.lookup(Color.blue(0) + 62,
                                View.MeasureSpec.getMode(0) + 4,
                                (char) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 44058)))
                                .getMethod("write", Context.class, String.class)
                                .invoke(null, new Object[]{activity, "zipcity"});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The distance is shown only when it is positive and either showDistance or
                    // the zipcity setting is true. Otherwise the text is cleared, because the row
                    // may be recycled from a store that had one.
                    if(distance > 0.0 && showDistance)
                        storeHolder.distanceText.setText(df.format(distance) + " mi");
                    else if(!showDistance && displayZipCodeCity && distance > 0.0)
                        storeHolder.distanceText.setText(df.format(distance) + " mi");
                    else
                        storeHolder.distanceText.setText("");

                    // The map text is hidden on every bind.
                    storeHolder.mapText.setVisibility(View.GONE);

                    // A store with a map location shows the icon unless the hide_store_map_icon
                    // resource is true. In that case visibility is left as the layout or an
                    // earlier bind set it, while a store without a location always hides it.
                    if(mStore.hasMapLocation()) {
                        if(!activity.getResources().getBoolean(R.bool.hide_store_map_icon))
                            storeHolder.mapIcon.setVisibility(View.VISIBLE);
                    } else {
                        storeHolder.mapIcon.setVisibility(View.GONE);
                    }

                    // describe the phone number for accessibility
                    try {
                        // These two values only feed the class lookup arguments. The call sets the
                        // phone text's accessibility description from the name, even when the
                        // phone itself ends up hidden.
                        float length = PointF.length(0.0F, 0.0F);
                        long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                        ((Class<?>) ClassRegistry.lookup(62 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 4,
                                (char) (TextUtils.getTrimmedLength("") + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class)
                                .invoke(null, new Object[]{storeHolder.phoneText, name + " phone number", "button",
                                        false});
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // The phone is shown only when allowed and present, formatted by US numbering
                    // rules; otherwise the phone view is removed from the layout.
                    if (showPhone && phone != null && !phone.isEmpty()) {
                        String temAddr = PhoneNumberUtils.formatNumber(phone, "US");
                        storeHolder.phoneText.setVisibility(View.VISIBLE);
                        storeHolder.phoneText.setText(temAddr);
                    } else {
                        storeHolder.phoneText.setVisibility(View.GONE);
                    }

                    // Runs after layout. If the shown map icon's right edge reaches the title
                    // layout's width, the name gets weight 1 and shrinks into the remaining space;
                    // otherwise weight 0 keeps it at its natural width. For example, icon x 570
                    // plus iconWidth 39 gives 609, which is at least a width of 600, so weight
                    // becomes 1.
                    storeHolder.titleLayout.post(new Runnable() {
                        @Override
                        public void run() {
                            if(storeHolder.mapIcon.isShown()) {
                                float iconPosition = storeHolder.mapIcon.getX() + iconWidth;
                                int strWidth = storeHolder.titleLayout.getWidth();
                                Log.d("jalvivio", " Position is: " + position + " ,iconPosition: " + iconPosition + " ,Name with: " + strWidth);
                                if(iconPosition >= strWidth) {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)storeHolder.nameText.getLayoutParams();
                                    params.weight=1.0f;
                                    storeHolder.nameText.setLayoutParams(params);
                                } else {
                                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)storeHolder.nameText.getLayoutParams();
                                    params.weight=0.0f;
                                    storeHolder.nameText.setLayoutParams(params);
                                }
                            }
                        }
                    });

                }

                // These two values are read on every bind, so a changed preference or
                // accessibility state takes effect as rows are rebound.
                boolean isShowBasket = preferenceStore.getBoolean("IsShowBasketScreen");

                boolean isEnableAccessibility = ((AccessibilityManager)activity.getSystemService(Context.ACCESSIBILITY_SERVICE)).isEnabled();


               // Together with the next block, the button ends up visible only when the
               // basket-screen flag is false and accessibility is off; either one hides it.
               if(isShowBasket) {
                   storeHolder.buttonLayout.setVisibility(View.GONE);
               } else {
                   storeHolder.buttonLayout.setVisibility(View.VISIBLE);
               }

                if (isEnableAccessibility) {
                    storeHolder.buttonLayout.setVisibility(View.GONE);
                } else if (!isShowBasket) {
                    storeHolder.buttonLayout.setVisibility(View.VISIBLE);
                }

                // Each clickable view is tagged with its bound position; the listeners below still
                // use the captured position.
                storeHolder.rootLayout.setTag(position);
                storeHolder.buttonLayout.setTag(position);
                storeHolder.phoneText.setTag(position);

                // A tap on the row, after the shared click guard, is first tracked. It then goes
                // to the listener when there is one, otherwise to a NewOrderActivity host, which
                // also gets the position saved under "storeindex".
                storeHolder.rootLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // canClick is shared by every row's root and button, so any second tap
                            // within 3 seconds anywhere in the list is ignored.
                            if (canClick()) {
                                try {
                                    // The store name is used as the tracking action; a null name
                                    // becomes "label" in trackClick.
                                    trackClick(activity.getResources().getString(CommonR.string.store_click_category), items.get(position).getName());
                                    // The listener gets the StoreItem from the filtered list,
                                    // which matches items at the same position.
                                    if (storeSelectedListener != null) {
                                        storeSelectedListener.onStoreSelected(storeItems.get(position));
                                    } else if (activity instanceof NewOrderActivity) {
                                        ((NewOrderActivity) activity).selectStore(items.get(position));
                                        // remember the index of the selected store
                                        try {
                                            // This value only feeds the class lookup argument. The
                                            // call stores the tapped position under the key
                                            // "storeindex".
                                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                            ((Class<?>) ClassRegistry.lookup(62 - TextUtils.getCapsMode("", 0, 0),
                                                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                                    (char) (Color.green(0) + 44058)))
                                                    .getMethod("IconCompatParcelizer", Context.class, String.class, int.class)
                                                    .invoke(null, new Object[]{activity, "storeindex", position});
                                        } catch (Throwable e) {
                                            // Same unwrapping as the other reflective calls.
                                            Throwable cause = e.getCause();
                                            if (cause != null) {
                                                throw cause;
                                            }
                                            throw e;
                                        }
                                    }

                                } catch (IndexOutOfBoundsException e) {
                                    // For an out-of-range position, only a BasketActivity host is
                                    // asked to show the store.
                                    if (activity instanceof BasketActivity) {
                                        ((BasketActivity) activity).showStore(items.get(position));
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    // Any other exception makes a StoreLocatorActivity host show
                                    // the StoreItem at this position.
                                    if (activity instanceof StoreLocatorActivity) {
                                        ((StoreLocatorActivity) activity).showStore(storeItems.get(position));
                                        e.printStackTrace();
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Anything rethrown from the branches above leaves onClick unwrapped.
                            throw sneakyThrow(th);
                        }
                    }
                });

                // After the click guard, a boolean check given the activity decides the branch:
                // true opens the basket for this store, false shows the internet_not_available
                // message.
                storeHolder.buttonLayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        try {
                            if (canClick()) {
                                try {
                                    boolean toggle;
                                    try {
                                        // The uptime value only feeds the class lookup argument;
                                        // the method is called with just the activity.
                                        long elapsedRealtime = SystemClock.elapsedRealtime();
                                        toggle = (Boolean) ((Class<?>) ClassRegistry.lookup(58 - KeyEvent.normalizeMetaState(0),
                                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                                (char) (4048 - ExpandableListView.getPackedPositionChild(0L))))
                                                .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class)
                                                .invoke(null, new Object[]{activity});
                                    } catch (Throwable e) {
                                        Throwable cause = e.getCause();
                                        if (cause != null) {
                                            throw cause;
                                        }
                                        throw e;
                                    }
                                    if (toggle) {
                                        // Only a NewOrderActivity host can deny adding; every
                                        // other host allows it.
                                        boolean isCanAdd = false;
                                        if (activity instanceof NewOrderActivity) {
                                            isCanAdd = ((NewOrderActivity) activity).isAddAllowed();
                                        } else {
                                            isCanAdd = true;
                                        }

                                       // With no stored BasketID, the stored storeId is cleared
                                       // before the basket opens.
                                       if (TextUtils.isEmpty(preferenceStore.getString("BasketID"))) {
                                            preferenceStore.putString("storeId", "");
                                        }
                                        // The store is read from items at click time, so a stale
                                        // position throws IndexOutOfBoundsException, which is
                                        // caught below.
                                        BasketActivity.start(activity, items.get(position), false, isCanAdd);
                                    } else {
                                        // Tablets show a short Toast. Other devices pass the same
                                        // message and false to a static method looked up at
                                        // runtime.
                                        if (isTablet) {
                                            Toast.makeText(activity, activity.getString(R.string.internet_not_available), Toast.LENGTH_SHORT).show();
                                        } else {
                                            String message = activity.getString(R.string.internet_not_available);
                                            try {
                                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                                ((Class<?>) ClassRegistry.lookup(ExpandableListView.getPackedPositionChild(0L) + 63,
                                                        (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3,
                                                        (char) (44057 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                                        .getMethod("write", Activity.class, String.class, boolean.class)
                                                        .invoke(null, new Object[]{activity, message, false});
                                            } catch (Throwable e) {
                                                // Same unwrapping as the other reflective calls.
                                                Throwable cause = e.getCause();
                                                if (cause != null) {
                                                    throw cause;
                                                }
                                                throw e;
                                            }
                                        }

                                    }
                                } catch (IndexOutOfBoundsException e) {
                                    // A stale position only logs a stack trace and the tap does
                                    // nothing.
                                    e.printStackTrace();
                                }
                            }
                        } catch (Throwable th) {
                            throw sneakyThrow(th);
                        }
                    }
                });

                // The phone is read again from items at click time. The dialer is opened with a
                // tel: URI only when phones are allowed and the number is non-empty; for example,
                // "5551234567" becomes "tel:5551234567".
                storeHolder.phoneText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            String phone = items.get(position).getContactInfo().getPhone();
                            // set condition for tablet
                            if (showPhone && !TextUtils.isEmpty(phone) && phone.length() > 0) {
                                String temp = "tel:" + phone;
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(temp));
                                activity.startActivity(intent);
                            }
                        } catch (IndexOutOfBoundsException e) {
                            // A stale position only logs; this handler does not go through
                            // canClick, so repeated phone taps are not limited.
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                // the spacer is a plain View made as tall as one measured store row, and
                // while itemHeight is still 0 the spacer has zero height
                if(holder instanceof  EmptyHolder)
                    ((EmptyHolder)holder).view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, itemHeight));
            }
        } catch (Throwable t) {
            // Any failure during binding is rethrown without being wrapped.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        // One spacer row is added after the stores, but only when there is at least one store: 5
        // stores give 6 items, and 0 stores give 0.
        int extraRows = 0;

        if(items.size()>0) {
            extraRows++;
        }
        return items.size() + extraRows;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it follows the row, not the store, when filtering
        // reorders the list.
        return position;
    }

    @Override
    public int getItemViewType(int position) {

        // Only the position just past the last store is the spacer. With 5 stores, positions 0 to
        // 4 are type 2 and position 5 is type 1.
        if(items.size() == position)
            return 1;
        else
            return 2;
    }

    // ignores clicks that come within 3 seconds of the last accepted one
    private boolean canClick() {
        // Only accepted clicks move the timestamp, so taps during the window do not extend it. For
        // example, with a click accepted at 10000 ms, a tap at 12500 gives 2500 and is rejected,
        // while a tap at 13000 gives 3000 and is accepted.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        if (elapsedRealtime - lastClickTimestamp < 3000) {
            return false;
        }
        // The clock is read again instead of reusing the value above; the two readings differ by
        // at most the time between them.
        lastClickTimestamp = SystemClock.elapsedRealtime();
        return true;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, including a checked one, is rethrown as
     * it is without being declared. The RuntimeException return type only lets callers write
     * "throw sneakyThrow(t)"; the method never returns.
     */
    private static <T extends Throwable>RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }

}
