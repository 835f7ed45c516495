package o;

import android.widget.ExpandableListView;

/**
 * Keeps at most one group expanded by collapsing the previous one.
 */
class ExclusiveGroupExpandListener implements ExpandableListView.OnGroupExpandListener {
    final OptionsActivity this$0;

    int lastExpanded;

    ExclusiveGroupExpandListener(OptionsActivity repository) {
        this.this$0 = repository;
        // Holds -1 before the first expansion, and that -1 is passed to collapseGroup.
        this.lastExpanded = -1;
    }

    public void onGroupExpand(int groupPosition) {
        if (groupPosition != this.lastExpanded) {
            this.this$0.optionsList.collapseGroup(this.lastExpanded);
        }

        this.lastExpanded = groupPosition;
    }
}
