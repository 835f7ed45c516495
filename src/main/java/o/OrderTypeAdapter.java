package o;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class OrderTypeAdapter extends RecyclerView.Adapter {
    private Context context;
    AppPreferences preferences;
    int width, height;
    FormFields formFields = new FormFields();
    boolean showPickup;
    private List<Link> orderItems;
    private int selectedPosition = -1;


    public OrderTypeAdapter(Context context, List<Link> orderItems, boolean changepickup, int width, int height) {
        this.orderItems = orderItems;
        this.context = context;
        preferences = new AppPreferences(context);

        showPickup = changepickup;

        this.width = width;
        this.height = height;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ButtonHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ButtonHolder createHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the row root's layout_ attributes are not applied;
        // the row takes whatever layout params the list assigns.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.order_type_item, null);
        ButtonHolder vh = new ButtonHolder(v);

        return vh;
    }


    /**
     * Binds one order-type button. Holders are recycled, so every visual property set
     * conditionally below has to be reset first or a reused row keeps the previous row's look.
     */
    public void onBindViewHolder(final ButtonHolder holder, final int position) {
        String str = orderItems.get(position).getName();
        long uptime = SystemClock.uptimeMillis();
        // The first three arguments to invokeStatic only select the target class through
        // ClassLookup; they must stay exactly as written for the lookup to resolve.
        String pickUpValue = (String) invokeStatic(61 - TextUtils.lastIndexOf("", '0', 0, 0), 4 - Color.green(0), (char) (44059 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)), "MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class}, context, "Pick Up");
        System.out.println("the strings is " + showPickup + "  " + pickUpValue);

        // When showPickup is false, the label comes from matching the item name against the
        // order_type strings. A name matching neither leaves the recycled button's old text in
        // place.
        if (!showPickup) {
            if (str.equals(context.getResources().getString(R.string.order_type_pickup))) {
                holder.button.setText(context.getResources().getString(R.string.pickup));
            } else if (str.equals(context.getResources().getString(R.string.order_type_delivery))) {
                holder.button.setText(context.getResources().getString(R.string.delivery));
            }
        } else if (position == 0) {
            holder.button.setText(context.getResources().getString(R.string.pickup));
        } else if (position == 1) {
            holder.button.setText(context.getResources().getString(R.string.delivery));
        }


        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
        String pickUpCheck = (String) invokeStatic(TextUtils.getOffsetBefore("", 0) + 62, View.getDefaultSize(0, 0) + 4, (char) ((degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 44058), "MediaBrowserCompat$SearchResultReceiver", new Class<?>[]{Context.class, String.class}, context, "Pick Up");
        if (pickUpCheck.equals("Pick Up")) {
            holder.button.setBackgroundResource(R.drawable.button_selected);
        }

        Object key = readStaticField(58 - (ViewConfiguration.getKeyRepeatDelay() >> 16), TextUtils.indexOf("", '0') + 5, (char) (TextUtils.indexOf("", "") + 4049), "MediaBrowserCompat$CustomActionResultReceiver");
        // The value read just above is passed unchanged as the String argument. A non-String value
        // makes invoke throw IllegalArgumentException, which is rethrown as is.
        invokeStatic(58 - Color.green(0), View.MeasureSpec.makeMeasureSpec(0, 0) + 4, (char) (Process.getGidForName("") + 4050), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, View[].class}, context, key, new View[]{holder.button});

        // Reset to the unselected background and opaque black text before the selection check, so
        // a recycled row never shows a stale selection.
        holder.button.setBackgroundResource(R.drawable.button_unselected);
        holder.button.setTextColor(Color.BLACK);

        Log.e("Grid_position", "position" + position + "");
        Log.e("Grid_position", "prefs" + preferences.getInt("value") + "");


        // The stored "value" is the last clicked position. Only the row at that index gets the
        // selected background and white text.
        if (position == preferences.getInt("value")) {
            holder.button.setBackgroundResource(R.drawable.button_selected);
            holder.button.setTextColor(Color.WHITE);
        }

        holder.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.e("getTag click", position + "vget" + v.getTag() + "hpos" + holder.getAdapterPosition());

                // This stores the position captured at bind time. If rows move without a rebind,
                // the stored index can point at a different item.
                preferences.putInt("value", position);
                notifyDataSetChanged();

                // The branch is chosen by the button's current text, compared case-insensitively,
                // not by position. That text must therefore equal R.string.pickup or
                // R.string.delivery. If it matches neither, only the padding below is applied.
                if (holder.button.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.pickup))) {

                    String param_name = "changePickupTimeTime";

                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    invokeStatic(TextUtils.indexOf("", "") + 62, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 3, (char) (44058 - ExpandableListView.getPackedPositionType(0L)), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, param_name, param_name);

                    formFields.selectedOrderType = holder.button.getText().toString();

                    float minVolume = AudioTrack.getMinVolume();
                    invokeStatic(61 - TextUtils.indexOf("", '0', 0), (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4, (char) (44058 - (ViewConfiguration.getFadingEdgeLength() >> 16)), "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, int.class}, context, "pickuptimevalue", 0);
                    invokeStatic((ViewConfiguration.getTapTimeout() >> 16) + 62, (ViewConfiguration.getScrollBarSize() >> 8) + 4, (char) (View.getDefaultSize(0, 0) + 44058), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "Pick Up", "Pick Up");

                    Log.e("GDID pickup", orderItems.get(position).getName() + "");

                    invokeStatic(62 - (android.os.Process.getThreadPriority(0) + 20 >> 6), 4 - Drawable.resolveOpacity(0, 0), (char) (44058 + TextUtils.indexOf("", "", 0)), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "PickUpDate_Title", "PickUpDate_Title");
                    // The pickup branch always stores the id of item 0, whichever row was clicked.
                    // The list needs at least one item here.
                    invokeStatic(61 - TextUtils.lastIndexOf("", '0', 0), 4 - Color.alpha(0), (char) (44058 - Color.green(0)), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "OrderGuideID", orderItems.get(0).getId());

                    formFields.hoursLabel.setVisibility(View.GONE);
                    formFields.hoursValue.setVisibility(View.GONE);

                    formFields.hoursLayout.setVisibility(View.GONE);
                    formFields.hoursLayout.setVisibility(View.GONE);

                    formFields.deliveryTimeInput.setVisibility(View.GONE);
                    formFields.pickupTimeInput.setVisibility(View.VISIBLE);

                    // hideTimeRows() hides the hours and time rows but does not touch pickupTimeInput, so
                    // the visibility set just above survives.
                    hideTimeRows();

                    formFields.dateInput.setHint(context.getString(R.string.pickup_date_hint));
                    formFields.confirmButton.setText(context.getResources().getString(R.string.pickup_button));


                    formFields.deliveryTitle.setVisibility(View.GONE);
                    formFields.deliveryTitleDivider.setVisibility(View.GONE);
                    formFields.deliveryDetails.setVisibility(View.GONE);
                    formFields.deliveryNoteTitle.setVisibility(View.GONE);
                    formFields.deliveryNote.setVisibility(View.GONE);
                    formFields.deliveryNoteDivider.setVisibility(View.GONE);


                    formFields.hoursLabel.setText(context.getString(R.string.pickup_hours));
                    formFields.pickupTimeInput.setHint(context.getResources().getString(R.string.pickup_time_hint));
                    formFields.infoText.setVisibility(View.GONE);

                    formFields.nameInput.setBackgroundResource(R.drawable.input_background);
                    formFields.dateInput.setBackgroundResource(R.drawable.input_background);
                    formFields.pickupTimeInput.setBackgroundResource(R.drawable.input_background);
                    formFields.phoneInput.setBackgroundResource(R.drawable.input_background);
                    formFields.emailInput.setBackgroundResource(R.drawable.input_background);
                    formFields.commentInput.setBackgroundResource(R.drawable.input_background);
                    formFields.companyInput.setBackgroundResource(R.drawable.input_background);

                    formFields.pickupSection.setVisibility(View.VISIBLE);
                    formFields.deliverySection.setVisibility(View.GONE);
                } else if (holder.button.getText().toString().equalsIgnoreCase(context.getResources().getString(R.string.delivery))) {

                    invokeStatic(62 - TextUtils.getOffsetBefore("", 0), (ViewConfiguration.getFadingEdgeLength() >> 16) + 4, (char) (Color.rgb(0, 0, 0) + 16821274), "IconCompatParcelizer", new Class<?>[]{Context.class, String.class, int.class}, context, "pickuptimevalue", 1);

                    formFields.selectedOrderType = holder.button.getText().toString();

                    // The result is unboxed through Integer, so a null return would throw
                    // NullPointerException inside this log call.
                    Log.e("Delivery click id chrck", "" + (int) (Integer) invokeStatic(61 - ExpandableListView.getPackedPositionChild(0L), TextUtils.getOffsetBefore("", 0) + 4, (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 44058), "MediaBrowserCompat$CustomActionResultReceiver", new Class<?>[]{Context.class, String.class}, context, "pickuptimevalue") + "");

                    String param_name = "changeDeliveryTimeTime";
                    float length = PointF.length(0.0F, 0.0F);
                    invokeStatic(62 - (ViewConfiguration.getLongPressTimeout() >> 16), (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4, (char) (44059 + TextUtils.indexOf("", '0')), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, param_name, param_name);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    invokeStatic(View.combineMeasuredStates(0, 0) + 62, 5 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1), (char) (44058 - KeyEvent.keyCodeFromString("")), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "DeliveryDate_Title", "PickUpDate_Title");
                    invokeStatic(TextUtils.lastIndexOf("", '0', 0, 0) + 63, 4 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) (44058 - (android.os.Process.myTid() >> 22)), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "Pick Up", "Delivery");

                    Log.e("GDID", orderItems.get(position).getName() + "");

                    // The delivery branch always stores the id of item 1. With fewer than two
                    // items this throws IndexOutOfBoundsException.
                    invokeStatic((ViewConfiguration.getKeyRepeatDelay() >> 16) + 62, View.resolveSize(0, 0) + 4, (char) (-16733158 - Color.rgb(0, 0, 0)), "RemoteActionCompatParcelizer", new Class<?>[]{Context.class, String.class, String.class}, context, "OrderGuideID", orderItems.get(1).getId());
                    formFields.hoursLabel.setVisibility(View.GONE);
                    formFields.hoursValue.setVisibility(View.GONE);
                    formFields.hoursLayout.setVisibility(View.GONE);


                    formFields.dateInput.setHint(context.getResources().getString(R.string.delivery_date_hint));
                    formFields.confirmButton.setText(context.getString(R.string.delivery_button));


                    formFields.timeLabel.setVisibility(View.GONE);
                    formFields.timeValue.setVisibility(View.GONE);
                    formFields.timeDivider.setVisibility(View.GONE);
                    formFields.timeIcon.setVisibility(View.GONE);
                    formFields.pickupTimeInput.setVisibility(View.GONE);
                    // The hint is set only while the field is empty, so text already entered is
                    // left alone.
                    if (formFields.deliveryTimeInput.getText().toString().length() == 0) {
                        formFields.deliveryTimeInput.setHint(context.getResources().getString(R.string.delivery_time_hint));
                    }
                    formFields.deliveryTimeInput.setVisibility(View.VISIBLE);
                    hideTimeRows();


                    formFields.deliveryTitle.setVisibility(View.VISIBLE);
                    formFields.deliveryTitleDivider.setVisibility(View.VISIBLE);
                    formFields.deliveryDetails.setVisibility(View.VISIBLE);
                    formFields.deliveryNoteTitle.setVisibility(View.VISIBLE);
                    formFields.deliveryNote.setVisibility(View.VISIBLE);
                    formFields.deliveryNoteDivider.setVisibility(View.VISIBLE);


                    formFields.hoursLabel.setText(context.getResources().getString(R.string.delivery_hours));

                    if (showPickup) {

                    }

                    formFields.infoText.setVisibility(View.GONE);

                    formFields.nameInput.setBackgroundResource(R.drawable.input_background);
                    formFields.dateInput.setBackgroundResource(R.drawable.input_background);
                    formFields.deliveryTimeInput.setBackgroundResource(R.drawable.input_background);
                    formFields.phoneInput.setBackgroundResource(R.drawable.input_background);
                    formFields.emailInput.setBackgroundResource(R.drawable.input_background);
                    formFields.commentInput.setBackgroundResource(R.drawable.input_background);
                    formFields.companyInput.setBackgroundResource(R.drawable.input_background);

                    formFields.pickupSection.setVisibility(View.GONE);
                    formFields.deliverySection.setVisibility(View.VISIBLE);
                }

                // Padding scales with the width and height passed to the constructor, and is
                // applied after either branch. For example, width 1080 gives (int) 16.524 = 16, so
                // 32 px of left padding. Height 1920 gives (int) 17.088 = 17, so 34 px top and
                // bottom. Right padding is always 0.
                int px_3_54 = (int) (width * .0153);
                int px_2_37 = (int) (height * .0089);

                formFields.pickupTimeInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.deliveryTimeInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.dateInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.nameInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.phoneInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.emailInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.companyInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.commentInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
                formFields.notesInput
                        .setPadding(px_3_54 * 2, px_2_37 * 2, 0, px_2_37 * 2);
            }

            // Hides the hours and time rows. Both branches call it, so neither order type shows
            // those rows afterwards.
            private void hideTimeRows() {

                formFields.hoursLayout.setVisibility(View.GONE);
                formFields.hoursLabel.setVisibility(View.GONE);
                formFields.hoursValue.setVisibility(View.GONE);

                formFields.timeLabel.setVisibility(View.GONE);

                formFields.timeValue.setVisibility(View.GONE);

                formFields.timeDivider.setVisibility(View.GONE);
                formFields.timeIcon.setVisibility(View.GONE);
            }

        });


    }

    @Override
    public int getItemCount() {
        // One button per entry in orderItems. An empty list shows no buttons.
        return orderItems.size();
    }

    // Resolves a class through ClassLookup and calls one of its static methods by name;
    // a failed call rethrows its underlying cause.
    private static Object invokeStatic(int offset, int length, char key, String methodName,
            Class<?>[] parameterTypes, Object... args) {
        try {
            return ((Class<?>) ClassLookup.find(offset, length, key))
                    .getMethod(methodName, parameterTypes).invoke(null, args);
        } catch (Throwable e) {
            // A method that throws reaches here wrapped in InvocationTargetException; its cause is
            // rethrown so callers see the method's own exception. Lookup failures carry no cause
            // and are rethrown unchanged.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    // Resolves a class through ClassLookup and reads one of its static fields by name.
    private static Object readStaticField(int offset, int length, char key, String fieldName) {
        try {
            // Unlike invokeStatic, any failure here is rethrown without unwrapping.
            return ((Class<?>) ClassLookup.find(offset, length, key)).getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


}
