/*
 * Builds one row per CartItem and ties each row's tap to the shared cart selection state. The
 * constructor stores the screen size and computes every pixel size first, because each ViewHolder
 * reads those sizes while it is built. onBindViewHolder fills in the name, the price subtitle, the
 * description, the image and the upcharge, with help from classes that ClassTable.lookup returns.
 * The click listener compares the tapped item's key with CartSession.selectedOptions for
 * CartSession.currentGroupId. It then opens details, selects the option or shows an alert, after a
 * confirmation when another choice in that group would be replaced.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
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

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Binds each CartItem entry to an item_option row. All pixel sizes come from the screen size
 * passed in, and clicks go to the activity when it implements OptionSelectionHandler.
 */
public class OptionAdapter extends ItemList.Adapter {

    /**
     * Supplies resources, hosts every popup and, only when it implements OptionSelectionHandler,
     * receives the result of a row tap; otherwise taps do nothing.
     */
    private Activity activity;
    /**
     * Bind checks this list for null, but the click listener reads it again with
     * items.get(position), so a tap acts on whatever entry sits at that index when the tap
     * happens.
     */
    private List<CartItem> items;
    /**
     * Its only use here is putString("SelectedItem", json) when an item with groups or several
     * options is tapped.
     */
    private AppPreferences listener;

    /**
     * These pixel sizes stay zero until initSizes runs at the end of the constructor; ViewHolder
     * reads them in its own constructor, so holders must not be built before that.
     */
    int itemWidth = 0;
    int itemHeight = 0;
    int horizontalMargin = 0;
    int verticalMargin = 0;
    int innerMargin = 0;
    int dividerHeight = 0;
    int iconWidth = 0;
    int iconHeight = 0;
    int checkHeight = 0;
    int checkWidth = 0;
    int dividerSize = 0;
    int smallMargin = 0;
    private int screenWidth;
    private int screenHeight;
    /**
     * When true, the detail line shows label instead of the item description, and label becomes
     * selectedDescription for multi-option items.
     */
    private boolean selectable;
    /**
     * One field shared by all rows: each tap on a multi-option item overwrites it just before
     * openDetails, and a failed JSON parse leaves the value from the previous tap.
     */
    private String label, selectedDescription;

    // switchBase is never changed, so the branch guarded by these counters in showAlert is never taken.
    private static int switchIndex = 1;
    private static int switchBase = 0;

    /**
     * Each decoded byte is XORed with this value in decode.
     */
    private static byte XOR_KEY = -126;

    /**
     * When above zero, this single price replaces the per-option list in every row's subtitle.
     */
    double fixedPrice;

    /**
     * The screen size fields are assigned before initSizes is called, because every size it
     * computes is a fraction of them.
     */
    public OptionAdapter(Activity activity, List<CartItem> items, double fixedPrice, int screenWidth, int screenHeight, AppPreferences listener, boolean selectable, String label) {
        this.activity = activity;
        this.items = items;
        this.fixedPrice = fixedPrice;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.listener = listener;
        this.selectable = selectable;
        this.label = label;
        initSizes();
    }

    /**
     * The cast holds because every holder this adapter hands out comes from createHolder, which
     * builds a ViewHolder.
     */
    @Override
    public void bindHolder(ItemList.Holder holder, int position) {
        onBindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public ItemList.Holder createHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    /**
     * attachToRoot is false, so the row takes the parent's layout params without being added to
     * it; the list adds it itself.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every failure inside, including the ones unwrapped from reflective calls, is rethrown
     * unchecked at the end through sneakyThrow.
     */
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            if (items != null) {

                String title = items.get(position).getItem().getName();
                double upCharge = items.get(position).getExtraPrice();
                // This optional flag decides whether extraText shows and whether a tap on a
                // single-option item selects it or shows the details alert.
                boolean showdetail = items.get(position).getItem().optional;

                String subByTitle = "";
                boolean isTotal = false;
                // For example, a fixedPrice of 4.5 gives "$ 4.50"; %.2f uses the default locale,
                // so some locales print a comma instead of the point.
                if (fixedPrice > 0) {
                    subByTitle = "$ " + String.format("%.2f", fixedPrice);
                } else {
                    for (PricedOption option : items.get(position).getItem().getOptions()) {
                        // Options with a value of zero or below add nothing to the subtitle.
                        if (option.getValue() > 0) {
                            if (option.getLabel() != null && !TextUtils.isEmpty(option.getLabel()) && String.valueOf(option.getValue()) != null && !TextUtils.isEmpty(String.valueOf(option.getValue()))) {
                                // The first labelled option starts the string and each later one
                                // is put behind "<br>", so Html.fromHtml shows one option per
                                // line, for example "Large - $ 2.50" then "Extra - $ 1.00".
                                if (subByTitle.isEmpty()) {
                                    subByTitle = subByTitle + wrapColor(option.getLabel() + " - ", activity.getResources().getColor(R.color.option_label)) +
                                            wrapColor(" $ " + String.format("%.2f", option.getValue()), activity.getResources().getColor(R.color.option_price)) + " , ";
                                } else {
                                    subByTitle = subByTitle + "<br>" + wrapColor(option.getLabel() + " - ", activity.getResources().getColor(R.color.option_label)) +
                                            wrapColor(" $ " + String.format("%.2f", option.getValue()), activity.getResources().getColor(R.color.option_price)) + " , ";
                                }
                                // Set only when a labelled, priced option was added; it switches
                                // the price text to the option_price_text_size dimension.
                                isTotal = true;
                            } else if (option.getLabel() != null && !TextUtils.isEmpty(option.getLabel())) {
                                if (String.valueOf(option.getValue()) == null || TextUtils.isEmpty(String.valueOf(option.getValue())))
                                    subByTitle = subByTitle + option.getLabel() + " - ";
                            } else {
                                if (!java.lang.Double.isNaN(option.getValue())) {
                                    subByTitle = subByTitle + " $ " + String.format("%.2f", option.getValue()) + " - ";
                                } else {
                                    subByTitle = subByTitle + " $ " + String.format("%.2f", 0.0) + " - ";
                                }
                            }

                            // This trim runs once per qualifying option and cuts the last two
                            // characters; with " , " that removes ", " and leaves one trailing
                            // space, and with " - " it removes "- ".
                            if (subByTitle.length() > 0) {
                                subByTitle = subByTitle.substring(0, subByTitle.length() - 2);
                            }
                        }
                    }
                }

                // priceText is changed only when the subtitle has content; otherwise it keeps its
                // visibility and text from the layout.
                if (!TextUtils.isEmpty(subByTitle)) {
                    if (isTotal) {
                        holder.priceText.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimension(R.dimen.option_price_text_size));
                    }
                    holder.priceText.setText(Html.fromHtml(subByTitle));
                    holder.priceText.setVisibility(View.VISIBLE);
                }

                String imageurl = "";
                // Only the first image in the list is used; with no images the URL stays empty and
                // the loader call below is skipped.
                if (items.get(position).getItem().getImages() != null && !items.get(position).getItem().getImages().isEmpty()) {
                    imageurl = items.get(position).getItem().getImages().get(0);
                }

                // A non-empty description makes detailText visible here; nothing in this step
                // hides it.
                if (items.get(position).getItem().getDescription() != null && !items.get(position).getItem().getDescription().isEmpty()) {
                    holder.detailText.setVisibility(View.VISIBLE);
                }

                // In selectable mode the shared label replaces each item's description on the
                // detail line.
                if (selectable) {
                    holder.nameText.setText(title);
                    holder.detailText.setText(label);
                    holder.detailText.setVisibility(View.VISIBLE);
                    TextView nameView = holder.nameText;
                    // Hands the view and its text to a helper class resolved at runtime.
                    try {
                        // The array order matches the looked-up signature (View, String, String,
                        // boolean); invoke is given null as the target, so the method must be
                        // static.
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = title;
                        args[0] = nameView;
                        ((java.lang.Class) ClassTable.lookup(61 - TextUtils.indexOf("", '0'),
                                TextUtils.getOffsetAfter("", 0) + 4, (char) (44058 - View.resolveSize(0, 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps an exception thrown by the target in
                        // InvocationTargetException, so the cause is rethrown to surface the real
                        // error rather than the wrapper.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    holder.nameText.setText(title);
                    TextView nameView = holder.nameText;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = title;
                        args[0] = nameView;
                        ((java.lang.Class) ClassTable.lookup(62
                                - (ViewConfiguration.getKeyRepeatTimeout() >> 16), TextUtils.indexOf("", "", 0, 0) + 4,
                                (char) (TextUtils.indexOf("", "", 0, 0) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // TextUtils.isEmpty(null) is true, so this holds only for a null description;
                    // an empty one is set as empty text and keeps whatever visibility it had.
                    if (TextUtils.isEmpty(items.get(position).getItem().getDescription()) && items.get(position).getItem().getDescription() == null) {
                        holder.detailText.setVisibility(View.GONE);
                    } else {
                        holder.detailText.setText(items.get(position).getItem().getDescription());
                    }
                }
                // The optional flag alone sets extraText visibility, in both directions.
                holder.extraText.setVisibility(showdetail ? View.VISIBLE : View.GONE);
                if (showdetail) {
                    TextView extraView = holder.extraText;
                    // The extra view's text is the title followed by a space and the
                    // details_suffix string.
                    String detailTitle = title + " " + activity.getResources().getString(R.string.details_suffix);
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = detailTitle;
                        args[0] = extraView;
                        int lookupIndex = TextUtils.lastIndexOf("", '0', 0) + 63;
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        ((java.lang.Class) ClassTable.lookup(lookupIndex,
                                (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 4,
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    TextView extraView = holder.extraText;
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = title;
                        args[0] = extraView;
                        int lookupIndex = Color.green(0) + 62;
                        long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((java.lang.Class) ClassTable.lookup(lookupIndex,
                                5 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                (char) (TextUtils.indexOf("", "", 0, 0) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }

                // The summary row appears only for a positive upcharge; zero or a negative value
                // hides it.
                if (upCharge > 0) {
                    holder.summaryLayout.setVisibility(View.VISIBLE);
                    TextView countView = holder.countText;
                    StringBuilder builder = new StringBuilder().append("(");
                    // Boxed so it fits the Object parameter of the looked-up formatter.
                    java.lang.Double boxedUpCharge = upCharge;
                    String formattedUpCharge;
                    try {
                        java.lang.Object[] args = {boxedUpCharge};
                        int lookupIndex = (ViewConfiguration.getLongPressTimeout() >> 16) + 58;
                        int lookupLength = 4 - ExpandableListView.getPackedPositionType(0L);
                        float maxVolume = AudioTrack.getMaxVolume();
                        // The reflective call returns Object and is cast to String; a non-String
                        // result would throw ClassCastException.
                        formattedUpCharge = (String) ((java.lang.Class) ClassTable.lookup(lookupIndex, lookupLength,
                                (char) (4050 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))))
                                .getMethod("RemoteActionCompatParcelizer", java.lang.Object.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // The count line shows the formatted upcharge in parentheses, such as "(" +
                    // formatted + ")".
                    countView.setText(builder.append(formattedUpCharge).append(")").toString());
                    TextView nameView = holder.nameText;
                    // Joins the title, the price_prefix string, the base price and the upcharge
                    // into one string; doubles are appended with Java's default toString, not the
                    // %.2f format.
                    String priceTitle = title + " " + activity.getResources().getString(R.string.price_prefix) + " " +
                            items.get(position).getItem().getBasePrice() +
                            "dollars & upcharge " + upCharge +
                            "dollar";
                    try {
                        java.lang.Object[] args = new java.lang.Object[4];
                        args[3] = false;
                        args[2] = "";
                        args[1] = priceTitle;
                        args[0] = nameView;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        ((java.lang.Class) ClassTable.lookup((complexToFloat > 0.0F ? 1
                                : complexToFloat == 0.0F ? 0 : -1) + 62, android.os.Process.getGidForName("") + 5,
                                (char) (44057 - TextUtils.lastIndexOf("", '0', 0))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                } else {
                    holder.summaryLayout.setVisibility(View.GONE);
                }

                // The image loader is called only when the first image URL is non-empty, and it is
                // given (Context, String, ImageView).
                if (!TextUtils.isEmpty(imageurl)) {
                    ImageView imageView = holder.image;
                    // Loads the image through a helper class resolved at runtime.
                    try {
                        java.lang.Object[] args = new java.lang.Object[3];
                        args[2] = imageView;
                        args[1] = imageurl;
                        args[0] = activity;
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        ((java.lang.Class) ClassTable.lookup((convertQuartSecToDecDegrees > 0.0
                                ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 58,
                                3 - MotionEvent.axisFromString(""), (char) (4048 - TextUtils.lastIndexOf("", '0'))))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                                        ImageView.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A copy of the optional flag that the click listener and its dialog callbacks
                // capture.
                boolean finalShowdetail = showdetail;
                holder.itemContainer.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        String morePricing;
                        String morePricing2;
                        // The details path needs a non-empty groups list or more than one option;
                        // an item with no groups and exactly one option takes the else branch.
                        if ((items.get(position).getItem().getGroups() != null && !items.get(position).getItem().getGroups().isEmpty()) ||
                                (items.get(position).getItem().getOptions() != null && !items.get(position).getItem().getOptions().isEmpty() &&
                                        items.get(position).getItem().getOptions().size() > 1)) {

                            // The whole item is serialized with Gson and stored under
                            // "SelectedItem"; the same JSON is parsed again below to read its
                            // description.
                            morePricing2 = new Gson().toJson(items.get(position).getItem());
                            listener.putString("SelectedItem", morePricing2);

                            if (selectable) {
                                selectedDescription = label;
                            } else {
                                try {
                                    // optString gives an empty string when "description" is
                                    // missing or null.
                                    JSONObject obj = new JSONObject(morePricing2);
                                    selectedDescription = obj.optString("description");
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            // The item key is compared with the keys already chosen for the
                            // current group.
                            morePricing = items.get(position).getKey();
                            if (CartSession.selectedOptions != null && CartSession.selectedOptions.size() > 0) {
                                boolean exist = false;
                                for (int i = 0; i < CartSession.selectedOptions.size(); i++) {
                                    // The first scan only asks whether any selection exists for
                                    // the current group; the second asks whether this item's key
                                    // is that selection.
                                    if (CartSession.currentGroupId == CartSession.selectedOptions.get(i).getGroupId()) {
                                        exist = true;
                                        break;
                                    }
                                }
                                if (exist) {
                                    boolean exist1 = false;
                                    for (int i = 0; i < CartSession.selectedOptions.size(); i++) {
                                        if (morePricing.equalsIgnoreCase(CartSession.selectedOptions.get(i).getKey()) && CartSession.currentGroupId == CartSession.selectedOptions.get(i).getGroupId()) {
                                            exist1 = true;
                                            break;
                                        }
                                    }
                                    // The tapped item is already the group's choice, so details
                                    // open with no prompt.
                                    if (exist1) {
                                        if (activity instanceof OptionSelectionHandler) {
                                            ((OptionSelectionHandler) activity).openDetails(items.get(position), position, selectedDescription);
                                        }
                                    } else {
                                        // Another item holds the current group, so the user
                                        // confirms before it is replaced.
                                        ModelPopupFragment.showConfirmation(activity, activity.getResources().getString(R.string.confirm_title), activity.getResources().getString(R.string.confirm_message), "YES", "NO", ModelPopupFragment.ModelType.ALERTCONFIRMATION, new DialogResultCallback() {
                                            @Override
                                            public void onDialogResult(int alertType, Dialog dialog, String action) {
                                                // leftButton removes the group's existing choice and
                                                // continues; rightButton only closes the dialog and
                                                // leaves the selection unchanged.
                                                if (alertType == PopupR.id.leftButton) {
                                                    dialog.dismiss();

                                                    // Only the first entry with the current group id is
                                                    // removed, and the loop stops right after the
                                                    // removal so iteration never carries on over the
                                                    // changed list.
                                                    for (Catalog catalog : CartSession.selectedOptions) {
                                                        if (catalog.getGroupId() == CartSession.currentGroupId) {
                                                            CartSession.selectedOptions.remove(catalog);
                                                            break;
                                                        }
                                                    }

                                                    if (activity instanceof OptionSelectionHandler) {
                                                        ((OptionSelectionHandler) activity).openDetails(items.get(position), position, selectedDescription);
                                                    }

                                                } else if (alertType == PopupR.id.rightButton) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // No selection exists for this group yet, so details open
                                    // directly.
                                    if (activity instanceof OptionSelectionHandler) {
                                        ((OptionSelectionHandler) activity).openDetails(items.get(position), position, selectedDescription);
                                    }
                                }

                            } else {
                                // An empty or null selection list means nothing can conflict.
                                if (activity instanceof OptionSelectionHandler) {
                                    ((OptionSelectionHandler) activity).openDetails(items.get(position), position, selectedDescription);
                                }
                            }

                        } else {
                            // Single-option items use the same conflict check but end in
                            // selectOption, or in the details alert when the item is optional.
                            morePricing = items.get(position).getKey();
                            if (CartSession.selectedOptions != null && CartSession.selectedOptions.size() > 0) {
                                boolean exist = false;
                                for (int i = 0; i < CartSession.selectedOptions.size(); i++) {
                                    if (CartSession.currentGroupId == CartSession.selectedOptions.get(i).getGroupId()) {
                                        exist = true;
                                        break;
                                    }
                                }
                                if (exist) {
                                    boolean exist1 = false;
                                    for (int i = 0; i < CartSession.selectedOptions.size(); i++) {
                                        if (morePricing.equalsIgnoreCase(CartSession.selectedOptions.get(i).getKey()) && CartSession.currentGroupId == CartSession.selectedOptions.get(i).getGroupId()) {
                                            exist1 = true;
                                            break;
                                        }
                                    }
                                    if (exist1) {
                                        if (activity instanceof OptionSelectionHandler) {
                                            // Optional single-option items are never selected from
                                            // here; the details alert is shown instead.
                                            if (!finalShowdetail) {
                                                ((OptionSelectionHandler) activity).selectOption(items.get(position), position);
                                            } else {
                                                showAlert(activity.getResources().getString(R.string.details_alert_title), activity.getResources().getString(R.string.details_alert_message));
                                            }
                                        }
                                    } else {
                                        // The same confirmation as the details path; confirming
                                        // removes the group's existing choice before selecting.
                                        ModelPopupFragment.showConfirmation(activity, activity.getResources().getString(R.string.confirm_title), activity.getResources().getString(R.string.confirm_message), "YES", "NO", ModelPopupFragment.ModelType.ALERTCONFIRMATION, new DialogResultCallback() {
                                            @Override
                                            public void onDialogResult(int alertType, Dialog dialog, String action) {
                                                if (alertType == PopupR.id.leftButton) {
                                                    dialog.dismiss();
                                                    for (Catalog catalog : CartSession.selectedOptions) {
                                                        if (catalog.getGroupId() == CartSession.currentGroupId) {
                                                            CartSession.selectedOptions.remove(catalog);
                                                            break;
                                                        }
                                                    }
                                                    if (activity instanceof OptionSelectionHandler) {
                                                        if (!finalShowdetail) {
                                                            ((OptionSelectionHandler) activity).selectOption(items.get(position), position);
                                                        } else {
                                                            showAlert(activity.getResources().getString(R.string.details_alert_title), activity.getResources().getString(R.string.details_alert_message));
                                                        }
                                                    }
                                                } else if (alertType == PopupR.id.rightButton) {
                                                    dialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                } else {
                                    // No selection exists for the current group, so the item is
                                    // selected or the alert is shown without a prompt.
                                    if (activity instanceof OptionSelectionHandler) {
                                        if (!finalShowdetail) {
                                            ((OptionSelectionHandler) activity).selectOption(items.get(position), position);
                                        } else {
                                            showAlert(activity.getResources().getString(R.string.details_alert_title), activity.getResources().getString(R.string.details_alert_message));
                                        }
                                    }
                                }

                            } else {
                                // With no selections at all, the tap goes straight to selecting or
                                // alerting.
                                if (activity instanceof OptionSelectionHandler) {
                                    if (!finalShowdetail) {
                                        ((OptionSelectionHandler) activity).selectOption(items.get(position), position);
                                    } else {
                                        showAlert(activity.getResources().getString(R.string.details_alert_title), activity.getResources().getString(R.string.details_alert_message));
                                    }
                                }
                            }
                        }
                    }
                });
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Shows a titled popup with one button; the button label comes from the alert_button string
     * resource.
     */
    public void showAlert(String title, String message) {
        Activity activity = this.activity;
        String buttonText = activity.getString(R.string.alert_button);
        if (buttonText.startsWith("&*/")) {
            int counter = switchBase + 27;
            switchIndex = counter % 128;
            int parity = counter % 2;
            buttonText = decode(buttonText.substring(3)).intern();
        }
        // Only a result of confirmButton dismisses the dialog; any other result leaves it open.
        ModelPopupFragment.showTitledAlert(activity, title, message, buttonText, ModelPopupFragment.ModelType.ALERTTITLE, new DialogResultCallback() {
            @Override
            public void onDialogResult(int alertType, Dialog dialog, String action) {
                if (alertType == R.id.confirmButton) {
                    dialog.dismiss();
                }
            }
        });
        int counter = switchBase + 55;
        switchIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 5 / 0;
        }
    }

    /**
     * The row count is the size of the list given to the constructor.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Returning the position gives each row its own view type, so no two positions report the same
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * An inner class, so its constructor reads the outer adapter's size fields and activity
     * directly.
     */
    public class ViewHolder extends ItemList.Holder {

        private LinearLayout itemContainer;
        private LinearLayout priceRow;
        private LinearLayout nameRow;
        private ImageView image;
        private LinearLayout rowLayout;
        private TextView nameText;
        private TextView priceText;
        private TextView detailText;
        private RelativeLayout summaryLayout;
        private ImageView checkIcon;
        private TextView countText;
        private ImageView arrowIcon;
        private TextView extraText;

        /**
         * Finds every child view, resizes them from the adapter's sizes and then styles them
         * through reflective calls; any failure is rethrown unchecked.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            try {
                itemContainer = itemView.findViewById(R.id.item_container);
                priceRow = itemView.findViewById(R.id.price_row);
                nameRow = itemView.findViewById(R.id.name_row);
                image = itemView.findViewById(R.id.image);
                rowLayout = itemView.findViewById(R.id.row_layout);
                nameText = itemView.findViewById(R.id.name_text);
                priceText = itemView.findViewById(R.id.price_text);
                detailText = itemView.findViewById(R.id.detail_text);
                summaryLayout = itemView.findViewById(R.id.summary_layout);
                checkIcon = itemView.findViewById(R.id.check_icon);
                countText = itemView.findViewById(R.id.count_text);
                arrowIcon = itemView.findViewById(R.id.arrow_icon);
                extraText = itemView.findViewById(R.id.extra_text);

                // Each cast must match the parent layout type in item_option; if a view moves to a
                // different kind of parent, this throws ClassCastException.
                LinearLayout.LayoutParams priceParams = (LinearLayout.LayoutParams) priceRow.getLayoutParams();
                // Top and bottom margins are twice innerMargin; at a height of 1920 that is 43 * 2
                // = 86 pixels.
                int divider = innerMargin * 2;
                priceParams.setMargins(0, divider, 0, divider);
                priceRow.setLayoutParams(priceParams);

                LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) image.getLayoutParams();
                imageParams.width = itemWidth;
                imageParams.height = itemHeight;
                image.setLayoutParams(imageParams);

                LinearLayout.LayoutParams rowParams = (LinearLayout.LayoutParams) rowLayout.getLayoutParams();
                rowParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
                rowLayout.setLayoutParams(rowParams);

                RelativeLayout.LayoutParams priceTextParams = (RelativeLayout.LayoutParams) priceText.getLayoutParams();
                priceTextParams.setMargins(0, smallMargin, verticalMargin, 0);
                priceText.setLayoutParams(priceTextParams);

                RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailText.getLayoutParams();
                detailParams.setMargins(0, smallMargin, verticalMargin, 0);
                detailText.setLayoutParams(detailParams);

                RelativeLayout.LayoutParams checkParams = (RelativeLayout.LayoutParams) checkIcon.getLayoutParams();
                checkParams.setMargins(0, smallMargin, 0, verticalMargin);
                // Fifteen pixels are taken off each side of the check icon; at a width of 1080,
                // checkWidth is 53, so the icon is 38 by 38.
                checkParams.height = checkHeight - 15;
                checkParams.width = checkWidth - 15;
                checkIcon.setLayoutParams(checkParams);

                RelativeLayout.LayoutParams countParams = (RelativeLayout.LayoutParams) countText.getLayoutParams();
                // Integer division halves the left margin; 39 / 2 gives 19.
                countParams.setMargins(horizontalMargin / 2, smallMargin, 0, verticalMargin);
                countText.setLayoutParams(countParams);

                RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) arrowIcon.getLayoutParams();
                arrowParams.height = iconHeight;
                arrowParams.width = iconWidth;
                arrowIcon.setLayoutParams(arrowParams);

                // Styles the text views through a helper class resolved at runtime.
                Activity activity = OptionAdapter.this.activity;
                // The value of the static field "read" is passed below as the String parameter, so
                // invoke throws IllegalArgumentException if that field holds anything but a String
                // or null.
                java.lang.Object nameStyle = ((java.lang.Class) ClassTable.lookup(57
                        - (byte) KeyEvent.getModifierMetaStateMask(), 4 - TextUtils.getOffsetAfter("", 0),
                        (char) (4049 - (android.os.Process.getThreadPriority(0) + 20 >> 6)))).getField("read").get(null);
                // The name and extra text share one style, and the detail, price and count text
                // share the other.
                View[] nameViews = {nameText, extraText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = nameViews;
                    args[1] = nameStyle;
                    args[0] = activity;
                    int lookupIndex = 58 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long uptimeMillis = android.os.SystemClock.uptimeMillis();
                    ((java.lang.Class) ClassTable.lookup(lookupIndex,
                            5 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                            (char) (View.resolveSizeAndState(0, 0, 0) + 4049)))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // A second static field gives the style for the detail-line views; it too must be
                // a String for the call below.
                java.lang.Object detailStyle = ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getScrollBarSize()
                        >> 8) + 58, 4 - View.MeasureSpec.getSize(0), (char) (4049 - View.resolveSize(0, 0))))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                View[] detailViews = {detailText, priceText, countText};
                try {
                    java.lang.Object[] args = new java.lang.Object[3];
                    args[2] = detailViews;
                    args[1] = detailStyle;
                    args[0] = activity;
                    ((java.lang.Class) ClassTable.lookup((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 58, (ViewConfiguration.getFadingEdgeLength() >> 16) + 4,
                            (char) (4049 - (ViewConfiguration.getScrollBarSize() >> 8))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // The constructor cannot declare checked exceptions, so everything, including
                // reflection errors, is rethrown unchecked.
                throw sneakyThrow(t);
            }
        }
    }

    /**
     * Each size is a fixed fraction of the screen, cut down to an int; at 1080 by 1920, itemWidth
     * is 320, itemHeight 263, horizontalMargin 39, verticalMargin 21 and innerMargin 43.
     */
    private void initSizes() {
        itemWidth = (int) (screenWidth * 0.2963);
        itemHeight = (int) (screenHeight * 0.1374);
        horizontalMargin = (int) (screenWidth * 0.037);
        verticalMargin = (int) (screenWidth * 0.02);
        innerMargin = (int) (screenHeight * 0.0224);
        dividerHeight = (int) (screenHeight * 0.0075);
        iconWidth = (int) (screenWidth * 0.0617);
        // The arrow icon is square and uses the width fraction for both sides: 66 pixels at a
        // width of 1080.
        iconHeight = iconWidth;
        checkWidth = (int) (screenWidth * 0.0494);
        // The check icon is square too, so its height follows its width.
        checkHeight = checkWidth;
        dividerSize = dividerHeight;
        // At a screen height below 1000, 0.001 of it truncates to 0, which leaves the price and
        // detail text with no top margin.
        smallMargin = (int) (screenHeight * 0.001);
    }


    /**
     * Wraps the text in a font tag for Html.fromHtml, writing the color int in decimal form.
     */
    private String wrapColor(String s, int color) {
        return "<font color=" + color + ">" + s + "</font>";
    }

    /**
     * Base64-decodes the message, reverses the byte order, XORs each byte with XOR_KEY and reads
     * the result as UTF-8; for decoded bytes [a, b, c] the output bytes are [c^key, b^key, a^key].
     * Malformed Base64 makes Base64.decode throw IllegalArgumentException.
     */
    private String decode(String message) {
        byte[] decoded = Base64.decode(message, Base64.DEFAULT);
        byte[] result = new byte[decoded.length];
        for (int i = 0; i < decoded.length; i++) {
            result[i] = (byte) (decoded[decoded.length - i - 1] ^ XOR_KEY);
        }
        return new String(result, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred at the call site as an unchecked type, so a checked exception passes
        // without a throws clause; the method never returns, and callers write "throw
        // sneakyThrow(t)" only to satisfy the compiler.
        throw (T) thrown;
    }

}
