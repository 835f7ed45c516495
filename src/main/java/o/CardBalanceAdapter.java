/*
 * Binds a list of card JSON objects into RecyclerView rows that show a card type, a number suffix
 * and an amount. The constructor derives spacing from the given width and height. Each new holder
 * applies the bottom margin and passes its three text views to a helper found at runtime. Each
 * bind reads one card, formats its number and amount through further runtime-found helpers, and
 * fills the row. Any failure, checked or not, reaches the caller unchanged through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;

public class CardBalanceAdapter extends RecyclerView.Adapter<CardBalanceAdapter.CardViewHolder> {
     /**
      * These hold the most recently created holder's views: each holder creation overwrites them,
      * so they belong to no particular row, and bindCard looks its views up on the holder instead.
      */
     RelativeLayout container;
     TextView cardTypeView;
     TextView numberView;
     TextView amountView;
     /**
      * Card records, one row each, kept by reference from the caller and read by bindCard and
      * getItemCount.
      */
     ArrayList<JSONObject> cards;

    private int width;
    private int itemHeight;
    private int horizontalPadding;
    private int verticalPadding;
    private int bottomMargin;
    private Activity activity;
    @Override
    public void onBindViewHolder(CardViewHolder viewHolder, int i) {
        bindCard(viewHolder, i);
    }

    @Override
    public CardViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCardViewHolder(viewGroup, i);
    }

    public CardBalanceAdapter(Activity activity, int width, int height, ArrayList<JSONObject> cards) {
        this.activity = activity;
        this.itemHeight = height;
        this.width = width;
        this.cards = cards;

        // Spacing scales with the passed sizes and truncates toward zero: width 1080 gives 39
        // horizontal and 10 vertical padding, and height 1920 gives a bottom margin of 28.
        horizontalPadding = (int) (width * 0.037);
        verticalPadding = (int)(width * 0.01);
        bottomMargin = (int) (height * 0.0149);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id matches the same card only while the list order stays the
        // same.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position is its own view type, so a holder made for one row is never rebound to a
        // different row, and the number of types grows with the list.
        return position;
    }

    public CardViewHolder createCardViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_card_balance, parent, false);
        return new CardViewHolder(itemView);
    }

    public void bindCard(CardViewHolder holder, int position) {
        try {
            // A null or empty list leaves the holder as it is.
            if(cards == null || cards.isEmpty()) return;
            TextView cardTypeView = holder.itemView.findViewById(R.id.card_type);
            TextView numberView = holder.itemView.findViewById(R.id.card_number);
            TextView amountView = holder.itemView.findViewById(R.id.card_amount);
            // optString turns a missing key into an empty string rather than null.
            JSONObject card = cards.get(position);
            String cardType = card.optString("cardType");
            String cardNumber = card.optString("cardNumber");
            String amount = card.optString("amount");

            // Only "creditcard", in any letter case, is replaced by a display label; any other
            // type is shown as given.
            cardTypeView.setText(cardType.equalsIgnoreCase("creditcard") ? "Credit Card" : cardType);
            // optString never yields null, so an absent or empty number hides the number view for
            // this row.
            if(cardNumber == null || cardNumber.isEmpty()){
                numberView.setVisibility(View.GONE);
            }
            else{
                String numberSuffix;
                try {
                    // Helper class is resolved at runtime and its method is looked up by name
                    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                    // A class is resolved at runtime, and its static method that takes the raw
                    // number is invoked by name; the String it returns follows the fixed "Ending
                    // with ****" prefix.
                    numberSuffix = (String) ((Class<?>) ClassResolver.resolve(57 - Long.signum(packedPosition),
                            4 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                            (char) (4049 - (android.os.Process.myPid() >> 22))))
                            .getMethod("IconCompatParcelizer", String.class).invoke(null, cardNumber);
                } catch (Throwable e) {
                    // Reflection wraps the helper's own exception in InvocationTargetException, so
                    // the cause is rethrown when present to surface the original failure.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                numberView.setText("Ending with ****"+ numberSuffix);
                numberView.setVisibility(View.VISIBLE);
            }
            // An absent amount arrives here as an empty string, which makes parseDouble throw
            // NumberFormatException; the outer catch passes that on.
            Double amountValue = Double.parseDouble(amount);
            CharSequence amountText;
            try {
                // The boxed amount goes to a static helper found by name, and its result becomes
                // the amount text.
                amountText = (CharSequence) ((Class<?>) ClassResolver.resolve(AndroidCharacter.getMirror('0') + 10,
                        TextUtils.lastIndexOf("", '0') + 5,
                        (char) (4049 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                        .getMethod("RemoteActionCompatParcelizer", Object.class).invoke(null, amountValue);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            amountView.setText(amountText);
        } catch (Throwable t) {
            // Passes any throwable on without wrapping, so checked exceptions from reflection
            // reach the caller of onBindViewHolder unchanged.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getItemCount() {
        return cards.size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Created once per inflated row; its constructor also writes the adapter's shared view fields.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {

        public CardViewHolder(View item) {
            super(item);
            try {
                container  = item.findViewById(R.id.card_container);
                cardTypeView = item.findViewById(R.id.card_type);
                numberView = item.findViewById(R.id.card_number);
                amountView = item.findViewById(R.id.card_amount);

                // The cast requires the container to sit in a LinearLayout parent; the derived
                // bottom margin is what separates one card from the next.
                LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) container.getLayoutParams();
                containerParams.setMargins(0, 0, 0, bottomMargin);
                container.setLayoutParams(containerParams);
                Activity activity1 = activity;
                long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                double quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                // A static field of a class resolved at runtime supplies the value that is passed
                // to the helper below, together with the activity.
                Object fieldValue = ((Class<?>) ClassResolver.resolve(Long.signum(actionKeyTimeout) + 57,
                        4 - (quartDegrees > 0.0 ? 1 : quartDegrees == 0.0 ? 0 : -1),
                        (char) (View.combineMeasuredStates(0, 0) + 4049)))
                        .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
                // The amount, number and type views, in that order, go to the helper as a single
                // array.
                View[] views = new View[]{amountView, numberView, cardTypeView};
                try {
                    ((Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollDefaultDelay() >> 16) + 58,
                            4 - Color.argb(0, 0, 0, 0),
                            (char) (4049 - (ViewConfiguration.getMaximumFlingVelocity() >> 16))))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                            .invoke(null, activity1, fieldValue, views);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } catch (Throwable t) {
                // Any failure during holder setup aborts holder creation with the original
                // throwable.
                throw sneakyThrow(t);
            }
        }
    }
}
