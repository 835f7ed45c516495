/*
 * Consumes every group click by returning true, so the ExpandableListView does not expand or
 * collapse a group on tap.
 */
package o;

import android.view.View;
import android.widget.ExpandableListView;

class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final OptionsActivity activity;

    GroupClickBlocker(OptionsActivity activity) {
        this.activity = activity;
    }

    public boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {
        return true;
    }
}
