package o;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;

/**
 * With accessibility on, a tap on an option row of OptionsAdapter acts as a tap on the row's check
 * box, so the same selection rules apply.
 */
class AccessibleRowClickListener implements View.OnClickListener {
    final OptionsAdapter adapter;
    final ProductOption option;
    final CheckBox checkBox;
    final CardView row;
    final OptionChoice product;
    final View view;
    final int groupPosition;
    final int childPosition;
    final boolean allowMore;
    final RelativeLayout layout;

    AccessibleRowClickListener(OptionsAdapter adapter, ProductOption option, CheckBox checkBox, CardView row,
            OptionChoice product, View view, int groupPosition, int childPosition, boolean allowMore,
            RelativeLayout layout) {
        this.adapter = adapter;
        this.option = option;
        this.checkBox = checkBox;
        this.row = row;
        this.product = product;
        this.view = view;
        this.groupPosition = groupPosition;
        this.childPosition = childPosition;
        this.allowMore = allowMore;
        this.layout = layout;
    }

    @Override
    public void onClick(View clickedView) {
        checkBox.performClick();
    }
}
