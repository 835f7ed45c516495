/*
 * List decoration that leaves a gap under each item and paints a divider drawable in it.
 * getItemOffsets reserves the space for each item during layout, and onDraw then walks the
 * attached children and paints the divider just below each one across the parent's padded width.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

public class DividerDecoration extends ItemListView.Decoration {
    
    private final int[] ATTRS = new int[]{android.R.attr.listDivider};

    /**
     * Loaded once from the resource id given to the constructor; its intrinsic height sets how
     * tall each painted divider is.
     */
    public Drawable divider;
    private Context context;

    public DividerDecoration(Context context, int drawableRes){
        this.context = context;
        this.divider = DrawableLoader.getDrawable(context,drawableRes);
    }
  @Override
    public void getItemOffsets(Rect outRect, View view,
                               ItemListView parent, ItemListView.ListState state) {
        ItemListView.ItemLayoutParams params = (ItemListView.ItemLayoutParams)view.getLayoutParams();
        final int childPosition = params.getLayoutPosition();

        // Set space only under positions below the item count
        if (childPosition < state.getItemCount()) {
            // A fixed 10 px gap at the bottom, set independently of the divider's intrinsic
            // height.
            outRect.set(0, 0, 0, 10);
        }
        else { // No space
           outRect.setEmpty();
        }
    }


    @Override
    public void onDraw(Canvas c, ItemListView parent, ItemListView.ListState state) {
        int left = 0, right = 0, top = 0, bottom = 0, size;


	    left = parent.getPaddingLeft();
        right = parent.getWidth() - parent.getPaddingRight();

        size = parent.getChildCount();

        Log.d("AppLog"," Child count is: " + size);
        for (int i = 0; i < size; i++) {
            View child = parent.getChildAt(i);
            ItemListView.ItemLayoutParams params =(ItemListView.ItemLayoutParams)child.getLayoutParams();
            // The divider starts below the child's bottom margin, e.g. child bottom 200, margin 4
            // and a 2 px drawable give bounds from 204 to 206.
            top = child.getBottom() + params.bottomMargin;
            bottom = top + divider.getIntrinsicHeight();

            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

}
