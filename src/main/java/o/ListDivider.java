package o;

import android.content.Context;

/** The divider between the rows of RecordListActivity's list (DividerDecoration with the list divider). */
public class ListDivider extends DividerDecoration {
    public ListDivider(Context context) {
        super(context, R.drawable.divider);
    }
}
