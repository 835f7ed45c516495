/*
 * Binds a list of entries into rows of a RecyclerView, where every row inflates the same layout
 * holding a title/value pair, an item name/value column pair and a charge name/value column pair.
 * Each entry is tested for a detail, summary, line, info or header part in that order, and the
 * first one present decides which views get text, colour and visibility. Amount strings are parsed
 * as doubles to choose between positive, zero and negative handling, and multi-line columns are
 * built by joining names and amounts with newlines. The holder sets its margins once from the two
 * layout units passed to the adapter, and RecyclerView drives creation and binding through the
 * overridden callbacks.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.Double;
import java.util.List;

/**
 * Declared against the raw RecyclerView.Adapter, so the framework callbacks take the base
 * ViewHolder type and onBindViewHolder casts back to ItemViewHolder before calling bind.
 */
public class InfoListAdapter extends RecyclerView.Adapter {

    /**
     * Backing list, read by position on every bind and for the item count; it is public, so other
     * code can change it, and bind reads whatever it holds at the moment it runs.
     */
    public List<Entry> entries;
    private Typeface primaryTypeface;
    /**
     * Applied to all six text views at the start of every bind.
     */
    private Typeface secondaryTypeface;
    /**
     * Base sizes for margins: the holder constructor scales horizontalUnit by 0.0153 and
     * verticalUnit by 0.0089 and truncates both to int.
     */
    private int horizontalUnit;
    private int verticalUnit;
    /**
     * Used to read the label_prefix string and to resolve colours during bind.
     */
    private Context context;

    /**
     * Stores the arguments as given; the list reference is kept, not copied, so the adapter and
     * the caller share one list.
     */
    public InfoListAdapter(Context context, List<Entry> entries, Typeface primaryTypeface, Typeface secondaryTypeface, int horizontalUnit, int verticalUnit){
        this.context = context;
        this.entries = entries;
        this.primaryTypeface = primaryTypeface;
        this.secondaryTypeface = secondaryTypeface;
        this.horizontalUnit = horizontalUnit;
        this.verticalUnit = verticalUnit;
    }

    public ItemViewHolder createHolder(ViewGroup viewGroup, int viewType) {
        // The parent is passed only so the inflated view gets matching layout params; attachToRoot
        // is false because RecyclerView attaches the view itself. The viewType is ignored, so
        // every row starts from the same layout.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_info_row, viewGroup, false);
        return new ItemViewHolder(view);
    }

    /**
     * Typefaces are set first, then the first non-null part of the entry decides the rest. Views a
     * branch does not touch keep the text, colour and visibility the layout or an earlier bind of
     * this holder gave them. If entries is null, only the typefaces change.
     */
    public void bind(ItemViewHolder holder, int position) {
        holder.titleView.setTypeface(secondaryTypeface);
        holder.getItemNameView().setTypeface(secondaryTypeface);
        holder.valueView.setTypeface(secondaryTypeface);
        holder.chargeNameView.setTypeface(secondaryTypeface);
        holder.chargeValueView.setTypeface(secondaryTypeface);
        holder.itemValueView.setTypeface(secondaryTypeface);

        if(entries !=null)
        {
            // Detail entity
            if(entries.get(position).getDetail()!=null)
            {
                Detail detail = entries.get(position).getDetail();
                // The value string must parse as a double, or parseDouble throws
                // NumberFormatException and the bind fails. Zero and positive values share this
                // block; only negatives reach the else.
                if(Double.parseDouble(detail.getAmount().getValue()) >= 0){
                    holder.valueView.setVisibility(View.VISIBLE);
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(detail.getAmount().getLabel());
                    // The shown value is the label_prefix string followed by the raw value text,
                    // so "12.50" appears as the prefix then "12.50" with no reformatting.
                    holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+detail.getAmount().getValue());
                    // Only labels containing this text turn the title alert-coloured; for other
                    // labels neither this else nor the negative branch sets a title colour, so it
                    // stays as it already was.
                    if (detail.getAmount().getLabel().contains("Px Loyalty Accr")) {
                        holder.titleView.setTextColor(ColorHelper.resolveColor(context, R.color.color_alert));
                        // A zero loyalty value is hidden with INVISIBLE, which keeps its space so
                        // the title does not shift; "0.00" and "-0.0" both compare equal to 0.0
                        // and are hidden too.
                        if (Double.parseDouble(detail.getAmount().getValue()) == 0.0) {
                            holder.valueView.setVisibility(View.INVISIBLE);
                        }
                    } else {
                        holder.valueView.setVisibility(View.VISIBLE);
                    }
                } else {
                    // Negative values show the label and the prefixed value the same way, with no
                    // colour or hiding rules.
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.valueView.setVisibility(View.VISIBLE);
                    holder.titleView.setText(detail.getAmount().getLabel());
                    holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+detail.getAmount().getValue());
                }
                // Item entities
                if(detail.getAmount().getItems()!=null){
                    // Names and values are built as two parallel newline-joined strings, so each
                    // value line sits beside its name line in the two columns.
                    List<Item> itemsList = detail.getAmount().getItems();
                    String itemNameArray = "";
                    String itemValueArray = "";
                    // An empty but non-null list runs no iterations and leaves both item columns
                    // as they were.
                    for(int i = 0; i<itemsList.size(); i++)
                    {
                        // Positive, negative and zero items are listed. Every amount must parse
                        // as a double. "NaN" fails every comparison and is skipped.
                        if(Double.parseDouble(itemsList.get(i).getAmount())>0 || Double.parseDouble(itemsList.get(i).getAmount())<0)
                        {
                            // The empty check keeps a leading newline off the first name; the same
                            // pattern is used for every joined column below.
                            if(itemNameArray.equals("")){
                                itemNameArray= itemsList.get(i).getName();
                            }
                            else{
                                itemNameArray += "\n"+itemsList.get(i).getName();
                            }
                            if(itemValueArray.equals("")){
                                itemValueArray = context.getResources().getString(R.string.label_prefix)+itemsList.get(i).getAmount();
                            }
                            else{
                                itemValueArray += "\n"+context.getResources().getString(R.string.label_prefix)+itemsList.get(i).getAmount();
                            }

                            holder.getItemNameView().setText(itemNameArray);
                            holder.itemValueView.setText(itemValueArray);
                            holder.getItemNameView().setVisibility(View.VISIBLE);
                            holder.itemValueView.setVisibility(View.VISIBLE);

                            // Colour and visibility apply to the whole column, not one line, so
                            // the last listed item decides them. If it is a "PI-...**" name, the
                            // value column is hidden with its space kept and every name turns
                            // alert-coloured. This non-zero path never resets the name colour.
                            if(itemsList.get(i).getName().startsWith("PI-") && itemsList.get(i).getName().endsWith("**")){
                                holder.itemValueView.setVisibility(View.INVISIBLE);
                                holder.getItemNameView().setTextColor(ColorHelper.resolveColor(context, R.color.color_alert));
                                holder.getItemNameView().setText(itemNameArray);
                            } else {
                                holder.getItemNameView().setText(itemNameArray);
                                holder.getItemNameView().setVisibility(View.VISIBLE);
                                holder.itemValueView.setText(itemValueArray);
                                holder.itemValueView.setVisibility(View.VISIBLE);
                            }
                        } else if(Double.parseDouble(itemsList.get(i).getAmount())== 0){
                            // The value column is set GONE here, but both blocks below set it
                            // VISIBLE or INVISIBLE again, so GONE never lasts past this iteration.
                            holder.getItemNameView().setVisibility(View.VISIBLE);
                            holder.itemValueView.setVisibility(View.GONE);
                            if (itemNameArray.equals("")) {
                                itemNameArray = itemsList.get(i).getName();
                            } else {
                                itemNameArray += "\n" + itemsList.get(i).getName();
                            }

                             if(itemValueArray.equals("")){
                                 // A zero item adds a line of two spaces to the value column so
                                 // later value lines stay level with their names. Example: A=5,
                                 // B=0, C=3 gives names "A\nB\nC" and values prefix+"5", two
                                 // spaces, prefix+"3" on three lines.
                                 itemValueArray = TextUtils.concat("", " ", "", " ").toString();
                             } else {
                                   itemValueArray = TextUtils.concat(itemValueArray, "\n", " ", " ").toString();
                             }
                            holder.getItemNameView().setText(itemNameArray);
                            holder.itemValueView.setText(itemValueArray);

                            if (itemsList.get(i).getName().startsWith("PI-") && itemsList.get(i).getName().endsWith("**")) {
                                holder.itemValueView.setVisibility(View.INVISIBLE);
                                holder.getItemNameView().setTextColor(ColorHelper.resolveColor(context, R.color.color_alert));
                                holder.getItemNameView().setText(itemNameArray);
                            } else {
                                holder.itemValueView.setText(itemValueArray);
                                holder.getItemNameView().setText(itemNameArray);
                                holder.itemValueView.setVisibility(View.VISIBLE);
                                holder.getItemNameView().setVisibility(View.VISIBLE);
                                // Unlike the non-zero path, a zero item without a PI- name resets
                                // the whole name column to the secondary colour, replacing an
                                // alert colour set by an earlier item.
                                holder.getItemNameView().setTextColor(ColorHelper.resolveColor(context, R.color.color_secondary));
                            }
                        }
                    }
                }
                else{
                    // No items list: both item columns collapse with GONE so they take no space,
                    // and their text is cleared.
                    holder.getItemNameView().setVisibility(View.GONE);
                    holder.itemValueView.setVisibility(View.GONE);
                    holder.getItemNameView().setText("");
                    holder.itemValueView.setText("");
                }

                // Charge Entities
                if(detail.getAmount().getCharges()!=null){
                    // Charges use the same parallel-column scheme, but the value string holds bare
                    // amounts and the prefix is prepended once when the text is set, so only the
                    // first line carries it: X=5, Y=-3 shows prefix+"5" above "-3".
                    List<Charge> chargesList = detail.getAmount().getCharges();
                    String chargeNameArray = "";
                    CharSequence chargeValueArray = "";
                    for (int i = 0; i< chargesList.size(); i++)
                    {
                        // Positive and negative charges are handled identically; the branches
                        // differ only in the test. An amount that parses to NaN matches none of
                        // the three tests and adds no line.
                        if(Double.parseDouble(chargesList.get(i).getAmount())>0){
                            holder.chargeNameView.setVisibility(View.VISIBLE);
                            holder.chargeValueView.setVisibility(View.VISIBLE);
                            if(chargeNameArray.equals("")){
                                chargeNameArray=chargesList.get(i).getName();
                            }
                            else{
                                chargeNameArray=chargeNameArray+"\n"+chargesList.get(i).getName();
                            }
                            if(chargeValueArray.equals("")){
                                chargeValueArray=chargesList.get(i).getAmount();
                            }
                            else{
                                chargeValueArray=chargeValueArray+"\n"+chargesList.get(i).getAmount();
                            }
                            holder.chargeNameView.setText(chargeNameArray);
                            holder.chargeValueView.setText(context.getResources().getString(R.string.label_prefix)+chargeValueArray);
                            holder.chargeValueView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                            holder.chargeNameView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                        }
                        else if(Double.parseDouble(chargesList.get(i).getAmount())==0){
                            holder.chargeNameView.setVisibility(View.VISIBLE);
                            // The value column ends GONE only when the last charge that matched a
                            // branch was zero; a later non-zero charge sets it VISIBLE again.
                            holder.chargeValueView.setVisibility(View.GONE);
                            if(chargeNameArray.equals("")){
                                chargeNameArray=chargesList.get(i).getName();
                            }
                            else
                            {
                                chargeNameArray=chargeNameArray+"\n"+chargesList.get(i).getName();
                            }
                            if(chargeValueArray.equals(""))
                            {
                                // As with items, a zero charge adds a two-space placeholder line
                                // to keep value lines level with name lines.
                                chargeValueArray= TextUtils.concat("", " ", "", " ");
                            }
                            else
                            {
                                chargeValueArray= TextUtils.concat(chargeValueArray, "\n", " ", " ");
                            }
                            holder.chargeNameView.setText(chargeNameArray);
                            holder.chargeValueView.setText(context.getResources().getString(R.string.label_prefix)+chargeValueArray);
                            holder.chargeNameView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                            holder.chargeValueView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                        }
                        else if(Double.parseDouble(chargesList.get(i).getAmount()) < 0)
                        {
                            holder.chargeNameView.setVisibility(View.VISIBLE);
                            holder.chargeValueView.setVisibility(View.VISIBLE);
                            if(chargeNameArray.equals("")){
                                chargeNameArray=chargesList.get(i).getName();
                            }
                            else{
                                chargeNameArray=chargeNameArray+"\n"+chargesList.get(i).getName();
                            }
                            if(chargeValueArray.equals("")){
                                chargeValueArray=chargesList.get(i).getAmount();
                            }
                            else{
                                chargeValueArray=chargeValueArray+"\n"+chargesList.get(i).getAmount();
                            }
                            holder.chargeNameView.setText(chargeNameArray);
                            holder.chargeValueView.setText(context.getResources().getString(R.string.label_prefix)+chargeValueArray);
                            holder.chargeValueView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                            holder.chargeNameView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                        }
                    }
                }
                else{
                    // No charges list: both charge columns collapse and are cleared.
                    holder.chargeNameView.setVisibility(View.GONE);
                    holder.chargeValueView.setVisibility(View.GONE);
                    holder.chargeNameView.setText("");
                    holder.chargeValueView.setText("");
                }
            }
            // Summary Entity
            else if(entries.get(position).getSummary()!=null){
                // The summary's own label and value fill the title and value first, then each
                // nested detail may overwrite them, so the last detail decides what is finally
                // shown. Charge views are not touched in this branch or the ones after it.
                Summary summary = entries.get(position).getSummary();
                if(summary.getAmount()!=null){
                    holder.titleView.setText(summary.getAmount().getLabel());
                    holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+summary.getAmount().getValue());
                    holder.titleView.setVisibility(View.VISIBLE);
                    holder.valueView.setVisibility(View.VISIBLE);
                }
                if(summary.getDetails()!=null)
                {
                    // Details Entity
                    List<Detail> details = summary.getDetails();
                    for(int d =0;d<details.size();d++)
                    {
                        Detail detail=details.get(d);
                        // A non-negative detail replaces only the value text and keeps the summary
                        // label as title; a negative one replaces both. Example: a summary with
                        // details 4 then -2 ends showing the -2 detail's label and prefix+"-2".
                        if(Double.parseDouble(detail.getAmount().getValue())>=0)
                        {
                            holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+detail.getAmount().getValue());
                            holder.valueView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            holder.titleView.setText(detail.getAmount().getLabel());
                            holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+detail.getAmount().getValue());
                            holder.titleView.setVisibility(View.VISIBLE);
                            holder.valueView.setVisibility(View.VISIBLE);
                        }
                        if(detail.getAmount().getItems()!=null)
                        {
                            // Item Entities
                            List<Item> items = detail.getAmount().getItems();
                            // Item strings restart for each detail, so a later detail whose items
                            // match replaces the earlier item text, and a later detail with a null
                            // list clears it.
                            String itemNames = "";
                            String itemAmounts = "";
                            for(int i=0; i<items.size(); i++)
                            {
                                // Here amounts get the prefix once, in front of the joined string,
                                // and zero items add a name but no amount line: A=5, B=0, C=3
                                // gives names "A\nB\nC" and value text prefix+"5\n3". The positive
                                // and negative branches are identical.
                                if(Double.parseDouble(items.get(i).getAmount())>0){
                                    holder.getItemNameView().setVisibility(View.VISIBLE);
                                    holder.itemValueView.setVisibility(View.VISIBLE);
                                    if(itemNames.equals("")){
                                        itemNames= items.get(i).getName();
                                    }
                                    else{
                                        itemNames += "\n"+items.get(i).getName();
                                    }
                                    if(itemAmounts.equals("")){
                                        itemAmounts = items.get(i).getAmount();
                                    }
                                    else{
                                        itemAmounts += "\n"+items.get(i).getAmount();
                                    }
                                    holder.getItemNameView().setText(itemNames);
                                    holder.itemValueView.setText(context.getResources().getString(R.string.label_prefix)+itemAmounts);
                                }
                                else if(Double.parseDouble(items.get(i).getAmount())==0){
                                    holder.getItemNameView().setVisibility(View.VISIBLE);
                                    // A zero item hides the amount column with GONE; a later
                                    // non-zero item in the same list makes it visible again.
                                    holder.itemValueView.setVisibility(View.GONE);
                                    if(itemNames.equals(""))
                                    {
                                        itemNames = items.get(i).getName();
                                    }
                                    else
                                    {
                                        itemNames += "\n"+items.get(i).getName();
                                    }
                                    holder.getItemNameView().setText(itemNames);
                                }
                                else if(Double.parseDouble(items.get(i).getAmount())<0)
                                {
                                    holder.getItemNameView().setVisibility(View.VISIBLE);
                                    holder.itemValueView.setVisibility(View.VISIBLE);
                                    if(itemNames.equals("")){
                                        itemNames= items.get(i).getName();
                                    }
                                    else{
                                        itemNames += "\n"+items.get(i).getName();
                                    }
                                    if(itemAmounts.equals("")){
                                        itemAmounts = items.get(i).getAmount();
                                    }
                                    else{
                                        itemAmounts += "\n"+items.get(i).getAmount();
                                    }
                                    holder.getItemNameView().setText(itemNames);
                                    holder.itemValueView.setText(context.getResources().getString(R.string.label_prefix)+itemAmounts);
                                }
                            }
                        }
                        else{
                            // This detail has no items, so the item columns collapse and are
                            // cleared, even if an earlier detail filled them.
                            holder.getItemNameView().setVisibility(View.GONE);
                            holder.itemValueView.setVisibility(View.GONE);
                            holder.getItemNameView().setText("");
                            holder.itemValueView.setText("");
                        }
                    }
                }
            }
            else if(entries.get(position).getLine()!=null){
                // Line Entity
                holder.getItemNameView().setVisibility(View.GONE);
                // Line entries collapse and clear the item columns, then show the line title's
                // text and value in the primary colour.
                holder.itemValueView.setVisibility(View.GONE);
                holder.getItemNameView().setText("");
                holder.itemValueView.setText("");
                Line line = entries.get(position).getLine();
                holder.titleView.setText(line.getTitle().getText());
                holder.titleView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+line.getTitle().getValue());
                holder.valueView.setTextColor(ColorHelper.resolveColor(context, R.color.color_primary));
                holder.titleView.setVisibility(View.VISIBLE);
                holder.valueView.setVisibility(View.VISIBLE);
            }
            //Info Entity
            else if(entries.get(position).getInfo()!=null)
            {
                // Info entries fill the main pair the same way as a line, but take the label and
                // value directly from the Info object.
                holder.getItemNameView().setVisibility(View.GONE);
                holder.itemValueView.setVisibility(View.GONE);
                holder.getItemNameView().setText("");
                holder.itemValueView.setText("");
                holder.titleView.setVisibility(View.VISIBLE);
                holder.valueView.setVisibility(View.VISIBLE);
                Info total=entries.get(position).getInfo();
                holder.titleView.setText(total.getLabel());
                holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+total.getValue());
                holder.titleView.setTextColor( ColorHelper.resolveColor(context,R.color.color_primary));
                holder.valueView.setTextColor( ColorHelper.resolveColor(context,R.color.color_primary));
                // Rules are added to the views' existing layout params, so they stay on this
                // holder for any later bind. -1 is RelativeLayout.TRUE; the title is centred
                // vertically at the start edge and the value at the end edge. setLayoutParams is
                // called so the view lays out again with the new rules.
                RelativeLayout.LayoutParams titleViewLayoutParam= (RelativeLayout.LayoutParams) holder.titleView.getLayoutParams();
                titleViewLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL,-1);
                titleViewLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_START,-1);
                holder.titleView.setLayoutParams(titleViewLayoutParam);
                RelativeLayout.LayoutParams valueViewLayoutParam= (RelativeLayout.LayoutParams) holder.valueView.getLayoutParams();
                valueViewLayoutParam.addRule(RelativeLayout.CENTER_VERTICAL,-1);
                valueViewLayoutParam.addRule(RelativeLayout.ALIGN_PARENT_END,-1);
                holder.valueView.setLayoutParams(valueViewLayoutParam);
            }
            else if(entries.get(position).getHeader()!=null){
                // Header entities
                holder.getItemNameView().setVisibility(View.GONE);
                holder.itemValueView.setVisibility(View.GONE);
                holder.getItemNameView().setText("");
                holder.itemValueView.setText("");
                // Header entries are handled like line entries, but no text colour is set, so
                // title and value keep their current colours.
                Header header= entries.get(position).getHeader();
                holder.titleView.setText(header.getTitle().getText());
                holder.valueView.setText(context.getResources().getString(R.string.label_prefix)+header.getTitle().getValue());
                holder.titleView.setVisibility(View.VISIBLE);
                holder.valueView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Creation goes through createHolder, so every holder this adapter creates is an
        // ItemViewHolder and the cast in onBindViewHolder holds.
        return createHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        bind((ItemViewHolder) viewHolder, i);
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list at the time of the call.
        return entries.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it belongs to the row slot, not to the entry in it.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type; RecyclerView pools holders by type, so a holder
        // created for one position is only rebound to that same position index.
        return position;
    }

    /**
     * Inner, non-static holder so it can reach the adapter's layout units; it finds the six text
     * views by id once and sets their margins.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private TextView itemNameView;
        private TextView valueView;
        private TextView itemValueView;
        private TextView chargeNameView;
        private TextView chargeValueView;
        /**
         * The enclosing adapter, read in the constructor for the two layout units.
         */
        final InfoListAdapter adapter;

        public ItemViewHolder(View itemView) {
            super(itemView);

            adapter = InfoListAdapter.this ;
            titleView = itemView.findViewById(R.id.title_text);
            itemNameView = itemView.findViewById(R.id.item_name_text);
            valueView = itemView.findViewById(R.id.value_text);
            itemValueView = itemView.findViewById(R.id.item_value_text);
            chargeNameView = itemView.findViewById(R.id.charge_name_text);
            chargeValueView = itemView.findViewById(R.id.charge_value_text);

            // Margins in pixels from the adapter units, truncated by the int casts: horizontalUnit
            // 1080 gives unitPlus 16 (from 16.524) and verticalUnit 1920 gives vUnit 17 (from
            // 17.088).
            int unitPlus = (int) (adapter.horizontalUnit * 0.0153);
            int vUnit = (int) (adapter.verticalUnit * 0.0089);
            // Each cast needs the view's parent in the row layout to be a RelativeLayout, or a
            // ClassCastException is thrown. With the example units the title gets 16 left and
            // right and 34 top and bottom.
            RelativeLayout.LayoutParams titleViewLayoutParam = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
            titleViewLayoutParam.setMargins(unitPlus, 2 * vUnit, unitPlus, 2 * vUnit);
            titleView.setLayoutParams(titleViewLayoutParam);

            RelativeLayout.LayoutParams itemNameViewLayoutParam = (RelativeLayout.LayoutParams) itemNameView.getLayoutParams();
            // The name columns are indented twice the unit on the left (32 in the example) and
            // have no top margin.
            itemNameViewLayoutParam.setMargins(2 * unitPlus, 0, unitPlus, 2 * vUnit);
            itemNameView.setLayoutParams(itemNameViewLayoutParam);

            RelativeLayout.LayoutParams valueViewLayoutParam = (RelativeLayout.LayoutParams) valueView.getLayoutParams();
            // The value columns keep four times the unit on the right (64 in the example), which
            // keeps them in from the end edge.
            valueViewLayoutParam.setMargins(unitPlus, 2 * vUnit, unitPlus * 4, 2 * vUnit);
            valueView.setLayoutParams(valueViewLayoutParam);

            RelativeLayout.LayoutParams itemValueViewLayoutParam = (RelativeLayout.LayoutParams) itemValueView.getLayoutParams();
            itemValueViewLayoutParam.setMargins(unitPlus, 0, unitPlus * 4, 2 * vUnit);
            itemValueView.setLayoutParams(itemValueViewLayoutParam);

            RelativeLayout.LayoutParams chargeNameViewLayoutParam = (RelativeLayout.LayoutParams) chargeNameView.getLayoutParams();
            chargeNameViewLayoutParam.setMargins(2 * unitPlus, 0, unitPlus, 2 * vUnit);
            chargeNameView.setLayoutParams(chargeNameViewLayoutParam);

            RelativeLayout.LayoutParams chargeValueViewLayoutParam = (RelativeLayout.LayoutParams) chargeValueView.getLayoutParams();
            chargeValueViewLayoutParam.setMargins(unitPlus, 0, unitPlus * 4, 2 * vUnit);
            chargeValueView.setLayoutParams(chargeValueViewLayoutParam);

            if ((itemNameView == null && TextUtils.isEmpty((CharSequence) itemNameView)) || (itemValueView == null && TextUtils.isEmpty((CharSequence) itemNameView))) {
                RelativeLayout.LayoutParams titleViewLayoutParam1 = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
                titleViewLayoutParam1.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                titleViewLayoutParam1.addRule(RelativeLayout.ALIGN_PARENT_START, -1);
                titleView.setLayoutParams(titleViewLayoutParam1);
                RelativeLayout.LayoutParams valueViewLayoutParam1 = (RelativeLayout.LayoutParams) valueView.getLayoutParams();
                valueViewLayoutParam1.addRule(RelativeLayout.CENTER_VERTICAL, -1);
                valueViewLayoutParam1.addRule(RelativeLayout.ALIGN_PARENT_END, -1);
                valueView.setLayoutParams(valueViewLayoutParam1);
            }
        }
        private TextView getItemNameView() {
            return itemNameView;
        }
    }
}
