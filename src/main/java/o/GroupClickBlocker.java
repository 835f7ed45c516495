package o;

import android.view.View;
import android.widget.ExpandableListView;

/**
 * Returning true consumes the click, so groups never expand or collapse on tap.
 */
class GroupClickBlocker implements ExpandableListView.OnGroupClickListener {
    final OptionsActivity this$0;

    GroupClickBlocker(OptionsActivity repository) {
        this.this$0 = repository;
    }

    public boolean onGroupClick(ExpandableListView listView, View view, int groupPosition, long id) {
        return true;
    }
}
