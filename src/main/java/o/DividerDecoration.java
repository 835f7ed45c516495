/*
 * RecyclerView decoration that reserves a 10-pixel gap below each item in getItemOffsets and, in
 * onDraw, draws one drawable under each attached child's bottom edge. The constructor's argument
 * is resolved with ContextCompat.getDrawable, so it must be a drawable resource id.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class DividerDecoration extends RecyclerView.ItemDecoration {

    private final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public Drawable divider;
    private Context context;

    public DividerDecoration(Context context, int color) {
        this.context = context;
        // onDraw reads the intrinsic height of this drawable and draws it as is.
        divider = ContextCompat.getDrawable(context, color);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The view's layout params must be RecyclerView.LayoutParams, or the cast throws.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int itemPosition = params.getViewLayoutPosition();
        // Positions below state.getItemCount() get a 10-pixel bottom gap; all
        // others get no offset.
        if (itemPosition < state.getItemCount()) {
            outRect.set(0, 0, 0, 10);
        } else {
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        // The divider spans the parent's width inside its horizontal padding: width 1080 with 16
        // px padding on each side gives left 16 and right 1064.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();

        Log.d("Acme", " Child count is: " + childCount);

        // getChildCount counts only the children currently attached, so only those rows get a
        // divider.
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The divider starts below the child's bottom margin and is as tall as the drawable:
            // bottom 200, margin 8 and an intrinsic height of 2 give 208 to 210.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();

            // One drawable is reused for every child, so its bounds are reset before each draw.
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }
}
