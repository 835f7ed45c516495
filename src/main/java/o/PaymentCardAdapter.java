/*
 * A RecyclerView adapter that lists saved payment cards. Each row shows a label, the masked
 * number, a brand icon and a strip marking the default card. The constructor stores its inputs,
 * then gets a permission flag and a shared loading dialog from static methods found by reflection.
 * Tapping a non-default card's row starts a SubscribeTask. The task runs a check, shows a dialog,
 * sends a SUBSCRIPTION request off the main thread, then dismisses that dialog and reports whether
 * a response arrived. The context must be both an Activity and a PaymentCallback, because the
 * listeners and the task cast it to each.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.IOException;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

public class PaymentCardAdapter extends RecyclerView.Adapter<PaymentCardAdapter.CardViewHolder> implements View.OnClickListener {
    /**
     * Holds the task started by the latest row tap. A new tap overwrites it and does not cancel
     * the earlier task.
     */
    AsyncTask<?, ?, ?> subscribeTask;
    /**
     * Written by ConfirmDialogListener when the user confirms a card.
     */
    String selectedCardNumber;
    /**
     * Holders and listeners index this list with the holder's current position, read when the
     * click happens.
     */
    List<CardItem> cards;
    private Activity activity;
    private Context context;
    /**
     * The dialog from the constructor. It is shown only when isLargeScreen and hasPermission are
     * both true.
     */
    private Dialog dialog;
    private String selectedCardId;
    private int screenWidth;
    private int screenHeight;
    private Typeface titleTypeface;
    private Typeface textTypeface;
    /**
     * Together with hasPermission, this picks the dialog SubscribeTask shows. Both are set only in
     * the constructor, so onPreExecute and onPostExecute always choose the same one.
     */
    private boolean isLargeScreen;
    private boolean hasPermission;

    /**
     * Used by ConfirmDialogListener to store the chosen card's token. It returns the value it
     * stored.
     */
    static String setSelectedCardId(PaymentCardAdapter adapter, String cardId) {
        adapter.selectedCardId = cardId;
        return cardId;
    }

    /**
     * Gives the listener classes in this package access to the private context.
     */
    static Context getContext(PaymentCardAdapter adapter) {
        return adapter.context;
    }

    /**
     * Fields are assigned first, then the two reflective calls run. Any failure leaves through
     * rethrow unchecked, so construction fails instead of returning an adapter without its flag or
     * dialog.
     */
    public PaymentCardAdapter(Activity activity, Context context, List<CardItem> cards, int screenWidth, int screenHeight, Typeface titleTypeface, Typeface textTypeface) {
        try {
            this.context = context;
            this.activity = activity;
            this.cards = cards;
            this.screenWidth = screenWidth;
            this.screenHeight = screenHeight;
            this.titleTypeface = titleTypeface;
            this.textTypeface = textTypeface;
            // helper classes are resolved at runtime and their methods looked up by name
            boolean permission;
            try {
                java.lang.Object[] args = {activity};
                int classId = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 62;
                int classGroup = View.resolveSizeAndState(0, 0, 0) + 4;
                float complexToFloat = TypedValue.complexToFloat(0);
                // The result is the Boolean returned by a static method named "write" that takes
                // the Activity. A null receiver works because the method is static.
                permission = (Boolean) ((java.lang.Class<?>) ReflectionHelper.resolveClass(classId, classGroup,
                        (char) (44058 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                        .getMethod("write", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                // Reflection wraps the called method's exception in an InvocationTargetException,
                // so its cause is rethrown to surface the real error. A failure with no cause,
                // such as a missing method, is rethrown as is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            hasPermission = permission;
            // Read from a boolean resource, so its value follows the device's resource qualifiers.
            isLargeScreen = activity.getResources().getBoolean(R.Bool.largeScreen);
            Dialog loadingDialog;
            try {
                java.lang.Object[] args = {activity};
                // A single Dialog built from the activity by a reflected static method. Every
                // SubscribeTask of this adapter shows and dismisses this same instance.
                loadingDialog = (Dialog) ((java.lang.Class<?>) ReflectionHelper.resolveClass(62
                        - (ViewConfiguration.getFadingEdgeLength() >> 16), -16777212 - Color.rgb(0, 0, 0),
                        (char) (44058 - (ViewConfiguration.getTapTimeout() >> 16))))
                        .getMethod("MediaSessionCompat$Token", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            this.dialog = loadingDialog;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.Layout.cardItem, viewGroup, false);
        return new CardViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CardViewHolder holder, int position) {
        holder.labelView.setTypeface(textTypeface);
        holder.numberView.setTypeface(textTypeface);
        // The card is read at the holder's current position and captured for the row click
        // listener below.
        final CardItem card = cards.get(holder.getPosition());
        holder.labelView.setText(card.getLabel());
        holder.numberView.setText(context.getResources().getString(R.String.cardNumberPrefix) + card.getMaskedNumber());

        // Brands are matched exactly and case-sensitively against six names. Any other brand
        // leaves the icon background unchanged. A null brand throws, since equals is called on it.
        String brand = card.getBrand();
        if (brand.equals("VISA")) {
            holder.brandIcon.setBackgroundResource(R.Drawable.visa);
        }
        if (brand.equals("MASTERCARD")) {
            holder.brandIcon.setBackgroundResource(R.Drawable.mastercard);
        }
        if (brand.equals("AMEX")) {
            holder.brandIcon.setBackgroundResource(R.Drawable.amex);
        }
        if (brand.equals("DISCOVER")) {
            holder.brandIcon.setBackgroundResource(R.Drawable.discover);
        }
        if (brand.equals("DINERS_CLUB")) {
            holder.brandIcon.setBackgroundResource(R.Drawable.dinersClub);
        }
        if (brand.equals("JCB")) {
            holder.brandIcon.setBackgroundResource(R.Drawable.jcb);
        }
        // A default card sets these. A non-default card gets the layout's strip, colours and
        // background back, since a recycled holder may have shown the default card.
        if (card.isDefault()) {
            holder.stripView.setVisibility(View.VISIBLE);
            holder.labelView.setTextColor(context.getResources().getColor(R.Color.textColor));
            holder.numberView.setTextColor(context.getResources().getColor(R.Color.textColor));
            holder.cardLayout.setBackgroundResource(R.Drawable.selectedBackground);
        } else {
            holder.stripView.setVisibility(View.INVISIBLE);
            holder.labelView.setTextColor(holder.layoutTextColors);
            holder.numberView.setTextColor(holder.layoutTextColors);
            holder.cardLayout.setBackgroundResource(R.Drawable.card_background);
        }

        // A fresh listener is set on each bind. At click time it reads the position again and
        // calls the activity, which must implement CardSelector.
        holder.selectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((CardSelector) PaymentCardAdapter.this.activity).onCardSelected(holder.getPosition(), holder, cards.get(holder.getPosition()));
            }
        });
        // Each bind replaces the confirm listener with one tied to this holder.
        holder.confirmButton.setOnClickListener(new ConfirmClickListener(this, holder));

        holder.cardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sides require a non-default card, and together they require at least one
                // card. A bound row always has one, so only non-default cards start a task. For
                // example, with two cards, tapping the default one does nothing.
                if ((cards.size() > 1 && !card.isDefault()) || (cards.size() == 1 && !card.isDefault())) {
                    PaymentCardAdapter.this.subscribeTask = new SubscribeTask(holder).execute();
                }
            }
        });
    }

    /**
     * The row count follows the list, so the list must match what RecyclerView was last told.
     */
    @Override
    public int getItemCount() {
        return cards.size();
    }

    /**
     * Uses the default: every row shares one view type.
     */
    @Override
    public int getItemViewType(int i) {
        return super.getItemViewType(i);
    }

    /**
     * Does nothing; each row sets its own listeners in onBindViewHolder.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * Uses the default: no stable ids.
     */
    @Override
    public long getItemId(int i) {
        return super.getItemId(i);
    }

    /**
     * The cast to T is erased, so the Throwable is thrown as is, checked or not, without a throws
     * clause. It never returns; the RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * An inner class, so it can size its views from the adapter's screenWidth and screenHeight.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        private TextView labelView;
        private TextView numberView;
        private ImageView stripView;
        private ImageView selectButton;
        private ImageView confirmButton;
        private ImageView brandIcon;
        private RelativeLayout cardLayout;
        private LinearLayout textContainer;
        private ColorStateList layoutTextColors;

        public CardViewHolder(View view) {
            super(view);

            labelView = view.findViewById(R.Id.labelText);
            numberView = view.findViewById(R.Id.numberText);
            // Label and number share the layout's text colour, kept for non-default cards.
            layoutTextColors = labelView.getTextColors();
            stripView = view.findViewById(R.Id.stripView);
            selectButton = view.findViewById(R.Id.selectButton);
            confirmButton = view.findViewById(R.Id.confirmButton);
            brandIcon = view.findViewById(R.Id.brandIcon);
            cardLayout = view.findViewById(R.Id.cardLayout);
            textContainer = view.findViewById(R.Id.textContainer);

            // Margins are fractions of the screen. With 1080 × 1920, leftMargin is (int) 16.52 =
            // 16 and topMargin is (int) 17.09 = 17, so the label gets margins of 48 left and 34
            // top.
            int leftMargin = (int) (screenWidth * 0.0153);
            int topMargin = (int) (screenHeight * 0.0089);

            // The cast requires the label's parent in the layout to be a LinearLayout; any other
            // parent throws ClassCastException.
            LinearLayout.LayoutParams labelParams =
                    (LinearLayout.LayoutParams) labelView.getLayoutParams();
            labelParams.setMargins(leftMargin * 3, topMargin * 2, 0, 0);
            labelView.setLayoutParams(labelParams);

            LinearLayout.LayoutParams numberParams =
                    (LinearLayout.LayoutParams) numberView.getLayoutParams();
            numberParams.setMargins(leftMargin * 3, topMargin * 2, 0, topMargin);
            numberView.setLayoutParams(numberParams);

            LinearLayout.LayoutParams textParams =
                    (LinearLayout.LayoutParams) textContainer.getLayoutParams();
            textParams.setMargins(leftMargin, 0, leftMargin, 0);
            textContainer.setLayoutParams(textParams);

            LinearLayout.LayoutParams cardLayoutParams =
                    (LinearLayout.LayoutParams) cardLayout.getLayoutParams();
            cardLayout.setLayoutParams(cardLayoutParams);

            // Sizes scale with width only. At 1080 the confirm size is 59, the brand icon 50 × 59
            // before scaling and the strip 41.
            int confirmBtnDimen = (int) (screenWidth * 0.055);
            int brandIconWidth = (int) (screenWidth * 0.047);
            int brandIconHeight = (int) (screenWidth * 0.055);
            int stripDimen = (int) (screenWidth * 0.038);
            //brand icon
            RelativeLayout.LayoutParams brandParams =
                    (RelativeLayout.LayoutParams) brandIcon.getLayoutParams();
            brandParams.setMargins((leftMargin * 4), 0, 0, 0);
            // The brand box is three icon widths by two icon heights, 150 × 118 at 1080.
            brandParams.width = brandIconWidth * 3;
            brandParams.height = brandIconHeight * 2;
            brandIcon.setLayoutParams(brandParams);
            //strip
            RelativeLayout.LayoutParams stripParams =
                    (RelativeLayout.LayoutParams) stripView.getLayoutParams();
            stripParams.setMargins(0, topMargin, leftMargin, topMargin);
            stripParams.width = stripDimen;
            stripParams.height = stripDimen;
            stripView.setLayoutParams(stripParams);
            //select btn
            RelativeLayout.LayoutParams selectBtnParams =
                    (RelativeLayout.LayoutParams) selectButton.getLayoutParams();
            selectBtnParams.width = confirmBtnDimen;
            selectBtnParams.height = confirmBtnDimen;
            selectButton.setLayoutParams(selectBtnParams);
            selectBtnParams.setMargins(0, 0, leftMargin * 5, 0);
            //confirm btn
            RelativeLayout.LayoutParams confirmBtnParams =
                    (RelativeLayout.LayoutParams) confirmButton.getLayoutParams();
            confirmBtnParams.setMargins(0, 0, leftMargin * 5, 0);
            confirmBtnParams.width = confirmBtnDimen;
            confirmBtnParams.height = confirmBtnDimen;
            confirmButton.setLayoutParams(confirmBtnParams);


        }
    }

    /**
     * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a
     * worker thread. The fields bridge the three steps.
     */
    public class SubscribeTask extends AsyncTask<Void, Void, JSONObject> {

        CardViewHolder holder;
        CardItem card;
        /**
         * Set only on the ProgressDialog path and cleared when dismissed.
         */
        ProgressDialog progressDialog;

        public SubscribeTask(CardViewHolder holder) {
            this.holder = holder;
            // The card is taken on the main thread when the task is created, at the tap.
            this.card = cards.get(holder.getPosition());
        }

        @Override
        protected void onPreExecute() {
            try {
                Context taskContext = context;
                boolean checkPassed;
                try {
                    java.lang.Object[] args = {taskContext};
                    // A static method found by reflection gets the context and returns whether the
                    // subscription may proceed.
                    checkPassed = (Boolean) ((java.lang.Class<?>) ReflectionHelper.resolveClass(TextUtils.getOffsetBefore("",
                            0) + 62, 3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (44058 - Color.red(0))))
                            .getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // On a failed check the message is shown, the task is cancelled and the method
                // returns before any dialog or super.onPreExecute, so no request is sent and
                // onPostExecute does not run.
                if (!checkPassed) {
                    Activity messageActivity = (Activity) context;
                    String message = context.getResources().getString(R.String.permissionMessage);
                    try {
                        // The activity, the permission message and true go to a reflected static
                        // "write" method.
                        java.lang.Object[] args = {messageActivity, message, true};
                        long uptimeMillis = SystemClock.uptimeMillis();
                        int classId = 63 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                        int classGroup = 4 - TextUtils.getOffsetAfter("", 0);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        ((java.lang.Class<?>) ReflectionHelper.resolveClass(classId, classGroup,
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 44057)))
                                .getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        cancel(true);
                        return;
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                // A ProgressDialog is used unless the screen is large and permission was granted;
                // in that case the shared dialog is shown.
                if (!isLargeScreen || !hasPermission) {
                    Context dialogContext = context;
                    int titleId = R.String.progressTitle;
                    int messageId = R.String.progressTitle;
                    ProgressDialog progress;
                    try {
                        // The task itself is passed, together with the context and two string ids,
                        // to the reflected factory that builds the ProgressDialog.
                        java.lang.Object[] args = {dialogContext, titleId, messageId, this};
                        int classId = ExpandableListView.getPackedPositionGroup(0L) + 62;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        long uptimeMillis = SystemClock.uptimeMillis();
                        progress = (ProgressDialog) ((java.lang.Class<?>) ReflectionHelper.resolveClass(classId,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 3,
                                (char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 44057)))
                                .getMethod("RemoteActionCompatParcelizer", Context.class, int.class, int.class,
                                AsyncTask.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    progressDialog = progress;
                    // Outside touches and back cannot close the dialog, so it stays until
                    // onPostExecute dismisses it.
                    progress.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                    progressDialog.setCancelable(false);
                } else {
                    dialog.show();
                }
                super.onPreExecute();
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        @Override
        protected void onPostExecute(JSONObject response) {
            super.onPostExecute(response);
            // The same condition as onPreExecute picks which dialog to dismiss. Success is
            // reported as response != null, so a request that failed with a caught exception
            // reports false.
            if (!isLargeScreen || !hasPermission) {
                // The null check and reset make a second dismiss do nothing.
                if(progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }else {
                dialog.dismiss();
            }

            ((PaymentCallback) context).onSubscribeFinished(response != null);

        }

        @Override
        protected void onProgressUpdate(Void... values) {
            super.onProgressUpdate(values);
        }

        /**
         * Runs off the main thread. It builds the request from the captured card, fetches the
         * service from a static field by reflection and sends the request with the context.
         */
        @Override
        protected JSONObject doInBackground(Void... params) {
            try {
                JSONObject jsonObject = null;
                try {
                    SubscriptionRequest request = new SubscriptionRequest();
                    // Token and number come from the card taken when the task was created.
                    request.setToken(card.getToken());
                    request.setCardNumber(card.getNumber());
                    // The type is fixed, so every request from this task is a SUBSCRIPTION.
                    request.setType("SUBSCRIPTION");
                    int classId = 62 - (ViewConfiguration.getEdgeSlop() >> 16);
                    float maxVolume = AudioTrack.getMaxVolume();
                    // Field.get(null) reads a static field, which must hold a SubscriptionService
                    // or the cast fails.
                    jsonObject = ((SubscriptionService) ((java.lang.Class<?>) ReflectionHelper.resolveClass(classId,
                            5 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                            (char) (View.getDefaultSize(0, 0) + 44058))).getField("setHideOnContentScrollEnabled")
                            .get(null))
                            .send(context, request);
                } catch (IOException | ApiException | ConnectionException e) {
                    // a failed request leaves the result null
                }
                // A null result reaches onPostExecute as a failure. Exceptions other than the
                // three caught types leave through rethrow.
                return jsonObject;
            } catch (Throwable t) {
                throw rethrow(t);
            }
        }

        /**
         * Works like the adapter's rethrow: it throws the Throwable unchecked and never returns.
         */
        private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
