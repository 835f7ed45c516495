/*
 * Supplies an ExpandableListView with one header row for each SelectionGroup and one child row for
 * each item in that group. Every row is inflated fresh and sized from values that computeSizes
 * derives from the width and height given to the constructor. Quantity limits are scaled by a
 * multiplier read from AppPreferences. Header rows show an HTML hint built from the group's type
 * and its min/max fields, and child rows show a radio button, checkbox or slider chosen by that
 * type. Checkbox and radio listeners change item values ("1"/"0") and the group's selected count
 * in the shared list and then call notifyDataSetChanged. Slider releases are reported to
 * GroupSelectionActivity through the shared fields lastProgress and changing.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import app.GroupSelectionActivity;

import java.util.List;

/**
 * Positions double as ids: a group's id is its index and a child's id is its index within its
 * group.
 */
public class OptionListAdapter extends BaseExpandableListAdapter {

    /**
     * Stored by reference, so listener edits to item values and selected counts change the
     * caller's list directly.
     */
    private List<SelectionGroup> groups;
    private LayoutInflater inflater;
    /**
     * Width and height from the constructor; computeSizes turns them into the margins and sizes
     * below.
     */
    private int width;
    private int height;
    /**
     * Set by computeSizes; the header rows and the child-row divider use leftMargin and
     * verticalMargin.
     */
    int leftMargin = 0;
    int verticalMargin = 0;
    int smallMargin = 0;
    private int checkWidth;
    private int checkHeight;
    private int sideMargin;
    private boolean enabled = false;
    private int itemWidth;
    private int itemHeight;
    private int startMargin;
    private int topPadding;
    private Activity activity;
    /**
     * Index of the last group, fixed at construction; it is -1 for an empty list.
     */
    int lastGroup;
    /**
     * Multiplier read from the "quantity" preference. It stays 0 when the preference is missing or
     * empty, which makes every scaled max label and slider max 0.
     */
    private int quantity;
    AppPreferences preferences;
    private OptionFormatter formatter;
    /**
     * Progress of the slider at the start of its latest touch. It is shared by every child row, so
     * it holds the value of whichever slider was touched last.
     */
    private int lastProgress;
    /**
     * True when the latest progress change came from the user; onStopTrackingTouch acts only while
     * it is set and then clears it.
     */
    private boolean changing=false;

    /**
     * Order matters: width and height must be assigned before computeSizes, and preferences must
     * exist before loadQuantity reads it. A null list fails at groups.size().
     */
    public OptionListAdapter(Activity act,List<SelectionGroup> list,int w,int h,OptionFormatter formatter){
        this.activity=act;
        this.groups = list;
        this.height=h;
        this.width=w;
        this.inflater = (LayoutInflater) act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With three groups this is 2.
        lastGroup=groups.size()-1;
        this.formatter=formatter;
        computeSizes();
        preferences=new AppPreferences(activity.getApplicationContext());
        loadQuantity();


    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getDetail(groupPosition, childPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupAt(groupPosition);
    }

    /**
     * Throws IndexOutOfBoundsException for a group or item position outside the list.
     */
    public ItemDetails getDetail(int groupPosition, int detailPosition) {
        return groups.get(groupPosition).getItems().get(detailPosition);
    }

    /**
     * The child count is the size of the group's item list as it is now, so edits made by
     * listeners show after notifyDataSetChanged.
     */
    @Override
    public int getChildrenCount(int arg0) {
        return groups.get(arg0).getItems().size();
    }

    public SelectionGroup groupAt(int groupPosition)
    {
        return groups.get(groupPosition);
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getChildId(int arg0, int arg1) {
        return arg1;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    /**
     * Ignores convertView and inflates a new header row on every call. Any Throwable in the body,
     * including the checked ones from reflection, leaves through rethrow without being wrapped.
     */
    @Override
    public View getGroupView(final int groupPosition, boolean arg1, View convertView, ViewGroup parent) {
        try {
            final SelectionGroup option=groupAt(groupPosition);


            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            // With attachToRoot false, the parent supplies only layout parameters and the list
            // attaches the row itself.
            convertView = inflater.inflate(R.layout.option_group_row, parent, false);
            TextView grouptext=convertView.findViewById(R.id.group_title);
            RelativeLayout linearLayout=convertView.findViewById(R.id.group_layout);
            TextView optionText=convertView.findViewById(R.id.group_option_text);
            TextView maxText=convertView.findViewById(R.id.group_max_text);

            RelativeLayout.LayoutParams parentParams=(RelativeLayout.LayoutParams)linearLayout.getLayoutParams();
            // The bottom margin is half the top margin: a height of 1000 gives verticalMargin 22
            // on top and 11 below.
            parentParams.setMargins(leftMargin,verticalMargin,leftMargin,verticalMargin/2);

            linearLayout.setLayoutParams(parentParams);

            // Resolves a helper class at runtime and passes it the activity, one of its static values and the title view.
            int classKey = 58 - Color.alpha(0);
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long threadTime = SystemClock.currentThreadTimeMillis();
            Object fieldValue = ((Class) ClassResolver.resolve(classKey,
                    (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5,
                    (char) (4050 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                    .getField("read").get(null);
            // The runtime helper takes its views as an array, so the single title view is wrapped.
            View[] titleViews = {grouptext};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = fieldValue;
                args[0] = activity;
                ((Class) ClassResolver.resolve((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 58,
                        3 - TextUtils.lastIndexOf("", '0'),
                        (char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // Reflective invoke wraps anything the target throws in an
                // InvocationTargetException, so the original cause is rethrown when there is one.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Same runtime helper, applied to the max text view.
            Object maxFieldValue = ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 59,
                    (ViewConfiguration.getPressedStateDuration() >> 16) + 4,
                    (char) (TextUtils.indexOf("", "", 0, 0) + 4049))).getField("read").get(null);
            View[] maxViews = {maxText};
            try {
                Object[] args = new Object[3];
                args[2] = maxViews;
                args[1] = maxFieldValue;
                args[0] = activity;
                ((Class) ClassResolver.resolve(ImageFormat.getBitsPerPixel(0) + 59,
                        3 - TextUtils.lastIndexOf("", '0', 0, 0), (char) (View.resolveSize(0, 0) + 4049)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }


            grouptext.setText(option.getName());
            // Rounds the group's max quantity and scales it: "2.6" with quantity 2 gives 3*2=6. A
            // non-numeric string throws NumberFormatException, which rethrow passes on.
            int max=Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuantity()))*quantity;

            String optionType=groups.get(groupPosition).getType();

            // The type is compared case-insensitively; for any other type the option text keeps
            // whatever the inflated layout holds.
            if(optionType.equalsIgnoreCase("group quantity")){
                // maxSelection "3" with max 6 gives the "choose 6 from, up to 3" text; both equal
                // to 1 gives "Choose 1 option"; anything else shows only the count.
                if(Integer.parseInt(groups.get(groupPosition).getMaxSelection())>0 && max>1)
                {
                    // The highlight colour resource is put into the font tag as its int value, and
                    // toSpanned turns the markup into styled text.
                    optionText.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + max + "</font> from, up to <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMaxSelection()+"</font> option"));
                }
                else  if(Integer.parseInt(groups.get(groupPosition).getMaxSelection())==1 && max==1)
                {
                    optionText.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + max +"</font> option"));
                }
                else {
                    optionText.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + max+"</font>"));
                }
            }
            else if(optionType.equalsIgnoreCase("checkbox"))
            {

                // Min "1" and max "3" give the range text; equal values such as "2" and "2" show a
                // single count.
                if(Integer.parseInt(groups.get(groupPosition).getMinSelection())!=Integer.parseInt(groups.get(groupPosition).getMaxSelection())) {
                    optionText.setText(toSpanned("Choose from<font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMinSelection() + "</font> to <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMaxSelection()+"</font> option"));
                }
                else {
                    optionText.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + groups.get(groupPosition).getMinSelection()+"</font>  option"));
                }

            }
            else if(optionType.equalsIgnoreCase("dropdown"))
            {
                // A dropdown group always asks for exactly one option.
                optionText.setText(toSpanned("Choose <font color='" + activity.getResources().getColor(R.color.highlight) + "'>" + 1 +"</font> option"));
            }
            return convertView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * From API 24 the two-argument fromHtml with FROM_HTML_MODE_LEGACY is used; older versions
     * only have the single-argument form.
     */
    private Spanned toSpanned(final String utf8) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(utf8, Html.FROM_HTML_MODE_LEGACY);
        }
        return Html.fromHtml(utf8);
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition,
			 boolean arg2, View convertView, ViewGroup parent) {
        try {
            // Fetching the item first means a bad position fails before any inflation.
            final ItemDetails detail = getDetail(groupPosition, childPosition);
            final String optionType=groups.get(groupPosition).getType();

            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.option_child_row, parent, false);
            // The holder is filled fresh for each row, stored as the row's tag, and captured by
            // the listeners below so they act on this row's widgets.
            ViewHolder h= new ViewHolder();
            h.dropdownLayout=convertView.findViewById(R.id.dropdown_layout);
            h.dropdownText=convertView.findViewById(R.id.dropdown_text);
            h.radioButton=convertView.findViewById(R.id.dropdown_radio);
            h.checkBoxLayout=convertView.findViewById(R.id.checkbox_layout);
            h.checkBoxText=convertView.findViewById(R.id.checkbox_text);
            h.checkBox=convertView.findViewById(R.id.checkbox);
            h.sliderLayout=convertView.findViewById(R.id.slider_layout);
            h.countLayout=convertView.findViewById(R.id.count_layout);
            h.sliderText=convertView.findViewById(R.id.slider_text);
            h.linearLayout=convertView.findViewById(R.id.value_layout);
            h.valueText=convertView.findViewById(R.id.value_text);
            h.slider=convertView.findViewById(R.id.slider);
            h.sliderContainer=convertView.findViewById(R.id.slider_container);
            h.zeroText=convertView.findViewById(R.id.zero_text);
            h.maxText=convertView.findViewById(R.id.max_value_text);
            h.divider=convertView.findViewById(R.id.divider);

            // Resolves a helper class at runtime and passes it the activity, one of its static values and the value view.
            int classKey = TextUtils.indexOf("", '0') + 59;
            long elapsed = SystemClock.elapsedRealtime();
            Object fieldValue = ((Class) ClassResolver.resolve(classKey,
                    5 - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                    (char) (View.resolveSize(0, 0) + 4049)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] valueViews = {h.valueText};
            try {
                Object[] args = new Object[3];
                args[2] = valueViews;
                args[1] = fieldValue;
                args[0] = activity;
                int methodClassKey = TextUtils.indexOf("", "", 0) + 58;
                int methodClassSize = (ViewConfiguration.getTapTimeout() >> 16) + 4;
                float zeroLength = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(methodClassKey, methodClassSize,
                        (char) (4049 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1))))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The holder is kept as the tag, but the row is still inflated again on the next call.
            convertView.setTag(h);

            LinearLayout.LayoutParams p1=(LinearLayout.LayoutParams)h.dropdownLayout.getLayoutParams();
            p1.setMargins(sideMargin,0,sideMargin,0);
            h.dropdownLayout.setLayoutParams(p1);

            RelativeLayout.LayoutParams radiolp=(RelativeLayout.LayoutParams)h.radioButton.getLayoutParams();
            // The radio button and checkbox are made square with side checkWidth.
            radiolp.width=checkWidth;
            radiolp.height=checkHeight;

            h.radioButton.setLayoutParams(radiolp);


            LinearLayout.LayoutParams p2=(LinearLayout.LayoutParams)h.checkBoxLayout.getLayoutParams();
            p2.setMargins(sideMargin,0,sideMargin,0);
            h.checkBoxLayout.setLayoutParams(p2);

            RelativeLayout.LayoutParams lp=(RelativeLayout.LayoutParams) h.checkBox.getLayoutParams();
            lp.width=checkWidth;
            lp.height=checkHeight;
            h.checkBox.setLayoutParams(lp);


            RelativeLayout.LayoutParams p3=(RelativeLayout.LayoutParams)h.slider.getLayoutParams();
            p3.setMargins(sideMargin,0,sideMargin,0);
            h.slider.setLayoutParams(p3);
            RelativeLayout.LayoutParams p4=(RelativeLayout.LayoutParams)h.sliderContainer.getLayoutParams();
            p4.setMargins(sideMargin,0,sideMargin,0);
            h.sliderContainer.setLayoutParams(p4);
            RelativeLayout.LayoutParams p5=(RelativeLayout.LayoutParams)h.countLayout.getLayoutParams();
            p5.setMargins(sideMargin,0,sideMargin,0);
            h.countLayout.setLayoutParams(p5);
            LinearLayout.LayoutParams optionLine=(LinearLayout.LayoutParams)h.divider.getLayoutParams();
            // The divider gets the same horizontal and vertical margins as the header rows.
            optionLine.setMargins(leftMargin,verticalMargin,leftMargin,verticalMargin);
            h.divider.setLayoutParams(optionLine);

            RelativeLayout.LayoutParams lv=(RelativeLayout.LayoutParams)h.linearLayout.getLayoutParams();
            // The value box's width and height are both derived from the width.
            lv.width=itemWidth;
            lv.height=itemHeight;
            h.linearLayout.setLayoutParams(lv);

            LinearLayout.LayoutParams maxLayout=(LinearLayout.LayoutParams)h.valueText.getLayoutParams();
            maxLayout.setMargins(startMargin,topPadding,startMargin,0);
            h.valueText.setLayoutParams(maxLayout);


            // Rounded the same way as in the header row, so the labels match.
            int maxQuantity= Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuantity()));
            int minQuantity=Math.round(Float.parseFloat(groups.get(groupPosition).getMinQuantity()));




            // The item's value string is rounded: "1.4" shows as 1 and "1.5" as 2.
            final  int selectedQuantity=Math.round(Float.parseFloat(detail.getValue()));
            h.valueText.setText(String.valueOf(selectedQuantity));
            h.zeroText.setText("0");
            // The max label is the scaled limit: max "2" with quantity 3 shows "6".
            h.maxText.setText(String.valueOf(maxQuantity*quantity));







            // Each type shows one of the three layouts and hides the other two; an unknown type
            // falls to the last branch, which shows the dropdown layout.
            if(optionType.equalsIgnoreCase("dropdown"))
            {
                h.dropdownLayout.setVisibility(View.VISIBLE);
                h.sliderLayout.setVisibility(View.GONE);
                h.checkBoxLayout.setVisibility(View.GONE);

                h.dropdownText.setText(detail.getName());
                // The radio state is set only for a single-choice group that has exactly one
                // selection; otherwise the button keeps the state it was inflated with.
                if(groups.get(groupPosition).getMaxSelection().equals("1") && groups.get(groupPosition).getSelectedCount() ==1) {

                    if (groups.get(groupPosition).getItems().get(childPosition).getValue().equals("1"))
                        h.radioButton.setChecked(true);
                    else
                        h.radioButton.setChecked(false);

                }


            }
            else if(optionType.equalsIgnoreCase("group quantity"))
            {
                h.dropdownLayout.setVisibility(View.GONE);
                h.sliderLayout.setVisibility(View.VISIBLE);
                h.checkBoxLayout.setVisibility(View.GONE);

                h.sliderText.setText(detail.getName());
                h.slider.setTag(childPosition);
                // Here maxQuantity is rounded, as maxText is. For example, "2.6" gives a slider
                // max of 3*quantity, matching the label.
                int max1=Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuantity()));

                // The slider range runs from 0 to the scaled max, in step with the zero and max
                // labels.
                h.slider.setMax(max1*quantity);

                // Starts at the item's current value, so a value of "4" places the thumb at 4.
                h.slider.setProgress(Math.round(Float.parseFloat(detail.getValue())));
                System.out.println("the progress vlaue is "+quantity+" "+Math.round(Float.parseFloat(detail.getValue())));

            }


            else if(optionType.equalsIgnoreCase("checkbox"))
            {

                h.dropdownLayout.setVisibility(View.GONE);
                h.sliderLayout.setVisibility(View.GONE);
                h.checkBoxLayout.setVisibility(View.VISIBLE);
                h.checkBoxText.setText(detail.getName());
                // A single-choice group sets the checkbox both ways from the value; other groups
                // only ever tick it, which is enough because every row is newly inflated.
                if(groups.get(groupPosition).getMaxSelection().equals("1") && groups.get(groupPosition).getSelectedCount() ==1) {



                    if (groups.get(groupPosition).getItems().get(childPosition).getValue().equals("1"))
                        h.checkBox.setChecked(true);
                    else
                        h.checkBox.setChecked(false);

                }
                else
                {
                    if (groups.get(groupPosition).getItems().get(childPosition).getValue().equals("1"))
                        h.checkBox.setChecked(true);
                }
                // The listener is attached after the initial setChecked calls, so restoring the
                // row's state does not count as a user change.
                h.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Single-choice group: clear every selection and mark only this item.
                        if (groups.get(groupPosition).getMaxSelection().equals("1")) {
                            // Clears every item currently marked "1", which keeps at most one
                            // marked item in the group.
                            for (int i1 = 0; i1 < groups.get(groupPosition).getItems().size(); i1++) {
                                if (groups.get(groupPosition).getItems().get(i1).getValue().equals("1")) {
                                    groups.get(groupPosition).getItems().get(i1).setValue("0");
                                }
                            }

                            // The count is set to exactly 1 rather than incremented, because the
                            // loop above has cleared all other selections.
                            groups.get(groupPosition).setSelectedCount(1);
                            groups.get(groupPosition).getItems().get(childPosition).setValue("1");
                            h.checkBox.setChecked(false);
                            notifyDataSetChanged();
                        } else {
                            // A multi-choice group counts each tick up and each untick down, and
                            // marks the item "1" or "0" to match.
                            if (b) {
                                groups.get(groupPosition).setSelectedCount(groups.get(groupPosition).getSelectedCount() + 1);
                                groups.get(groupPosition).getItems().get(childPosition).setValue("1");
                                h.checkBox.setChecked(true);
                            } else {
                                groups.get(groupPosition).setSelectedCount(groups.get(groupPosition).getSelectedCount() - 1);
                                groups.get(groupPosition).getItems().get(childPosition).setValue("0");
                                h.checkBox.setChecked(false);
                            }
                            notifyDataSetChanged();
                        }
                    }
                });

            } else {
                h.dropdownLayout.setVisibility(View.VISIBLE);
                h.sliderLayout.setVisibility(View.GONE);
                h.checkBoxLayout.setVisibility(View.GONE);
            }
            // Attached in every row, but the slider is only reachable in "group quantity" rows
            // because other types hide the slider layout.
            h.slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                    int progress=seekBar.getProgress();
                    // isShown skips sliders that are not on screen, and changing skips releases
                    // where the last progress change came from code.
                    if(seekBar.isShown() && changing) {


                        // A release at or above the starting progress counts as "add" with delta
                        // progress-lastProgress; for example, a drag from 2 to 5 reports 3.
                        if (seekBar.getProgress() >= lastProgress){
                            if(!groups.get(groupPosition).getMaxSelection().equalsIgnoreCase("0")) {
                                // If the group already has selections, only an item that already
                                // has a positive value may grow; dragging a zero-valued item snaps
                                // it back to lastProgress.
                                if (groups.get(groupPosition).getSelectedCount() > 0) {
                                    if (Math.round(Float.parseFloat(groups.get(groupPosition).getItems().get(childPosition).getValue())) > 0) {
                                        if (activity instanceof GroupSelectionActivity) {
                                            ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                        } else if (activity instanceof GroupSelectionActivity) {
                                            ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                        }
                                    } else {
                                        h.slider.setProgress(lastProgress);
                                    }

                                } else {
                                    if (activity instanceof GroupSelectionActivity) {
                                        ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                    } else if (activity instanceof GroupSelectionActivity) {
                                        ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                    }
                                }
                            }
                            else {
                                // A maxSelection of "0" switches to a quantity cap: max "2" with
                                // quantity 3 gives 6, and a selected count of 6 or more snaps the
                                // slider back.
                                System.out.println("the max qty "+Float.parseFloat(groups.get(groupPosition).getMaxQuantity())+" "+groups.get(groupPosition).getSelectedCount());
                                int maximumQty= Math.round(Float.parseFloat(groups.get(groupPosition).getMaxQuantity()))*quantity;
                                if (groups.get(groupPosition).getSelectedCount()>=maximumQty) {
                                    h.slider.setProgress(lastProgress);
                                } else {
                                    if (activity instanceof GroupSelectionActivity) {
                                        ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                    } else if (activity instanceof GroupSelectionActivity) {
                                        ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "add",quantity,progress-lastProgress);
                                    }
                                }
                            }

                        } else {
                            // A lower release counts as "minus" with a positive delta
                            // lastProgress-progress; for example, 5 down to 2 reports 3.
                            if (activity instanceof GroupSelectionActivity) {
                                ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "minus",quantity,lastProgress-progress);
                            } else if (activity instanceof GroupSelectionActivity) {
                                ((GroupSelectionActivity) activity).onQuantityChanged(groupPosition, childPosition, progress, "minus",quantity,lastProgress-progress);
                            }
                        }


                        // Cleared only after a release has been handled, so a later release with
                        // no user move in between is ignored.
                        changing=false;


                    }
                }

                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // Progress set from code arrives with fromUser false, which keeps changing
                    // unset for programmatic moves.
                    changing=fromUser;
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {


                    // Captured at the start of the touch so that onStopTrackingTouch can measure
                    // the drag.
                    lastProgress = seekBar.getProgress();
                }
            });
            h.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Runs only when maxSelection parses to 1; Integer.parseInt throws
                    // NumberFormatException for a non-integer string, and here that happens
                    // outside the try block.
                    if(Integer.parseInt(groups.get(groupPosition).getMaxSelection())==1){
                        for (int i1 = 0; i1 < groups.get(groupPosition).getItems().size(); i1++) {
                            if (groups.get(groupPosition).getItems().get(i1).getValue().equals("1")) {
                                groups.get(groupPosition).getItems().get(i1).setValue("0");
                            }
                        }

                        groups.get(groupPosition).setSelectedCount(1);
                        // After every other item is cleared, only this child is marked, and
                        // notifyDataSetChanged rebuilds the rows from the new values.
                        groups.get(groupPosition).getItems().get(childPosition).setValue("1");
                        h.radioButton.setChecked(false);
                        notifyDataSetChanged();
                    }
                }
            });


            return convertView;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
    /**
     * Fractions of the reference size, truncated to int. A width of 1080 gives leftMargin 39,
     * check size 93, sideMargin 53, itemWidth 117 and startMargin 10; a height of 1920 gives
     * verticalMargin 43, smallMargin 14 and topPadding 5.
     */
    private void computeSizes() {


        this.leftMargin=(int)(width*0.037);

        this.verticalMargin=(int)(height*0.0224);
        this.smallMargin=(int)(height*0.0075);

        checkHeight=checkWidth=(int)(width*0.0864);
        sideMargin=(int)(width*0.0494);
        this.itemWidth=(int)(width*0.109);
        // The value box height comes from the width, not the height, so the box keeps its
        // proportions on any screen height.
        this.itemHeight=(int)(width*0.075);
        startMargin=(int)(width*0.01);
        topPadding=(int)(height*0.003);

    }

    @Override
    public boolean isChildSelectable(int arg0, int arg1) {

        return true;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so checked exceptions get past the compiler. The declared
        // RuntimeException return type lets callers write throw rethrow(t), which marks that path
        // as ending.
        throw (T) thrown;
    }

    /**
     * Holds one child row's widgets so that the layout code and the listeners refer to the same
     * views.
     */
    static class ViewHolder {
        RelativeLayout dropdownLayout;
        TextView dropdownText;
        RadioButton radioButton;
        RelativeLayout checkBoxLayout;
        TextView checkBoxText;
        CheckBox checkBox;
        RelativeLayout sliderLayout;
        RelativeLayout countLayout;
        TextView sliderText;
        LinearLayout linearLayout;
        TextView  valueText;
        SeekBar slider;
        RelativeLayout sliderContainer;
        TextView zeroText;
        TextView maxText;
        View divider;
    }

    /**
     * A null or empty preference leaves quantity unchanged; a non-integer string throws
     * NumberFormatException, which also fails the constructor. A later call affects only rows
     * drawn after it.
     */
    public void loadQuantity()
    {
        if(preferences.getString("quantity")!=null && !preferences.getString("quantity").equals(""))
        { quantity = Integer.parseInt(preferences.getString("quantity"));}
    }
}
