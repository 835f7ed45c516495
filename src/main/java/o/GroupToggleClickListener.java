package o;

import android.view.View;
import android.widget.ExpandableListView;

import java.util.ArrayList;

/**
 * Returns false so the list still toggles the group itself.
 */
class GroupToggleClickListener implements ExpandableListView.OnGroupClickListener {
    final OptionsActivity this$0;

    GroupToggleClickListener(OptionsActivity repository) {
        this.this$0 = repository;
    }

    public boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {
        ArrayList ignored = new ArrayList();
        // The adapter is notified only when a collapsed group is about to expand.
        if (!listView.isGroupExpanded(groupPosition)) {
            this.this$0.optionsList.deferNotifyDataSetChanged();
        }

        return false;
    }
}
