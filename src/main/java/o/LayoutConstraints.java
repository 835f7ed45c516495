package o;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * The constraints of a ConstraintHost's children: the constraint params of each child with an id,
 * as read last.
 */
public class LayoutConstraints {
    private final SparseArray<ConstraintHost.ConstraintParams> constraints = new SparseArray<>();

    /**
     * Replaces what was read before with the host's current children.
     */
    public void readFrom(ConstraintHost host) {
        constraints.clear();
        for (int i = 0; i < host.getChildCount(); i++) {
            View child = host.getChildAt(i);
            ViewGroup.LayoutParams params = child.getLayoutParams();
            if (child.getId() != View.NO_ID && params instanceof ConstraintHost.ConstraintParams) {
                constraints.put(child.getId(), (ConstraintHost.ConstraintParams) params);
            }
        }
    }
}
