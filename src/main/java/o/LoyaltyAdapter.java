/*
 * Binds a list of loyalty items into RecyclerView rows that all share one inflated layout holding
 * six text views. onCreateViewHolder hands off to createItemHolder, and the ViewHolder constructor
 * sizes each view's margins from the adapter's width and height fields. onBindViewHolder hands off
 * to bindItem, which applies the shared typeface and then fills the row from the first non-null
 * part of the item, checked in the order header, group, terms, total, footer. Amounts arrive as
 * strings; they are parsed with Double.parseDouble and printed to two decimals after the
 * RIYAL_SYMBOL string. Because getItemViewType returns the position, RecyclerView reuses a holder
 * only for a row with the same type.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

/**
 * Uses the raw RecyclerView.Adapter type, so both framework callbacks receive the base ViewHolder
 * and cast it down to the inner ViewHolder.
 */
public class LoyaltyAdapter extends RecyclerView.Adapter {

    /**
     * Rows are read by index in bindItem and counted in getItemCount. bindItem checks this list
     * for null before reading it.
     */
    private List<LoyaltyItem> items;
    /**
     * Source of the RIYAL_SYMBOL string and of every text colour passed to ColorResolver.
     */
    private Context context;
    /**
     * Applied to all six text views at the start of every bind, whichever branch runs after it.
     */
    private Typeface typeface;
    /**
     * Base dimensions that the ViewHolder constructor scales into margin units. They are read when
     * each holder is created, not when it is bound.
     */
    private int width, height;

    /**
     * Stores the given references as they are. The list passed in is the one later read by
     * position.
     */
    public LoyaltyAdapter(Context context, List<LoyaltyItem> items, Typeface typeface, int width, int height) {

        this.context = context;
        this.items = items;
        this.typeface = typeface;
        this.width = width;
        this.height = height;
    }

    /**
     * viewType is passed on, but createItemHolder does not use it, so every type inflates the same
     * layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {

        // Inflating with the parent supplies its layout params. attachToRoot is false because
        // RecyclerView adds the row view itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.loyatly_item_layout, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createItemHolder.
        bindItem((ViewHolder) holder, position);
    }

    /**
     * Fills one row from items.get(position). Inside each entry list, the texts are rewritten on
     * every iteration, so after the loop the views show the newline-joined text built from all
     * qualifying entries. Visibility and colour are set per entry, so the last entry that reaches
     * those calls decides them.
     */
    public void bindItem(ViewHolder viewHolder, int position) {
        // Set before any branch, so rows that match no branch still get the typeface.
        viewHolder.titleText.setTypeface(typeface);
        viewHolder.valueText.setTypeface(typeface);
        viewHolder.amountText.setTypeface(typeface);
        viewHolder.subtitleText.setTypeface(typeface);
        viewHolder.detailText.setTypeface(typeface);
        viewHolder.detailValueText.setTypeface(typeface);

        // When the list is null only the typefaces are applied, and the row keeps whatever text
        // the holder already had.
        if (items != null) {

            LoyaltyItem item = items.get(position);
            // header details
            if (item.getHeader() != null) {
                LoyaltyRow mHeaderDetails = item.getHeader();
                // parseDouble throws NumberFormatException for text that is not a number and
                // NullPointerException for null, so every amount here must be a numeric string.
                // Zero falls on this side of the test.
                if (java.lang.Double.parseDouble(mHeaderDetails.getDetails().getAmount()) >= 0) {
                    viewHolder.amountText.setVisibility(View.VISIBLE);
                    viewHolder.titleText.setVisibility(View.VISIBLE);
                    viewHolder.titleText.setText(mHeaderDetails.getDetails().getTitle());
                    String header = "" + context.getResources().getString(R.string.RIYAL_SYMBOL);
                    // Locale.ENGLISH keeps a dot as the decimal separator whatever the device
                    // locale. For example, "12.5" becomes the symbol followed by "12.50".
                    header = header + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mHeaderDetails.getDetails().getAmount()));
                    viewHolder.amountText.setText(header);
                    // Headers whose title contains "Px Loyalty Accr" get the jet_grey_six colour.
                    // For those headers a zero amount is hidden.
                    if (mHeaderDetails.getDetails().getTitle().contains("Px Loyalty Accr")) {
                        viewHolder.titleText.setTextColor(ColorResolver.getColor(context, R.color.jet_grey_six));
                        if (java.lang.Double.parseDouble(mHeaderDetails.getDetails().getAmount()) == 0) {
                            // INVISIBLE keeps the space of the amount view in the layout, so the
                            // title does not shift.
                            viewHolder.amountText.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        viewHolder.amountText.setVisibility(View.VISIBLE);
                        viewHolder.titleText.setTextColor(ColorResolver.getColor(context, R.color.frosted_dark));
                    }
                } else {

                    // Negative header: the amount is shown with its sign after the symbol ("-3"
                    // gives symbol + "-3.00"). Title visibility and colour are left as the holder
                    // had them.
                    viewHolder.amountText.setVisibility(View.VISIBLE);
                    viewHolder.titleText.setText(mHeaderDetails.getDetails().getTitle());
                    String header = "" + context.getResources().getString(R.string.RIYAL_SYMBOL);
                    header = header + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mHeaderDetails.getDetails().getAmount()));
                    viewHolder.amountText.setText(header);

                }
                // Outstanding entries fill two stacked columns: labels go into valueText and
                // formatted amounts go into subtitleText.
                if (mHeaderDetails.getDetails().getOutstandingEntries() != null) {

                    List<OutstandingEntry> mOutStandingList = mHeaderDetails.getDetails().getOutstandingEntries();
                    // Accumulators for one line per entry. The empty check below means the first
                    // entry gets no leading newline.
                    String label = "";
                    String value = "";

                    // Entries with a negative amount match neither branch, so they add nothing to
                    // either column.
                    for (int mIndex = 0; mIndex < mOutStandingList.size(); mIndex++) {

                        if (java.lang.Double.parseDouble(mOutStandingList.get(mIndex).getAmount()) > 0) {
                            viewHolder.valueText.setVisibility(View.VISIBLE);
                            viewHolder.subtitleText.setVisibility(View.VISIBLE);
                            // For example, labels "A" then "B" give "A\nB".
                            if (label.equals("")) {
                                label = mOutStandingList.get(mIndex).getLabel();
                            } else {
                                label = label + "\n" + mOutStandingList.get(mIndex).getLabel();
                            }
                            // Amounts 5 and 2.5 give the symbol plus "5.00", a newline, then the
                            // symbol plus "2.50".
                            if (value.equals("")) {
                                value = context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mOutStandingList.get(mIndex).getAmount()));
                            } else {
                                value = value + "\n" + context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mOutStandingList.get(mIndex).getAmount()));
                            }
                            viewHolder.valueText.setText(label);
                            viewHolder.subtitleText.setText(value);
                            // A label that starts with "PI-" and ends with "**" hides the amount
                            // column (INVISIBLE, so its space stays) and greys the label column.
                            // Because this runs on every positive entry, the last one decides.
                            if (mOutStandingList.get(mIndex).getLabel().startsWith("PI-") && mOutStandingList.get(mIndex).getLabel().endsWith("**")) {
                                viewHolder.subtitleText.setVisibility(View.INVISIBLE);
                                viewHolder.valueText.setTextColor(ColorResolver.getColor(context, R.color.jet_grey_six));
                                viewHolder.valueText.setText(label);
                            } else {
                                viewHolder.subtitleText.setVisibility(View.VISIBLE);
                                viewHolder.valueText.setTextColor(ColorResolver.getColor(context, R.color.frosted_dark));

                            }
                        } else if (java.lang.Double.parseDouble(mOutStandingList.get(mIndex).getAmount()) == 0) {
                            // Zero entry: the label is added, and subtitleText goes GONE. The
                            // label check below runs in the same iteration and sets subtitleText
                            // again, so that check decides its final visibility.
                            viewHolder.valueText.setVisibility(View.VISIBLE);
                            viewHolder.subtitleText.setVisibility(View.GONE);
                            if (label.equals("")) {
                                label = mOutStandingList.get(mIndex).getLabel();
                            } else {
                                label = label + "\n" + mOutStandingList.get(mIndex).getLabel();
                            }
                            // If no amount has been added yet, nothing is added. Otherwise a
                            // newline and a space keep a blank line opposite this label. For
                            // example, amounts 4 then 0 give value = symbol "4.00\n ".
                            if (value.equals("")) {
                                value = "";
                            } else {
                                value = value + "\n ";
                            }
                            viewHolder.valueText.setText(label);
                            viewHolder.subtitleText.setText(value);
                            if (mOutStandingList.get(mIndex).getLabel().startsWith("PI-") && mOutStandingList.get(mIndex).getLabel().endsWith("**")) {
                                viewHolder.subtitleText.setVisibility(View.INVISIBLE);
                                viewHolder.valueText.setTextColor(ColorResolver.getColor(context, R.color.jet_grey_six));
                                viewHolder.valueText.setText(label);
                                // setTextSize(float) uses sp units. Only this zero-amount "PI-"
                                // path changes the size, and nothing in this class resets it.
                                viewHolder.valueText.setTextSize(12);

                            } else {
                                viewHolder.subtitleText.setVisibility(View.VISIBLE);
                                viewHolder.valueText.setText(label);
                                viewHolder.valueText.setTextColor(ColorResolver.getColor(context, R.color.frosted_dark));
                            }
                        }
                    }
                } else {
                    // Without outstanding entries both columns are hidden and emptied, so text
                    // from an earlier bind does not show.
                    viewHolder.valueText.setVisibility(View.GONE);
                    viewHolder.subtitleText.setVisibility(View.GONE);
                    viewHolder.valueText.setText("");
                    viewHolder.subtitleText.setText("");
                }
                // Detail entries fill detailText with names and detailValueText with amounts. All
                // three sign cases colour both views home_available_now_color.
                if (mHeaderDetails.getDetails().getDetailEntries() != null) {
                    List<DetailEntry> mDetailsList = mHeaderDetails.getDetails().getDetailEntries();
                    String title = "";
                    String value = "";
                    for (int mLength = 0; mLength < mDetailsList.size(); mLength++) {
                        // Positive: the name and the formatted value are both added and both views
                        // are shown.
                        if (java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()) > 0) {
                            viewHolder.detailText.setVisibility(View.VISIBLE);
                            viewHolder.detailValueText.setVisibility(View.VISIBLE);
                            if (title.equals("")) {
                                title = mDetailsList.get(mLength).getName();
                            } else {
                                title = title + "\n" + mDetailsList.get(mLength).getName();
                            }
                            if (value.equals("")) {
                                value = context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()));
                            } else {
                                value = value + "\n" + context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()));
                            }
                            viewHolder.detailText.setText(title);
                            viewHolder.detailValueText.setText(value);
                            viewHolder.detailValueText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                            viewHolder.detailText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                        } else if (java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()) == 0) {
                            viewHolder.detailText.setVisibility(View.VISIBLE);
                            viewHolder.detailValueText.setVisibility(View.GONE);
                            if (title.equals("")) {
                                title = mDetailsList.get(mLength).getName();
                            } else {
                                title = title + "\n" + mDetailsList.get(mLength).getName();
                            }
                            if (value.equals("")) {
                                value = context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()));
                            } else {
                                value = value + "\n" + context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()));
                            }
                            viewHolder.detailText.setText(title);
                            viewHolder.detailValueText.setText(value);
                            viewHolder.detailText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                            viewHolder.detailValueText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                        } else if (java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()) < 0) {
                            viewHolder.detailText.setVisibility(View.VISIBLE);
                            viewHolder.detailValueText.setVisibility(View.VISIBLE);
                            if (title.equals("")) {
                                title = mDetailsList.get(mLength).getName();
                            } else {
                                title = title + "\n" + mDetailsList.get(mLength).getName();
                            }
                            if (value.equals("")) {
                                value = context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()));
                            } else {
                                value = value + "\n" + context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mDetailsList.get(mLength).getValue()));
                            }
                            viewHolder.detailText.setText(title);
                            viewHolder.detailValueText.setText(value);
                            viewHolder.detailValueText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                            viewHolder.detailText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                        }
                    }
                } else {
                    // No detail entries: both detail views are hidden and emptied.
                    viewHolder.detailText.setVisibility(View.GONE);
                    viewHolder.detailValueText.setVisibility(View.GONE);
                    viewHolder.detailText.setText("");
                    viewHolder.detailValueText.setText("");

                }
            } else if (items.get(position).getGroup() != null) {
                // group title and group amount

                LoyaltyRowGroup mLoyaltyRowGroup = items.get(position).getGroup();
                // The summary sets the group's title and amount first. The row loop below can
                // overwrite both.
                if (mLoyaltyRowGroup.getSummary() != null) {
                    viewHolder.titleText.setText(mLoyaltyRowGroup.getSummary().getTitle());
                    String title = context.getResources().getString(R.string.RIYAL_SYMBOL);
                    title = title + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mLoyaltyRowGroup.getSummary().getAmount()));
                    viewHolder.amountText.setText(title);
                }
                // Each row overwrites titleText and amountText, so the last row's values remain.
                // The amount printed is the group summary's amount, not the row's.
                if (mLoyaltyRowGroup.getRows() != null) {
                    List<LoyaltyRow> mOrders = mLoyaltyRowGroup.getRows();
                    for (int mIndex = 0; mIndex < mOrders.size(); mIndex++) {
                        LoyaltyRow mOrder = mOrders.get(mIndex);
                        // Both sign branches produce the same text: the row's title and the
                        // summary amount.
                        if (java.lang.Double.parseDouble(mOrder.getDetails().getAmount()) >= 0) {
                            viewHolder.titleText.setText(mOrder.getDetails().getTitle());
                            String title = "" + context.getResources().getString(R.string.RIYAL_SYMBOL);
                            title = title + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mLoyaltyRowGroup.getSummary().getAmount()));
                            viewHolder.amountText.setText(title);
                        } else {
                            viewHolder.titleText.setText(mOrder.getDetails().getTitle());
                            String title = context.getResources().getString(R.string.RIYAL_SYMBOL);
                            title = title + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mLoyaltyRowGroup.getSummary().getAmount()));
                            viewHolder.amountText.setText(title);
                        }
                        // The row's outstanding entries write their joined labels into titleText
                        // and their amounts into amountText, replacing the row title set just
                        // above. valueText and subtitleText only have their visibility changed.
                        if (mOrder.getDetails().getOutstandingEntries() != null) {
                            List<OutstandingEntry> mOutStandingList = mOrder.getDetails().getOutstandingEntries();
                            String label = "";
                            String value = "";

                            // Positive and negative entries add to both label and value. Zero
                            // entries add only to the label.
                            for (int mLength = 0; mLength < mOutStandingList.size(); mLength++) {

                                if (java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()) > 0) {
                                    viewHolder.valueText.setVisibility(View.VISIBLE);
                                    viewHolder.subtitleText.setVisibility(View.VISIBLE);
                                    if (label.equals("")) {
                                        label = mOutStandingList.get(mLength).getLabel();
                                    } else {
                                        label = label + "\n" + mOutStandingList.get(mLength).getLabel();
                                    }
                                    if (value.equals("")) {
                                        value = context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()));
                                    } else {
                                        value = value + "\n" + context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()));
                                    }


                                    // Rewritten on every entry, so these views end up showing all
                                    // entries accumulated so far in this row.
                                    viewHolder.titleText.setText(label);
                                    viewHolder.amountText.setText(value);

                                } else if (java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()) == 0) {

                                    // Zero entry: value is not extended, so the amount lines list
                                    // only the non-zero entries.
                                    viewHolder.valueText.setVisibility(View.VISIBLE);
                                    viewHolder.subtitleText.setVisibility(View.GONE);
                                    if (label.equals("")) {
                                        label = mOutStandingList.get(mLength).getLabel();
                                    } else {
                                        label = label + "\n" + mOutStandingList.get(mLength).getLabel();
                                    }

                                    // Only the label column changes. amountText keeps the value
                                    // text built from earlier entries.
                                    viewHolder.titleText.setText(label);
                                } else if (java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()) < 0) {

                                    // Negative entries make titleText visible, while positive ones
                                    // make valueText visible. subtitleText is shown in both cases.
                                    viewHolder.titleText.setVisibility(View.VISIBLE);
                                    viewHolder.subtitleText.setVisibility(View.VISIBLE);

                                    if (label.equals("")) {
                                        label = mOutStandingList.get(mLength).getLabel();
                                    } else {
                                        label = label + "\n" + mOutStandingList.get(mLength).getLabel();
                                    }

                                    if (value.equals("")) {
                                        value = context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()));
                                    } else {
                                        value = value + "\n" + context.getResources().getString(R.string.RIYAL_SYMBOL) + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mOutStandingList.get(mLength).getAmount()));
                                    }
                                    viewHolder.titleText.setText(label);
                                    viewHolder.amountText.setText(value);
                                    // Only negative entries recolour titleText and amountText, and
                                    // later binds in this class do not reset these colours for
                                    // group rows.
                                    viewHolder.titleText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                                    viewHolder.amountText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                                }

                            }
                        } else {
                            // No outstanding entries: the two secondary views are hidden and
                            // emptied, while titleText and amountText keep the row's values.
                            viewHolder.valueText.setVisibility(View.GONE);
                            viewHolder.subtitleText.setVisibility(View.GONE);
                            viewHolder.valueText.setText("");
                            viewHolder.subtitleText.setText("");
                        }
                    }

                }
            } else if (items.get(position).getTerms() != null) {
                // Terms rows use only the title and amount views. The secondary pair is hidden and
                // emptied first so text from an earlier bind does not show.
                viewHolder.valueText.setVisibility(View.GONE);
                viewHolder.subtitleText.setVisibility(View.GONE);
                viewHolder.valueText.setText("");
                viewHolder.subtitleText.setText("");
                LoyaltyTerms mTerms = items.get(position).getTerms();
                viewHolder.titleText.setText(mTerms.getSummary().getName());
                viewHolder.titleText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                String title = context.getResources().getString(R.string.RIYAL_SYMBOL);
                // The summary value is parsed and formatted like every other amount, for example
                // "7" becomes the symbol + "7.00".
                title = title + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mTerms.getSummary().getValue()));
                viewHolder.amountText.setText(title);
                viewHolder.amountText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
            } else if (items.get(position).getTotal() != null) {

                // Total rows explicitly make title and amount visible, because an earlier bind of
                // this holder may have hidden them.
                viewHolder.valueText.setVisibility(View.GONE);
                viewHolder.subtitleText.setVisibility(View.GONE);
                viewHolder.valueText.setText("");
                viewHolder.subtitleText.setText("");
                viewHolder.titleText.setVisibility(View.VISIBLE);
                viewHolder.amountText.setVisibility(View.VISIBLE);
                LoyaltyTotal mTotal = items.get(position).getTotal();
                viewHolder.titleText.setText(mTotal.getTitle());
                String title = context.getResources().getString(R.string.RIYAL_SYMBOL);
                title = title + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mTotal.getAmount()));
                viewHolder.amountText.setText(title);
                viewHolder.titleText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
                viewHolder.amountText.setTextColor(ColorResolver.getColor(context, R.color.home_available_now_color));
            } else if (items.get(position).getFooter() != null) {
                // Footer rows set the text but not the colours, so the title and amount views keep
                // whatever colours they already have.
                viewHolder.valueText.setVisibility(View.GONE);
                viewHolder.subtitleText.setVisibility(View.GONE);
                viewHolder.valueText.setText("");
                viewHolder.subtitleText.setText("");
                LoyaltyFooter mFooter = items.get(position).getFooter();
                viewHolder.titleText.setText(mFooter.getSummary().getName());
                String title = context.getResources().getString(R.string.RIYAL_SYMBOL);
                title = title + String.format(Locale.ENGLISH, "%.2f", java.lang.Double.parseDouble(mFooter.getSummary().getValue()));
                viewHolder.amountText.setText(title);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The number of rows equals the list size. The list is read directly here, with no null
        // check.
        return items.size();
    }

    /**
     * Declared as an inner (non-static) class so its constructor can read the adapter's width and
     * height. Each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * One TextView per id in the row layout. The field names do not all match the role each
         * view has in bindItem.
         */
        private TextView titleText, valueText, amountText, subtitleText, detailText, detailValueText;
        public ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once, when the holder is created, and bindItem reuses them on
            // every bind.
            titleText = itemView.findViewById(R.id.history);
            valueText = itemView.findViewById(R.id.historyText);
            amountText = itemView.findViewById(R.id.historyAmountText);
            subtitleText = itemView.findViewById(R.id.historyText2);
            detailText = itemView.findViewById(R.id.historyTitle2);
            detailValueText = itemView.findViewById(R.id.historyAmount2Text);

            // margins scale with the adapter's width and height
            int width = (int) (LoyaltyAdapter.this.width * 0.0153);
            // The casts truncate toward zero. For example, width 1080 gives 16 (16.524) and height
            // 1920 gives 17 (17.088), so the title margins become left 16, top 34, right 64,
            // bottom 34 pixels.
            int height = (int) (LoyaltyAdapter.this.height * 0.0089);

            // The cast requires each text view's parent in the layout to be a RelativeLayout. Any
            // other parent throws ClassCastException.
            RelativeLayout.LayoutParams titleText1 = (RelativeLayout.LayoutParams) titleText.getLayoutParams();
            titleText1.setMargins(width, (height * 2), width * 4, (height * 2)); // left, top, right, bottom
            // Setting the params back makes the view lay itself out again with the new margins.
            titleText.setLayoutParams(titleText1);

            RelativeLayout.LayoutParams valueText1 = (RelativeLayout.LayoutParams) valueText.getLayoutParams();
            // The secondary views keep no top margin, so they sit directly under the view above
            // them. Their left margin is twice the title's.
            valueText1.setMargins((width * 2), 0, width * 4, (height * 2)); // left, top, right, bottom
            valueText.setLayoutParams(valueText1);

            RelativeLayout.LayoutParams amountText1 = (RelativeLayout.LayoutParams) amountText.getLayoutParams();
            // amountText has the same top and bottom as the title (height * 2) but a doubled left
            // margin.
            amountText1.setMargins((width * 2), (height * 2), width * 4, (height * 2)); // left, top, right, bottom
            amountText.setLayoutParams(amountText1);

            RelativeLayout.LayoutParams subtitleText1 = (RelativeLayout.LayoutParams) subtitleText.getLayoutParams();
            subtitleText1.setMargins((width * 2), 0, width * 4, (height * 2)); // left, top, right, bottom
            subtitleText.setLayoutParams(subtitleText1);

            RelativeLayout.LayoutParams detailText1 = (RelativeLayout.LayoutParams) detailText.getLayoutParams();
            detailText1.setMargins((width * 2), 0, width * 4, (height * 2)); // left, top, right, bottom
            detailText.setLayoutParams(detailText1);

            RelativeLayout.LayoutParams detailValueText1 = (RelativeLayout.LayoutParams) detailValueText.getLayoutParams();
            detailValueText1.setMargins((width * 2), 0, width * 4, (height * 2)); // left, top, right, bottom
            detailValueText.setLayoutParams(detailValueText1);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the slot rather than the item. RecyclerView uses
        // ids only when stable ids are enabled.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so holders are not shared between different
        // positions. The layout inflated is the same for every type.
        return position;
    }
}
