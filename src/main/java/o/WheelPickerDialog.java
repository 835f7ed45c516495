package o;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 *
 * Builds dialogs that let the user pick an item from a wheel.
 *
 */
public class WheelPickerDialog {

    /**
     * The wheel view.
     */
    private WheelView wheelView;
    /**
     * The title view.
     */
    TextView titleView;
    /**
     * The textview subtitle.
     */
    TextView subtitleView;
    /**
     * The cancel button.
     */
    private ImageView cancelButton;
    /**
     * The wheel text adapter.
     **/
    WheelTextAdapter adapter;

    /**
     * The current wheel item index.
     **/
    private int wheelIndex;

    /**
     * The selected index.
     **/
    private int selectedIndex = -1;
    /**
     * The item listener.
     **/
    private ItemSelectedListener itemListener;
    /**
     * Boolean for subTitle highlight.
     **/
    private boolean useHighlightColor = false;

    /**
     * Boolean for enable Empty [answer] hint.
     **/
    private boolean showEmptyHint = false;

    /**
     * Creates the dialog.
     *
     * @param activity   the activity
     * @param arrayList  the array list
     * @param controller the picker type
     * @return the dialog
     */
    public PickerDialog createDialog(Activity activity,
                                     ArrayList<String> arrayList, String controller) {
        return buildDialog(activity, arrayList, controller, false);
    }

    /**
     * Creates the dialog with the given text as its title.
     */
    public PickerDialog createCustomTitleDialog(Activity activity,
                                                ArrayList<String> arrayList, String controller) {
        return buildDialog(activity, arrayList, controller, true);
    }

    public PickerDialog createFormattedDialog(
                                               Activity activity,
                                               ArrayList<ItemFormatter> arrayList, String controller) {
        return buildDialog(activity, arrayList, controller, false);
    }

    /**
     * Creates the state list dialog.
     *
     * @param activity  the activity
     * @param arrayList the array list
     * @param string    the picker type
     * @return the picker dialog
     */
    public PickerDialog createListDialog(
                                          Activity activity, ArrayList<String> arrayList, String string) {
        return buildDialog(activity, arrayList, string, false);
    }

    /**
     * Builds the picker dialog; the title comes from the picker type, or from the
     * given text when applyCustomTitle is set.
     */
    private PickerDialog buildDialog(Activity activity, final ArrayList<?> items,
                                     final String controller, boolean applyCustomTitle) {
        // Read again on every build. It only decides whether the odCustomQuestions picker gets a
        // title.
        showEmptyHint = activity.getResources().getBoolean(
                R.bool.show_empty_hint);
        final PickerDialog picker = new PickerDialog(
                activity);
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pickerLayout = null;

        pickerLayout = View.inflate(activity,
                R.layout.wheel_picker_dialog, null);

        picker.setCancelable(false);
        // This local wheel shadows the field. The field is set here and again in onChanged.
        WheelView wheelView = (WheelView) pickerLayout
                .findViewById(R.id.wheel_view);
        wheelView.setTag("wheelState");
        setWheelView(wheelView);
        adapter = new WheelTextAdapter(activity, items);
        wheelView.setShadowsColors(activity.getResources().getColor(
                R.color.wheel_shadow));
        wheelView.setViewAdapter(adapter);
        // Fewer than 6 items shows 3 rows starting at index 2, and 6 or more shows 7 rows starting
        // at index 3. For odCustomQuestions, or with fewer than 3 items, the wheel and
        // selectedIndex start at item 0.
        if (items.size() < 6) {
            selectedIndex = 2;
            if ("odCustomQuestions".equals(controller) || items.size() < 3) {
                selectedIndex = 0;
                wheelView.setCurrentItem(0);
            } else {
                wheelView.setCurrentItem(2);
            }

            wheelView.setVisibleItems(3);
        } else {
            selectedIndex = 3;
            wheelView.setCurrentItem(3);
            wheelView.setVisibleItems(7);
        }
        // Keeps the previous and new positions, which the select button later reports as oldValue
        // and newValue.
        wheelView.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                wheelIndex = oldValue;
                selectedIndex = newValue;
                setWheelView(wheel);
            }
        });
        titleView = (TextView) pickerLayout
                .findViewById(R.id.title);
        // Each build replaces it. After several builds it refers to the cancel
        // button of the last dialog built.
        cancelButton = (ImageView) pickerLayout
                .findViewById(R.id.cancel_button);
        subtitleView = (TextView) pickerLayout
                .findViewById(R.id.subtitle);
        // The regular font applies only if the name is non-empty and the asset opens. A missing
        // asset throws inside open(); the exception is printed and the default typeface stays. The
        // adapter style changes only when the font loads.
        String fontFamilyNameRegular = activity.getResources().getString(
                R.string.font_family_regular);
        AssetManager assetMgr = activity.getResources().getAssets();

        try {
            if (!TextUtils.isEmpty((fontFamilyNameRegular))) {
                if (canOpenAsset(assetMgr, fontFamilyNameRegular)) {
                    Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontFamilyNameRegular);
                    titleView.setTypeface(typeface);
                    subtitleView.setTypeface(typeface);
                    adapter.setTextStyle(2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!applyCustomTitle) {

            // Controller must be non-null on this path. Matching is exact and case-sensitive. An
            // unmatched value keeps whatever title text the layout has.
            if (controller.equals("salutation")) {

                titleView.setText(activity.getResources().getString(
                        R.string.title_salutation));

            } else if (controller.equals("odCustomQuestions")) {
                if (showEmptyHint) {
                    titleView.setText(activity.getResources().getString(
                            R.string.title_custom_questions));
                }

            } else if (controller.equals("state")) {
                // Applies only if setUseHighlightColor(true) was called before building. The same
                // color and caps-font step repeats for the pickup and delivery time pickers.
                if (useHighlightColor) {
                    titleView.setTextColor(pickerLayout.getResources()
                            .getColor(R.color.highlight));
                    String fontFamilyCaps = activity.getResources().getString(
                            R.string.font_family_caps);
                    AssetManager assetMgr2 = activity.getResources().getAssets();

                    try {
                        if (!TextUtils.isEmpty((fontFamilyCaps))) {
                            if (canOpenAsset(assetMgr2, fontFamilyCaps)) {
                                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontFamilyCaps);
                                titleView.setTypeface(typeface);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                titleView.setText(activity.getResources().getString(
                        R.string.title_state));

            } else if (controller.equals("country")) {

                titleView.setText(activity.getResources().getString(
                        R.string.title_country));

            } else if (controller.equals("favouritestore")) {

                titleView.setText(activity.getResources().getString(R.string.title_favourite_store));
                ImageView button = cancelButton;
                String description = activity.getResources().getString(R.string.close_button_description);
                // Calls a helper resolved at runtime with the cancel button, its description and the role "button".
                try {
                    Object[] args = new Object[4];
                    args[3] = false;
                    args[2] = "button";
                    args[1] = description;
                    args[0] = button;
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    ((Class) ClassResolver.resolve((elapsedRealtime < 0L ? -1
                            : elapsedRealtime == 0L ? 0 : 1) + 61, 4 - View.resolveSizeAndState(0, 0, 0),
                            (char) (TextUtils.indexOf("", "", 0, 0) + 44058)))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                    String.class, boolean.class).invoke(null, args);
                } catch (Throwable e) {
                    // Reflection wraps failures of the invoked method, so its cause is rethrown
                    // unwrapped when present. Either way the throwable leaves buildDialog
                    // unchecked.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw sneakyThrow(cause);
                    }
                    throw sneakyThrow(e);
                }

            } else if (controller.equals("customQuestion")) {

                titleView.setText(activity.getResources().getString(
                        R.string.title_custom_question));

            } else if (controller.equals("hintQuestion")) {

                titleView.setText(activity.getResources().getString(R.string.title_hint_question));

            } else if (controller.equals("month")) {

                titleView.setText(activity.getResources().getString(
                        R.string.title_month));

            } else if (controller.equals("changePickupTimeTime")) {
                if (useHighlightColor) {
                    titleView.setTextColor(pickerLayout.getResources()
                            .getColor(R.color.highlight));
                    String fontFamilyCaps = activity.getResources().getString(
                            R.string.font_family_caps);
                    AssetManager assetMgr2 = activity.getResources().getAssets();

                    try {
                        if (!TextUtils.isEmpty((fontFamilyCaps))) {
                            if (canOpenAsset(assetMgr2, fontFamilyCaps)) {
                                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontFamilyCaps);
                                titleView.setTypeface(typeface);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                titleView.setText(activity.getResources().getString(
                        R.string.title_pickup_time));

            } else if (controller.equals("changeDeliveryTimeTime")) {
                if (useHighlightColor) {
                    titleView.setTextColor(pickerLayout.getResources()
                            .getColor(R.color.highlight));
                    String fontFamilyCaps = activity.getResources().getString(
                            R.string.font_family_caps);
                    AssetManager assetMgr2 = activity.getResources().getAssets();

                    try {
                        if (!TextUtils.isEmpty((fontFamilyCaps))) {
                            if (canOpenAsset(assetMgr2, fontFamilyCaps)) {
                                Typeface typeface = Typeface.createFromAsset(activity.getAssets(), fontFamilyCaps);
                                titleView.setTypeface(typeface);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                titleView.setText(activity.getResources().getString(
                        R.string.title_delivery_time));

            }
        } else {
            // TextUtils.isEmpty treats null as empty, so a null or "" controller falls back to the
            // custom question title.
            if (!TextUtils.isEmpty(controller)) {
                titleView.setText(controller);
            } else {
                titleView.setText(activity.getResources().getString(
                        R.string.title_custom_question));
            }
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                picker.dismiss();
            }
        });
        RelativeLayout viewButton = (RelativeLayout) pickerLayout
                .findViewById(R.id.select_button);
        viewButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The dialog closes before the listener runs. With no listener or an empty list,
                // nothing is reported. An out-of-range selectedIndex is caught and printed, and
                // the listener is then not called.
                picker.dismiss();

                if (getItemListener() != null && !items.isEmpty()) {

                    try {
                        getItemListener().onItemSelected(
                                WheelPickerDialog.this.wheelView,
                                wheelIndex,
                                selectedIndex,
                                items.get(selectedIndex).toString());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        picker.setContentView(pickerLayout);
        return picker;
    }

    /**
     * Sets the item listener.
     *
     * @param itemListener the new item listener
     */
    public void setItemListener(ItemSelectedListener itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * @param useHighlightColor whether the title of some picker types is highlighted
     */
    public void setUseHighlightColor(boolean useHighlightColor) {
        this.useHighlightColor = useHighlightColor;
    }

    /**
     * Sets the selected index.
     *
     * @param selectedIndex the new selected index
     */
    public void setSelectedIndex(int selectedIndex) {
        // buildDialog overwrites this value, so it only takes effect when called after building.
        // It lasts until the wheel next changes.
        this.selectedIndex = selectedIndex;
    }

    /**
     * Stores the wheel that was last built or changed.
     *
     * @param view
     */
    private void setWheelView(WheelView view) {
        this.wheelView = view;
    }

    private ItemSelectedListener getItemListener() {
        return itemListener;
    }

    /**
     * Opens the named asset and closes it again; true if a stream was returned.
     */
    private static boolean canOpenAsset(AssetManager assetMgr, String name) throws IOException {
        InputStream stream = assetMgr.open(name);
        if (stream == null) {
            return false;
        }
        stream.close();
        return true;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so checked exceptions pass through
        // undeclared. The return type lets callers write "throw sneakyThrow(x)", so the compiler
        // treats that branch as ending.
        throw (T) thrown;
    }

    /**
     * The listener interface for receiving wheelItemSelected events.
     * The class that is interested in processing a wheelItemSelected
     * event implements this interface, and the object created
     * with that class is registered with a component using the
     * component's setItemListener method. When
     * the wheelItemSelected event occurs, that object's appropriate
     * method is invoked.
     */
    public interface ItemSelectedListener {

        /**
         * On item selected.
         *
         * @param wheel    the wheel
         * @param oldValue the old value
         * @param newValue the new value
         * @param e        the text of the selected item
         */
        void onItemSelected(WheelView wheel, int oldValue, int newValue,
                            String e);
    }

    public static class WheelTextAdapter extends NumericWheelAdapter {

        ArrayList<?> items;

        /**
         * Provides the wheel's item texts by calling toString() on the items
         * of the list.
         *
         * @param context the Context
         * @param items   the items
         */
        public WheelTextAdapter(Context context, ArrayList<?> items) {
            // The item count is fixed from the list size here. A null list gives a count of 10,
            // and items added later are not counted.
            super(context, 1, items != null ? items.size() : 10);
            this.items = items;
        }

        @Override
        public CharSequence getItemText(int index) {

            // Indexes outside 0..count-1 return null after a failed check. The inner check
            // restates the same range in 1-based form against the list itself.
            if (index >= 0 && index < getItemsCount()) {
                Checks.verify(index + 1 >= 1
                        && index + 1 <= items.size());
                return items.get(index).toString();
            } else {
                Checks.verify(false);
                return null;
            }
        }
    }
}
