/*
 * When a collapsed group is clicked, asks the activity's options list to defer its
 * data-set-changed notification. Returning false lets the ExpandableListView still toggle the
 * group as usual.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

class GroupToggleClickListener implements ExpandableListView.OnGroupClickListener {
    final OptionsActivity activity;

    GroupToggleClickListener(OptionsActivity activity) {
        this.activity = activity;
    }

    public boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {
        ArrayList ignored = new ArrayList();
        if (!listView.isGroupExpanded(groupPosition)) {
            this.activity.optionsList.deferNotifyDataSetChanged();
        }

        return false;
    }
}
