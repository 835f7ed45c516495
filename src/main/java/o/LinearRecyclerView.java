/*
 * RecyclerView that installs a vertical, non-reversed LinearLayoutManager in its three-argument
 * constructor, which the shorter constructors reach by chaining. setHandler accepts a handler and
 * discards it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearRecyclerView extends RecyclerView implements HandlerAware {
    public LinearRecyclerView(Context context) {
        this(context, null);
    }

    public LinearRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Orientation 1 means vertical.
        setLayoutManager(new LinearLayoutManager(context, 1, false));
    }

    @Override
    public void setHandler(ListHandler handler) {
    }
}
