/*
 * Turns a list of GroupEntry objects into the two-level rows of an Android expandable list, with
 * one header row per group and one row per child entry. The framework calls getGroupCount and
 * getChildrenCount to size the list, then getGroupView and getChildView to fill rows, which may be
 * recycled. Both view methods format numbers with "##.##", set margins from the shared indent and
 * margin fields, and pass their text views to a helper method found by reflection. The group
 * header's divider and the last child's divider are switched so that one line closes each group.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class GroupedListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Held by reference; positions index straight into it, and each group's child list may be
     * null.
     */
    private List<GroupEntry> groups;
    int startValue, endValue;
    int counter = 0;

    int indent, topMargin, leftMargin;

    public GroupedListAdapter(Context context, List<GroupEntry> groups, int start, int end) {
        this.context = context;
        startValue = start;
        endValue = end;
        this.groups = groups;

    }

    @Override
    public java.lang.Object getChild(int groupPosition, int childPosition) {
        return childItem(groupPosition, childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public java.lang.Object getGroup(int groupPosition) {
        return groupItem(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions; because hasStableIds returns false, the list view does not
        // expect them to stay the same when the data changes.
        return groupPosition;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row keeps whatever the previous group set, so every property below is set
        // again on each call.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            row = inflater.inflate(R.layout.list_group, parent, false);
        }
        final GroupEntry group = groupItem(groupPosition);

        LinearLayout layoutRoot = row.findViewById(R.id.group_layout);
        TextView valueTextView = row.findViewById(R.id.group_value);
        TextView nameTextView = row.findViewById(R.id.group_name);
        ImageView imageView = row.findViewById(R.id.group_indicator);
        View lineView = row.findViewById(R.id.group_divider);

        // These casts assume each view sits in a LinearLayout; any other parent's params would
        // throw ClassCastException. The right margins are indent times 2, or times 5 for the
        // indicator.
        ViewGroup.LayoutParams params = layoutRoot.getLayoutParams();
        ((LinearLayout.LayoutParams) params).setMargins(leftMargin, topMargin, indent * 2, topMargin);
        layoutRoot.setLayoutParams(params);

        params = imageView.getLayoutParams();
        ((LinearLayout.LayoutParams) params).setMargins(leftMargin, topMargin, indent * 5, topMargin);
        imageView.setLayoutParams(params);

        params = valueTextView.getLayoutParams();
        ((LinearLayout.LayoutParams) params).setMargins(leftMargin, topMargin, indent * 2, 0);
        valueTextView.setLayoutParams(params);

        params = nameTextView.getLayoutParams();
        ((LinearLayout.LayoutParams) params).setMargins(leftMargin, topMargin, indent * 2, 0);
        nameTextView.setLayoutParams(params);

        //Format number to two decimals in case of decimal
        java.lang.Double value = java.lang.Double.parseDouble(String.valueOf(group.getValue()));
        // Example: 0.004 is above zero but formats as "0", so it still shows a blank.
        DecimalFormat df = new DecimalFormat("##.##");
        // Only a positive value whose formatted text is not "0" is shown. A zero value ("0")
        // shows a blank, and so does a negative one. With "##.##",
        // 3.14159 shows "3.14" and 2.0 shows "2".
        valueTextView.setText(value > 0 && !df.format(value).equals(String.valueOf(BigDecimal.ZERO)) ? df.format(value).toString() :" ");
        // Concatenation turns a null label into the text "null" instead of throwing.
        nameTextView.setText(""+group.getLabel());
        // INVISIBLE, not GONE, keeps the indicator's space so childless headers line up with the
        // others.
        if(getChildrenCount(groupPosition)>0){
            imageView.setVisibility(View.VISIBLE);
        }else{
            imageView.setVisibility(View.INVISIBLE);
        }

        // Hands the text views to a helper class resolved at runtime, together with its static string value
        try {
            // The static field is read with get(null); the class is resolved again for the method
            // call.
            java.lang.Object helperValue = ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {nameTextView, valueTextView};
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{context, helperValue, views});
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException, so its cause is rethrown; reflection errors without a
                // cause are rethrown as they are.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            // Lets checked throwables leave a method that cannot declare them; the return value is
            // never produced.
            throw sneakyThrow(thrown);
        }

        //onClicked events
        if(getChildrenCount(groupPosition)!=0){
            // The divider hides while the group is open, so the last child's divider closes the
            // group instead.
            imageView.setActivated(isExpanded);
            lineView.setVisibility(isExpanded ? View.GONE: View.VISIBLE);
        }else{
            imageView.setActivated(false);
            lineView.setVisibility(View.VISIBLE);
        }
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // With 3 children, only position 2 gets the bottom divider below.
        final int LAST_CHILD = getChildrenCount(groupPosition);

        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate(R.layout.list_child, parent, false);
        }

        final ChildEntry child = childItem(groupPosition, childPosition);
        TextView textView = convertView.findViewById(R.id.child_text);
        View bottomLine = convertView.findViewById(R.id.child_divider);

        // A child without a date gets empty text even when it has a value.
        if(child.getDate() != null){
            Locale defaultLocale = Locale.ENGLISH;
            // Locale.ENGLISH keeps digits the same on any device; the 5th of March prints as
            // 03/05/ followed by the four-digit year.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM/dd/yyyy", defaultLocale);
            String reportDate = simpleDateFormat.format(child.getDate());
            double scrapedWeight = java.lang.Double.parseDouble(String.valueOf(child.getValue()));
            DecimalFormat twoDecf = new DecimalFormat("##.##");
            // Builds value, dash, label, space, date; a value of 12.5 gives "12.5-" followed by
            // the label text.
            textView.setText(twoDecf.format(scrapedWeight) +"-" +context.getResources().getString(R.string.child_date_label)+" "+ reportDate);
        }else{
            textView.setText("");
        }
        ViewGroup.LayoutParams params = textView.getLayoutParams();
        ((LinearLayout.LayoutParams) params).setMargins(leftMargin, 0, 0, topMargin * 2);
        textView.setLayoutParams(params);

        bottomLine.setVisibility(LAST_CHILD - 1 == childPosition ? View.VISIBLE : View.GONE);

        // Padding is cleared on every bind, so recycled rows do not keep old padding.
        convertView.setPadding(0, 0, 0, 0);

        // Hands the text view to a helper class resolved at runtime, together with its static string value
        try {
            // The same reflective call as in getGroupView, with only the single child text view.
            java.lang.Object helperValue = ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] views = {textView};
            try {
                ((java.lang.Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, new java.lang.Object[]{context, helperValue, views});
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public GroupEntry groupItem(int groupPosition) {
        // A position outside the list throws IndexOutOfBoundsException from List.get.
        return groups.get(groupPosition);
    }

    public ChildEntry childItem(int groupPosition, int childPosition) {
        // Children must be ChildEntry instances, or this throws ClassCastException.
        return groups.get(groupPosition).getChildren().get(childPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null child list counts as zero children.
        return groups.get(groupPosition).getChildren() == null ? 0 : groups.get(groupPosition).getChildren().size();
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at runtime and the original throwable
        // propagates unchanged.
        throw (T) thrown;
    }

}
