package o;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class OptionsAdapter extends BaseExpandableListAdapter {
    private static final String TAG = OptionsAdapter.class.getSimpleName();
    List<String> names = new ArrayList<>();
    Context context;
    private List<Modifier2> items;
    private int marginHorizontal;
    private int marginVertical;
    private boolean loaded;
    String lastValue;
    private List<String> selectedKeys;

    public interface Callback {
        void read();
    }

    @Override
    public View getGroupView(final int groupPosition, final boolean isExpanded, View view,
                             final ViewGroup parent) {
        try {
            Modifier2 header = getHeader(groupPosition);

            Log.d(TAG, " name: " + header.getName() + " , size: " + header.getSubOptions());
            // A layout is inflated only when there is no recycled view. Passing false leaves
            // attaching the view to the list.
            if (view == null) {
                LayoutInflater inflater =
                        LayoutInflater.from(parent.getContext());
                view = inflater
                        .inflate(R.layout.option_group_header, parent, false);

            }
            View divider = view.findViewById(R.id.divider);
            TextView title = (TextView) view.findViewById(R.id.option_summary);
            TextView moduleName = (TextView) view.findViewById(R.id.option_name);
            ImageView imageView = (ImageView) view.findViewById(R.id.indicator);
            RelativeLayout optionContainer = (RelativeLayout) view.findViewById(R.id.option_container);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) optionContainer.getLayoutParams();
            // Recycled views keep the old margins, so these are set again on every bind.
            layoutParams.setMargins(marginHorizontal, marginVertical, marginHorizontal, marginVertical);
            optionContainer.setLayoutParams(layoutParams);

            // The styling helpers live in classes that are resolved at runtime and called reflectively
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object styleValue = ((Class) ClassResolver.resolve(View.combineMeasuredStates(0, 0) + 58,
                    3 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    (char) (4049 - TextUtils.indexOf("", "", 0, 0)))).getField("read").get(null);
            try {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 58,
                        3 - TextUtils.indexOf("", '0'),
                        (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 4048)))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, View[].class)
                        .invoke(null, context, styleValue, new View[]{moduleName});
            } catch (Throwable e) {
                // Reflection wraps the helper's own exception. Throwing the cause surfaces the
                // real failure, and anything without a cause is rethrown as it is.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            moduleName.setTextColor(context.getResources().getColor(R.color.option_name_text));
            moduleName.setText(header.getName());
            String headerName = header.getName();
            String headerStyle = context.getResources().getString(R.string.header_text_style);
            try {
                float length = PointF.length(0.0F, 0.0F);
                ((Class) ClassResolver.resolve(62 - Gravity.getAbsoluteGravity(0, 0),
                        (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 4,
                        (char) (44106 - AndroidCharacter.getMirror('0'))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                String.class, boolean.class)
                        .invoke(null, moduleName, headerName, headerStyle, true);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) moduleName.getLayoutParams();
            // Each product is zero, so the name has no margin whatever the fields hold.
            params.setMargins(marginHorizontal * 0, marginVertical * 0, marginHorizontal * 0, marginVertical * 0);
            moduleName.setLayoutParams(params);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) title.getLayoutParams();
            // Integer division: a vertical margin of 15 gives 7 above and 7 below.
            params1.setMargins(0, marginVertical / 2, 0, marginVertical / 2);
            title.setLayoutParams(params1);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            // These values are raw pixels. A top margin of 8 and a 60x60 indicator do not scale
            // with screen density.
            params2.setMargins(marginHorizontal * 0, 8, marginHorizontal * 0, marginVertical * 0);
            params2.width = 60;
            params2.height = 60;
            imageView.setLayoutParams(params2);

            if (context.getResources().getBoolean(R.bool.show_option_summary)) {
                // With no items there is nothing to summarise, so the view returns after the
                // shared styling only.
                if (items.isEmpty()) {
                    return view;
                }
                String groupList = joinNames(items, groupPosition);
                boolean visibilityFlag = true;

                // This hide only lasts while the group is expanded, because the collapsed branch
                // below always makes the title and divider visible again.
                if (groupList.length() == 0) {
                    title.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                }

                // This is called on every bind until loaded becomes true.
                if (!loaded) {
                    loadItems();
                }

                if (isExpanded) {
                    // Example: a group named "Crust" gives the prefix text, then "Crust", then the
                    // required suffix, separated by spaces.
                    String text = context.getResources().getString(R.string.select_prefix) + " " + header.getName() + " " + context.getResources().getString(R.string.select_suffix_required);
                    try {
                        ((Class) ClassResolver.resolve((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 62,
                                4 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, String.class,
                                        String.class, boolean.class)
                                .invoke(null, moduleName, text, "", true);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    title.setVisibility(View.GONE);
                    divider.setVisibility(View.GONE);
                    // Expanding a group clears its header selection.
                    header.setSelection(null);
                    imageView.setImageResource(R.drawable.ic_expanded);

                } else {
                    title.setVisibility(View.VISIBLE);
                    divider.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.drawable.ic_collapsed);
                    if (TextUtils.isEmpty(groupList)) {

                        // If the default value is also empty, the title stays blank and the prompt
                        // branch below runs.
                        groupList = header.getDefaultValue();
                    }
                    title.setText(groupList);
                    // This tests the title rather than groupList, so a default value counts as a
                    // selection and no prompt is shown.
                    if (TextUtils.isEmpty(title.getText().toString())) {

                        // Required and optional groups differ only in the suffix of their prompt
                        // text.
                        if (header.isRequired()) {

                            String text = context.getResources().getString(R.string.select_prefix) + " " + header.getName() + " " + context.getResources().getString(R.string.select_suffix_required);
                            try {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                ((Class) ClassResolver.resolve(62 - Drawable.resolveOpacity(0, 0),
                                        ExpandableListView.getPackedPositionType(0L) + 4,
                                        (char) (44059 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1))))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class)
                                        .invoke(null, moduleName, text, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }

                        } else {
                            String text = context.getResources().getString(R.string.select_prefix) + " " + header.getName() + " " + context.getResources().getString(R.string.select_suffix_optional);
                            try {
                                ((Class) ClassResolver.resolve(62 - TextUtils.getOffsetAfter("", 0),
                                        4 - View.MeasureSpec.getSize(0),
                                        (char) (Color.rgb(0, 0, 0) + 16821274)))
                                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                String.class, String.class, boolean.class)
                                        .invoke(null, moduleName, text, "", false);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                        }
                    } else {
                        if (!(title.getText().toString() == null)) {
                            if (title.getText().toString().length() > 0) {
                                // Example: name "Crust" with summary "Thin" gives "Crust ,"
                                // followed by the selected label, a space, and "Thin".
                                String text = header.getName() + " ," + context.getResources().getString(R.string.selected_label) + " " + groupList;
                                try {
                                    ((Class) ClassResolver.resolve(62 - View.getDefaultSize(0, 0),
                                            4 - View.combineMeasuredStates(0, 0),
                                            (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 44058)))
                                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class,
                                                    String.class, String.class, boolean.class)
                                            .invoke(null, moduleName, text, "", false);
                                } catch (Throwable e) {
                                    Throwable cause = e.getCause();
                                    if (cause != null) {
                                        throw cause;
                                    }
                                    throw e;
                                }


                            }
                        }


                    }
                }
                // Only the group named exactly "Size" updates lastValue. Once lastValue is set, it
                // is replaced only when this group's summary is empty, and then it becomes the
                // header default.
                if (header.getName().equals("Size")) {
                    // If no value has been set yet
                    if (TextUtils.isEmpty(lastValue)) {
                        lastValue = groupList;
                    }

                    // If nothing is selected, fall back to the header's default
                    else if (TextUtils.isEmpty(groupList)) {
                        lastValue = header.getDefaultValue();
                    }

                }
                // When collapsed with a remembered size, a group that lists sizes stays eligible
                // only if one of them matches lastValue, ignoring case. A null or empty sizes list
                // always passes.
                if (!isExpanded && !TextUtils.isEmpty(lastValue)) {
                    boolean found = false;
                    if (header.getSizes() != null && header.getSizes().size() > 0) {
                        for (int i = 0; i < header.getSizes().size(); i++) {
                            if (lastValue.equalsIgnoreCase(header.getSizes().get(i))) {
                                found = true;
                                optionContainer.setVisibility(View.VISIBLE);
                                break;
                            } else {
                                optionContainer.setVisibility(View.GONE);
                            }
                        }
                        visibilityFlag = found;
                    } else {
                        found = true;
                        optionContainer.setVisibility(View.VISIBLE);
                    }
                }

                // Every branch above is overridden here: the container starts hidden, and only the
                // sub-option checks below can show it again. Of the size check, only
                // visibilityFlag carries over.
                optionContainer.setVisibility(View.GONE);
                /******* If header has sub-options but no options selected by user, then hide the header *****/
                if (header.hasSubOptions() && visibilityFlag) {

                    if (header.getSubOptions() != null && !header.getSubOptions().isEmpty()) {
                        boolean found = false;
                        for (List<FieldOption2> options : header.getSubOptions()) {
                            for (FieldOption2 option : options) {
                                // Selected keys have the form "headerId:id", for example "12:3".
                                // The break leaves only the inner loop, but found stays true.
                                if (selectedKeys.contains(option.getHeaderId() + ":" + option.getId())) {
                                    found = true;
                                    optionContainer.setVisibility(View.VISIBLE);
                                    break;
                                }
                            }
                        }
                        if (!found) {
                            // This writes to the model, not the view. The item stays marked
                            // invisible until something else resets it.
                            items.get(groupPosition).setVisible(false);
                        }
                    } else {

                        if (visibilityFlag) {
                            optionContainer.setVisibility(View.VISIBLE);
                        } else {
                            optionContainer.setVisibility(View.GONE);
                        }
                    }
                } else {
                    optionContainer.setVisibility(View.GONE);

                }
                // joinNames appends to this shared list and never clears it. Without this clear,
                // the next group's summary would also contain this group's names.
                names.clear();
            }
            return view;
        } catch (Throwable undeclared) {
            // Checked exceptions from the reflective calls end up here, because this method
            // declares none. The result of rethrow is thrown so every path ends in a throw.
            throw rethrow(undeclared);
        }
    }

    /**
     * Builds the comma-joined summary of chosen options for one group, for example "Cheese,
     * Olives". It returns "" when the list is empty or nothing matches. It adds names to the
     * shared names list, so the caller must clear that list afterwards.
     */
    private String joinNames(List<Modifier2> subList, int groupPosition) {
        String namesList = "";
        if (subList.size() > 0) {
            // Types are compared ignoring case. "pizzaCustomisation" counts options with a
            // non-empty selectedValue, and "quantityEnabled" counts named options whose quantity
            // is above zero.
            if (subList.get(groupPosition).getType().equalsIgnoreCase("pizzaCustomisation")) {
                for (int i = 0; i < subList.get(groupPosition).getOptions().size(); i++) {
                    if (!subList.get(groupPosition).getOptions().get(i).getSelectedValue().equalsIgnoreCase("")) {
                        names.add(subList.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                namesList = TextUtils.join(", ", names);
            } else if (subList.get(groupPosition).getType().equalsIgnoreCase("quantityEnabled")) {
                for (int i = 0; i < subList.get(groupPosition).getOptions().size(); i++) {
                    if (subList.get(groupPosition).getOptions().get(i).getName() != null
                            && !subList.get(groupPosition).getOptions().get(i).getName().equalsIgnoreCase("") &&
                            subList.get(groupPosition).getOptions().get(i).getQuantity() > 0) {
                        names.add(subList.get(groupPosition).getOptions().get(i).getName());
                    }
                }
                namesList = TextUtils.join(", ", names);

            } else {
                // This branch reads items rather than subList. The only caller passes items, so
                // both refer to the same list.
                for (int i = 0; i < items.get(groupPosition).getOptions().size(); i++) {

                    if (items.get(groupPosition).getOptions().get(i).getSelected().equalsIgnoreCase("true")) {
                        String parentId = items.get(groupPosition).getOptions().get(i).getParentId();
                        // An option counts only if it has no parent or its parent id matches
                        // lastValue, ignoring case. lastValue is the value left by earlier binds,
                        // because this group's update to it happens after the summary is built.
                        if (TextUtils.isEmpty(parentId) || parentId.equalsIgnoreCase(lastValue)) {
                            names.add(items.get(groupPosition).getOptions().get(i).getName());
                        }
                    }
                }
                namesList = TextUtils.join(", ", names);

            }

        }


        return namesList;

    }
}
