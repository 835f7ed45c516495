/*
 * Draws a row of page dots centred in the view. The count comes from the attached pager's adapter
 * and the filled dot from currentItem, which the pager's page-change listener updates. Every
 * setter calls invalidate, so any change of page, colour or pager is redrawn on the next frame.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * The dots under the home's image pager (HomeActivity): one circle per page, stroked in the stroke
 * colour, the current page filled in the fill colour. It follows the pager's page changes.
 */
public class PageIndicator extends View {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ViewPager viewPager;
    private int currentItem;

    public PageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The stroke width is 2dp, converted to pixels with the screen density so the outline
        // looks the same on every screen.
        strokePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Keeps currentItem in step with the pager, so the filled dot follows swipes without the
        // caller updating it.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentItem(position);
            }
        });
        invalidate();
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        invalidate();
    }

    public void setFillColor(int color) {
        fillPaint.setColor(color);
        invalidate();
    }

    public void setStrokeColor(int color) {
        strokePaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no pager or no adapter the count is 0, the loop below never runs and nothing is
        // drawn.
        int count = viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Dot size follows the view height: a 40px-high view gives radius 10 and centres 30px
        // apart, a 10px gap between dots.
        float radius = getHeight() / 4f;
        float step = radius * 3;
        // Centres the row: for width 200, step 30 and 3 dots, start is (200 - 60) / 2 = 70, giving
        // dots at 70, 100 and 130.
        float start = (getWidth() - step * (count - 1)) / 2f;
        for (int i = 0; i < count; i++) {
            float x = start + i * step;
            // A currentItem outside 0..count-1 matches no dot, so every dot is drawn as an outline
            // only.
            if (i == currentItem) {
                canvas.drawCircle(x, getHeight() / 2f, radius, fillPaint);
            }
            // The outline is drawn after the fill, so it also sits on top of the current dot's
            // filled circle.
            canvas.drawCircle(x, getHeight() / 2f, radius, strokePaint);
        }
    }
}
