/*
 * A RecyclerView adapter that shows purchase cards in a row of fixed-width items. Positions below
 * cards.size() show the first detail entry of a PaymentItem: a styled summary, optional price,
 * description, date and detail lines, and edit and delete buttons that report to an
 * OnCardActionListener. When extraCount is positive, that many positions follow and show ExtraCard
 * entries in a shorter form. Accessibility text, image loading and fonts are not set here: each
 * goes through a static method of a helper class that ClassResolver returns, found by name with
 * reflection, and any failure is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    /**
     * Working index into extraCards, reassigned from the position each time an extra entry is
     * bound. For example, with 3 regular cards, position 4 maps to index 1.
     */
    int extraIndex = 0;
    Activity activity;
    List<PaymentItem> cards;
    List<ExtraCard> extraCards;
    /**
     * Number of positions added after the regular cards; null or a value of zero or less means
     * none. It is counted apart from extraCards.size(), so a position past the end of extraCards
     * matches neither branch of onBindViewHolder and the holder is left as it was.
     */
    Integer extraCount;
    /**
     * Width of the parent in pixels; each card is sized to two tenths of it.
     */
    int parentWidth;
    int maxCards;
    OnCardActionListener listener;
    /**
     * When true, binding hides the edit and delete buttons.
     */
    boolean hideActions;
    /**
     * Applied to the quantity-and-name part of the summary, while secondaryTypeface covers the
     * bracketed amount.
     */
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;

    /**
     * Stores the lists and settings as given; nothing is copied or checked here.
     */
    public CardAdapter(Activity activity, int parentWidth, int maxCards,
                       List<PaymentItem> cards,
                       List<ExtraCard> extraCards,
                       Integer extraCount, Typeface primaryTypeface,
                       Typeface secondaryTypeface, boolean hideActions) {
        super();
        this.activity = activity;
        this.parentWidth = parentWidth;
        this.maxCards = maxCards;
        this.cards = cards;
        this.extraCards = extraCards;
        this.extraCount = extraCount;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.hideActions = hideActions;
    }

    /**
     * Receives edit and delete clicks. It has to be set before a button is tapped, because the
     * click handlers call it without a null check.
     */
    public void setListener(OnCardActionListener listener) {
        this.listener = listener;
    }

    @Override
    public CardAdapter.CardViewHolder onCreateViewHolder(
            ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the view itself.
        View output = LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.item_card, viewGroup, false);
        return new CardAdapter.CardViewHolder(output);
    }

    @Override
    public void onBindViewHolder(final CardAdapter.CardViewHolder viewHolder,
                                 int i) {
        // set card width
        RecyclerView.LayoutParams layoutParams =
                (RecyclerView
                        .LayoutParams) viewHolder.cardView
                        .getLayoutParams();
        // Integer division runs before the multiply, so the width is truncated to whole tenths.
        // For example, 1085 gives 108 * 2 = 216.
        layoutParams.width = parentWidth / 10 * 2;

        if (this.hideActions) {
            viewHolder.deleteButton.setVisibility(View.GONE);
            viewHolder.editButton.setVisibility(View.GONE);
        }

        // A regular card is bound when the position falls within cards. This branch is also taken
        // whenever there are no extras, and getItemCount is then cards.size(), so get(i) stays in
        // range.
        if (i < cards.size() || (this.extraCount == null)
                || (this.extraCount <= 0)) {
            PaymentItem card = cards.get(i);
            // Only the first detail entry is shown, so a non-null list must hold at least one
            // element or get(0) throws.
            if (card.getItems() != null) {
                PaymentItemDetail item = card.getItems().get(0);
                if (item != null) {
                    // The quantity is a string, parsed as a float and rounded, so "2.6" gives 3. A
                    // non-numeric string throws NumberFormatException.
                    int count = java.lang.Math.round(java.lang.Float.parseFloat(item
                            .getQuantity()));
                    String purchaseTitle = count + " X ";
                    String beneficiaryTitle = item.getName();
                    String purchaseSubtitle = "($"
                            + item.getAmount() + ")";

                    // Gives text such as "3 X Gift ($25)". The spans below cover the leading "3 X
                    // Gift" and the trailing "($25)", and leave the separating space unstyled.
                    SpannableStringBuilder sb = new SpannableStringBuilder(
                            purchaseTitle + beneficiaryTitle + " "
                                    + purchaseSubtitle);
                    // For "3 X Gift ($25)" (length 14), the title span covers 0 to 8 and the
                    // subtitle spans cover 9 to 14.
                    sb.setSpan(new FontStyleSpan("", this.primaryTypeface), 0,
                            (purchaseTitle + beneficiaryTitle).length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    sb.setSpan(new FontStyleSpan("", this.secondaryTypeface),
                            sb.length() - purchaseSubtitle.length(),
                            sb.length(),
                            Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(activity.getResources()
                            .getColor(R.color.title_color)),
                            0, (purchaseTitle + beneficiaryTitle).length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    sb.setSpan(new ForegroundColorSpan(activity.getResources()
                            .getColor(R.color.subtitle_color)),
                            sb.length() - purchaseSubtitle.length(),
                            sb.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    // AbsoluteSizeSpan with one argument takes pixels, so the amount is drawn at
                    // 35 px whatever the screen density.
                    sb.setSpan(new AbsoluteSizeSpan(35),
                            sb.length() - purchaseSubtitle.length(),
                            sb.length(),
                            Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    viewHolder.summaryText.setText(sb);
                    viewHolder.summaryText
                            .setVisibility(android.view.View.VISIBLE);
                    viewHolder.container.setVisibility(android.view.View.VISIBLE);
                    if (item.getPrice() != null) {
                        String price = "$"
                                + item.getPrice();
                        viewHolder.priceText.setText(price);
                        viewHolder.priceText
                                .setVisibility(android.view.View.VISIBLE);

                        // The spoken text is the label resource, then the name, " is " and the
                        // price.
                        setDescription(viewHolder.priceText, activity
                                .getResources().getString(
                                        R.string.price_label)
                                + beneficiaryTitle + " is " + price);
                    } else {
                        viewHolder.priceText.setVisibility(android.view.View.GONE);
                    }
                    if (item.getDescription() != null) {
                        viewHolder.descriptionText.setText(item
                                .getDescription());
                        viewHolder.descriptionText
                                .setVisibility(android.view.View.VISIBLE);
                        setDescription(viewHolder.descriptionText, activity
                                .getResources().getString(
                                        R.string.description_label)
                                + " is " + item.getDescription());

                    } else {
                        viewHolder.descriptionText.setVisibility(android.view.View.GONE);
                    }
                    if (item.getDate() != null) {

                        // The stored date must be yyyy-MM-dd. If parsing fails, the error is only
                        // printed, date stays null, and the line shows the label with an empty
                        // date after it.
                        DateFormat originalFormat = new SimpleDateFormat(
                                "yyyy-MM-dd", Locale.ENGLISH);
                        Date date = null;
                        try {
                            date = originalFormat.parse(item.getDate());
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String formattedDate = "";
                        if (date != null) {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(date);
                            // This pattern uses the default locale, so the month name follows the
                            // device language: full month name, two-digit day, four-digit year.
                            DateFormat targetFormat = new SimpleDateFormat(
                                    "MMMM dd, yyyy");
                            formattedDate = targetFormat
                                    .format(cal.getTime());
                        }
                        String dateLabel = activity.getResources()
                                .getString(
                                        R.string.date_label)
                                + " " + formattedDate;
                        viewHolder.dateText.setText(dateLabel);
                        viewHolder.dateText
                                .setVisibility(android.view.View.VISIBLE);
                        setDescription(
                                viewHolder.dateText,
                                dateLabel);
                    } else {
                        viewHolder.dateText.setVisibility(android.view.View.GONE);
                    }

                    if (item.getDetail() != null) {
                        // Made of two optional parts: "$value label " when a value exists and
                        // "(note)" when a note exists. If both are null, the text is empty but the
                        // view is still made visible.
                        String txt = (item.getDetail()
                                .getValue() != null ? "$"
                                + item.getDetail()
                                .getValue()
                                + " "
                                + activity.getResources()
                                .getString(
                                        R.string.detail_label)
                                + " "
                                : "")
                                + (item.getDetail().getNote() != null ? "("
                                + item.getDetail().getNote() + ")"
                                : "");
                        viewHolder.detailText.setText(txt);
                        viewHolder.detailText
                                .setVisibility(android.view.View.VISIBLE);
                        setDescription(viewHolder.detailText, txt);
                    } else {
                        viewHolder.detailText.setVisibility(android.view.View.GONE);
                    }

                    // Load image
                    loadImage(activity,
                            item.getImageUrl(), viewHolder.icon,
                            R.drawable.card_placeholder);

                    // Accessibility description
                    ImageView imageView = viewHolder.icon;
                    String description = item.getName()
                            + " "
                            + activity
                            .getResources()
                            .getString(
                                    R.string.image_description);
                    setDescription(imageView, description);
                    // Spoken summary, for example "3 Gift cards the amount is$25", with no space
                    // before the dollar sign.
                    String txt = count
                            + " "
                            + beneficiaryTitle
                            + " cards the amount is$"
                            + item.getAmount();
                    setDescription(viewHolder.summaryText, txt);

                    setDescription(viewHolder.editButton, "Edit "
                            + beneficiaryTitle + " Card");
                    setDescription(viewHolder.deleteButton, "Delete "
                            + beneficiaryTitle + " Card");

                    // The handlers capture this card, so a reused holder is re-pointed at its new
                    // card on every bind. The flag is false for edit and true for delete.
                    viewHolder.editButton
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listener.onAction(false, card.getId());
                                }
                            });
                    viewHolder.deleteButton
                            .setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    listener.onAction(true, card.getId());
                                }
                            });
                }
            }
        } else if ((extraIndex = i - cards.size()) < extraCards.size()) {
            String title = java.lang.Math.round(java.lang.Float
                    .parseFloat(extraCards.get(extraIndex).getQuantity()))
                    + " X ";
            String subTitle = (extraCards.get(extraIndex).getName());

            viewHolder.summaryText.setText(title + subTitle);
            viewHolder.summaryText.setVisibility(android.view.View.VISIBLE);
            viewHolder.detailText.setVisibility(android.view.View.GONE);
            // INVISIBLE keeps the space of the container and the description, so extra entries
            // keep the same height as regular ones. The price and date views are not touched here.
            viewHolder.container.setVisibility(android.view.View.INVISIBLE);
            viewHolder.descriptionText
                    .setVisibility(android.view.View.INVISIBLE);

            // Load image
            loadImage(activity, extraCards.get(extraIndex).getImageUrl(),
                    viewHolder.icon,
                    R.drawable.card_placeholder);

            ImageView imageView = viewHolder.icon;
            String description = extraCards.get(extraIndex).getName()
                    + " "
                    + activity
                    .getResources()
                    .getString(
                            R.string.image_description);
            setDescription(imageView, description);
            // Removing " X " turns "2 X " into "2", so the spoken text is the count followed
            // directly by the name.
            setDescription(viewHolder.summaryText,
                    title.replace(" X ", "")
                            + subTitle);

            // The extra entry is chosen from position i, offset past the regular cards.
            extraIndex++;
        }
    }

    // UI helper class resolved at run time; its members are looked up by name
    private static java.lang.Class<?> helperClass() {
        // Resolved again on every call. Nothing here caches the class.
        return (java.lang.Class<?>) ClassResolver.resolve(62, 4, (char) 44058);
    }

    /**
     * Reads a public static field by name, which is why the instance is null. The value is handed
     * on as a plain Object and becomes the font argument of applyFont.
     */
    private static java.lang.Object fontPath(String fieldName) {
        try {
            return helperClass().getField(fieldName).get(null);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Method.invoke wraps an exception thrown by the target in an InvocationTargetException.
     * getCause unwraps it so the original exception reaches the caller, and lookup errors without
     * a cause are rethrown as they are.
     */
    private static void setDescription(View view, String description) {
        try {
            helperClass().getMethod("RemoteActionCompatParcelizer", View.class, String.class)
                    .invoke(null, view, description);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * Uses the same method name as setDescription. The parameter types (Context, String,
     * ImageView, int) are what select this overload instead.
     */
    private static void loadImage(Context context, String url, ImageView imageView, int placeholder) {
        try {
            helperClass().getMethod("RemoteActionCompatParcelizer", Context.class, String.class,
                    ImageView.class, int.class).invoke(null, context, url, imageView, placeholder);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The cast to T is erased at run time, so a checked exception passes through without being
     * declared. The RuntimeException return type lets callers write throw, although the method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    public int getItemCount() {
        // Counts regular cards plus extraCount when it is positive, whatever the size of
        // extraCards.
        return (extraCount != null) && (extraCount > 0)
                ? (cards.size() + extraCount) : cards.size();
    }

    /**
     * del is true for a delete tap and false for an edit tap; id is the value of getId on the
     * tapped PaymentItem.
     */
    public interface OnCardActionListener {
        public void onAction(boolean del, Integer id);
    }

    /** The screen that is told which saved card pays (EGiftCardCartActivity). */
    public interface CardSelectionListener {
        void onCardSelected(SavedPaymentCard card, int position);
    }

    /**
     * An inner class, so the constructor can read the adapter's activity when applying fonts.
     */
    public class CardViewHolder extends RecyclerView.ViewHolder {
        private final ImageView icon;
        private final TextView summaryText;
        private final TextView descriptionText;
        private final TextView dateText;
        private final TextView detailText;
        private final TextView priceText;
        private final ImageView deleteButton;
        private final ImageView editButton;
        private final CardView cardView;
        private final LinearLayout container;

        public CardViewHolder(View v) {
            super(v);
            icon = v
                    .findViewById(R.id.icon);
            summaryText = v
                    .findViewById(R.id.summary_text);
            descriptionText = v.findViewById(R.id.description_text);
            dateText = v.findViewById(R.id.date_text);
            detailText = v.findViewById(R.id.detail_text);
            priceText = v.findViewById(R.id.price_text);
            deleteButton = (ImageView) v
                    .findViewById(R.id.delete_button);
            editButton = (ImageView) v
                    .findViewById(R.id.edit_button);
            cardView = (CardView) v
                    .findViewById(R.id.card_view);
            container = v.findViewById(R.id.container);

            // Fonts are set once per holder when it is created, not on each bind: the summary and
            // price get one font field, and the description, date and detail get another.
            applyFont(activity,
                    fontPath("MediaMetadataCompat"),
                    summaryText, priceText);
            applyFont(activity,
                    fontPath("MediaBrowserCompat$MediaItem"),
                    descriptionText, dateText, detailText);
        }

        /**
         * components reaches the reflected method as a single View[] argument. If fontPath is not
         * a String, invoke fails with IllegalArgumentException, which is rethrown like any other
         * failure.
         */
        private void applyFont(Activity context, java.lang.Object fontPath,
                               View... components) {
            try {
                helperClass().getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class,
                        String.class, View[].class).invoke(null, context, fontPath, components);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                throw sneakyThrow(cause != null ? cause : e);
            }

        }
    }
}
