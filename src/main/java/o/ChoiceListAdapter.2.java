package o;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ChoiceListAdapter extends BaseExpandableListAdapter {

    private static final String TAG = ChoiceListAdapter.class.getSimpleName();
    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded,
                             View convertView, final ViewGroup parent) {
        try {
            final Modifier2 modifier = getModifier(groupPosition);

            Log.d(TAG, " name: " + modifier.getName() + " , size: " + modifier.getOptionGroups());


            // Headers are recycled, so every view property below is set on each call, or a reused
            // view keeps another group's state.
            if (convertView == null) {
                final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
                convertView = mInflater.inflate(R.layout.item_group_header, parent, false);
            }

            final View line = convertView.findViewById(R.id.line);
            final TextView tvSelected = (TextView) convertView.findViewById(R.id.tv_selected);
            final TextView tvCritName = (TextView) convertView.findViewById(R.id.tv_crit_name);
            final ImageView ivGroupIndicator = (ImageView) convertView.findViewById(R.id.iv_group_indicator);
            final RelativeLayout headerMainContainer = (RelativeLayout) convertView.findViewById(R.id.header_main_container);

            RelativeLayout.LayoutParams mainContainerLayoutParam = (RelativeLayout.LayoutParams) headerMainContainer.getLayoutParams();
            mainContainerLayoutParam.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
            headerMainContainer.setLayoutParams(mainContainerLayoutParam);

            // The helper class is looked up at runtime; its static field "read" is passed on to its styling method
            Object titleStyle = ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049)).getField("read").get(null);
            try {
                ((Class<?>) ClassResolver.resolve(58, 4, (char) 4049))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, titleStyle, new View[]{tvCritName});
            } catch (Throwable e) {
                // Reflective calls wrap the callee's exception, so its cause is rethrown to
                // surface the real failure; with no cause the wrapper itself is rethrown.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Set after the styling call, so this color and text win over any it sets.
            tvCritName.setTextColor(context.getResources().getColor(R.color.group_title_text));

            tvCritName.setText(modifier.getName());

            try {
                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                        .invoke(null, tvCritName, modifier.getName(), "heading", true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            RelativeLayout.LayoutParams criteriaLayoutParam = (RelativeLayout.LayoutParams) tvCritName.getLayoutParams();
            criteriaLayoutParam.setMargins(horizontalMargin * 0, verticalMargin * 0, horizontalMargin * 0, verticalMargin * 0);
            tvCritName.setLayoutParams(criteriaLayoutParam);

            final RelativeLayout.LayoutParams tvSelectedLayoutParam = (RelativeLayout.LayoutParams) tvSelected.getLayoutParams();
            // With verticalMargin 20 this puts 10 px above and below.
            tvSelectedLayoutParam.setMargins(0, verticalMargin / 2, 0, verticalMargin / 2);
            tvSelected.setLayoutParams(tvSelectedLayoutParam);

            final RelativeLayout.LayoutParams ImageViewLayoutParam = (RelativeLayout.LayoutParams) ivGroupIndicator.getLayoutParams();
            // Margins, width and height are raw pixels, so the 60×60 icon is not scaled by screen
            // density.
            ImageViewLayoutParam.setMargins(horizontalMargin * 0, 8, horizontalMargin * 0, verticalMargin * 0);
            ImageViewLayoutParam.width = 60;
            ImageViewLayoutParam.height = 60;
            ivGroupIndicator.setLayoutParams(ImageViewLayoutParam);


            // With this flag false, the header shows only the styled name and skips all summary
            // and visibility logic.
            if (context.getResources().getBoolean(R.bool.enable_group_header)) {

                if (modifiers.isEmpty()) {
                    return convertView;
                }

                // This appends to selectedItems, which is cleared only at the end of this block,
                // so an exception before then carries names over into the next group's text.
                String text = buildSelectedText(modifiers, groupPosition);

                if (text.length() == 0) {
                    tvSelected.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);

                }

                // Runs on every header bind unless keepOpen is set.
                if (!keepOpen) {
                    resetState();
                }

                if (!isExpanded) {
                    tvSelected.setVisibility(View.VISIBLE);
                    line.setVisibility(View.VISIBLE);

                    ivGroupIndicator.setImageResource(R.drawable.ic_group_collapsed);

                    // If the default is also empty, the hint text below is used instead.
                    if (TextUtils.isEmpty(text))
                        text = modifier.getDefaultValue();

                    tvSelected.setText(text);

                    if (TextUtils.isEmpty(tvSelected.getText().toString())) {
                        if (modifier.isRequired()) {
                            String str = context.getResources().getString(R.string.group_hint_prefix) + " " + modifier.getName() + " " + context.getResources().getString(R.string.group_hint_required);

                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, tvCritName, str, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            String str = context.getResources().getString(R.string.group_hint_prefix) + " " + modifier.getName() + " " + context.getResources().getString(R.string.group_hint_optional);

                            try {
                                ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                        .invoke(null, tvCritName, str, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else if (tvSelected.getText().toString() != null && tvSelected.getText().toString().length() > 0) {
                        String str = modifier.getName() + " ," + context.getResources().getString(R.string.group_hint_selected) + " " + text;
                        try {
                            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                    .invoke(null, tvCritName, str, "", false);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                }

                // While expanded, each rebind hides the summary and clears the modifier's
                // selection.
                if (isExpanded) {
                    String str = context.getResources().getString(R.string.group_hint_prefix) + " " + modifier.getName() + " " + context.getResources().getString(R.string.group_hint_required);
                    try {
                        ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class, String.class, boolean.class)
                                .invoke(null, tvCritName, str, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    tvSelected.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    modifier.setSelection(null);
                    ivGroupIndicator.setImageResource(R.drawable.ic_group_expanded);
                }

                // Only a modifier named exactly "Size" sets filterValue, and groups bound before
                // it see the previous value. Once set, it changes only to the default value when
                // this group's text is empty.
                if (modifier.getName().equals("Size")) {

                    if (TextUtils.isEmpty(filterValue)) {
                        filterValue = text;
                    } else if (TextUtils.isEmpty(text)) {
                        filterValue = modifier.getDefaultValue();
                    }
                }

                Boolean showSelectedFranchiseID = true;

                // The match ignores case, and with no match this group is not shown below.
                if (!isExpanded && !TextUtils.isEmpty(filterValue)) {
                    if (modifier.getFilterValues() != null && modifier.getFilterValues().size() > 0) {
                        showSelectedFranchiseID = false;
                        for (int i = 0; i < modifier.getFilterValues().size(); i++) {
                            if (filterValue.equalsIgnoreCase(modifier.getFilterValues().get(i))) {
                                headerMainContainer.setVisibility(View.VISIBLE);
                                showSelectedFranchiseID = true;
                                break;
                            } else {
                                headerMainContainer.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        headerMainContainer.setVisibility(View.VISIBLE);
                    }
                }

                // From here the container starts hidden and is shown only by a conditional
                // modifier that passes the filter.
                headerMainContainer.setVisibility(View.GONE);

                if (modifier.isConditional() && showSelectedFranchiseID) {
                    if (modifier.getOptionGroups() != null && !modifier.getOptionGroups().isEmpty()) {
                        Boolean isSelected = false;
                        for (List<FieldOption2> options : modifier.getOptionGroups()) {
                            for (FieldOption2 option : options) {
                                // Keys have the form "fieldId:id", such as "12:3". The break
                                // leaves only the inner loop.
                                if (checkedKeys.contains(option.getFieldId() + ":" + option.getId())) {
                                    isSelected = true;
                                    headerMainContainer.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        // The flag is only cleared here, never set.
                        if (!isSelected) {
                            modifiers.get(groupPosition).setHasSelection(false);
                        }
                    } else if (showSelectedFranchiseID) {
                        headerMainContainer.setVisibility(View.VISIBLE);
                    } else {
                        headerMainContainer.setVisibility(View.GONE);
                    }
                } else {
                    headerMainContainer.setVisibility(View.GONE);
                }

                // Must run after every build, or the next group's summary would include this
                // group's names.
                selectedItems.clear();
            }
            return convertView;
        } catch (Throwable undeclared) {
            // Every failure in this method, checked or not, leaves through here, so it can be
            // thrown from a method that declares no checked exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    ChoiceListener cardElevation;
    boolean keepOpen;
    String filterValue;
    List<String> selectedItems = new ArrayList<>();

    /**
     * Joins the names of a group's chosen options with ", " and also adds each name to
     * selectedItems. With no modifiers it returns "" without reading position.
     */
    private String buildSelectedText(List<Modifier2> modifiers, int position) {

        if (modifiers.size() > 0) {
            StringBuilder commaSeperatedString = new StringBuilder();

            // A choice counts here when its selected option is non-empty. In other types it counts
            // when getSelected() equals "true" in any case and its filter id is empty or equals
            // filterValue.
            if (modifiers.get(position).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < modifiers.get(position).getChoices().size(); i++) {
                    if (!modifiers.get(position).getChoices().get(i).getSelectedOption().equalsIgnoreCase("")) {
                        selectedItems.add(modifiers.get(position).getChoices().get(i).getName());
                    }

                }

                // Joins the whole list, so anything left from an earlier call appears in this text
                // too.
                String text = TextUtils.join(", ", selectedItems);
                commaSeperatedString.append(text);
            } else {
                // This branch reads the adapter's own list, not the one passed in
                for (int i = 0; i < this.modifiers.get(position).getChoices().size(); i++) {

                    if (this.modifiers.get(position).getChoices().get(i).getSelected().equalsIgnoreCase("true")) {

                        String idValue = this.modifiers.get(position).getChoices().get(i).getFilterId();

                        // For example, filterValue "Large" keeps choices with filter id "large" or
                        // none and drops "small".
                        if (TextUtils.isEmpty(idValue) || idValue.equalsIgnoreCase(filterValue)) {
                            selectedItems.add(this.modifiers.get(position).getChoices().get(i).getName());
                        }
                    }
                }

                String text = TextUtils.join(", ", selectedItems);
                commaSeperatedString.append(text);
            }

            return commaSeperatedString.toString();
        } else {
            return "";
        }
    }

    private int verticalMargin;
    private int horizontalMargin;
    private List<String> checkedKeys;
    private Context context;
    private List<Modifier2> modifiers;

}
