/*
 * Whenever a different group expands, collapses the group of the activity's options list that
 * expanded last, then records the new one, so expanding a group closes the previous one.
 */
package o;

import android.widget.ExpandableListView;

class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final OptionsActivity activity;

    int lastExpanded;

    ExclusiveGroupExpandListener(OptionsActivity activity) {
        this.activity = activity;
        this.lastExpanded = -1;
    }

    public void onGroupExpand(int groupPosition) {
        if (groupPosition != this.lastExpanded) {
            this.activity.optionsList.collapseGroup(this.lastExpanded);
        }

        this.lastExpanded = groupPosition;
    }
}
