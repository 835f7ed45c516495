package com.jalvivio.client.android.app.util;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import lib.ColorResolver;
import lib.R;

/**
 * Scales children by their distance from the horizontal centre and reports the centred item when
 * scrolling stops.
 */
public class PickerLayoutManager extends LinearLayoutManager {

    private float decayFactor = 0.5f; // how much scale decays based on distance from the center
    private float visibleFraction = 0.9f; // how much of the RV width does visible area take (value from 0 to 1)
    private boolean fadeEnabled = true; // true if alpha attribute has to be changed according to cell's distance from center
    private Context context;
    private OnCenterItemListener listener; // this will get notified when the middle item is updated
    /**
     * to know whether colors of textView should be updated i.e doing on only first iteration
     */
    private boolean colorPending = true;
    String selectedText;

    public PickerLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        // every time we add new items to the LayoutManager this method will be called
        // we need to update scale of the items for the case when new items are attached
        scaleChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // this method is called whenever user scrolls the content
        // dx gives the amount of content being scrolled (or panned), we will use this value to update scale of the
        // views
        if (getOrientation() == 0) {
            int delta = super.scrollHorizontallyBy(dx, recycler, state);
            scaleChildren();
            return delta;
        }
        return 0;
    }

    private void scaleChildren() {
        float midpoint = getWidth() / 2f;
        // A width of 1000 gives a midpoint of 500 and a visible distance of 450 at the default
        // fraction of 0.9.
        float visibleDistance = visibleFraction * midpoint;

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            // find out the centre position of the view
            float childMid = (getDecoratedLeft(view) + getDecoratedRight(view)) / 2f;

            // Only the first child of the first pass gets the selected style. Nothing sets the
            // flag back to true.
            if (colorPending) {
                // Every child must be a TextView, or this cast throws.
                TextView textView = (TextView) getChildAt(i);
                textView.setTextColor(ColorResolver.getColor(context, R.color.picker_text));
                textView.setBackgroundResource(R.drawable.picker_item_selected);
                colorPending = false;
            }

            // the scale shrinks linearly with the distance from the center, capped at the visible distance
            float scale = decayFactor * -1f * Math.min(visibleDistance, Math.abs(midpoint - childMid)) / visibleDistance + 1.3f;
            view.setScaleX(scale);
            view.setScaleY(scale);

            // Alpha takes the same value as the scale, so it ranges from 0.8 to 1.3.
            if (fadeEnabled) view.setAlpha(scale);
        }
    }

    /**
     * position is an index among the attached children, not an adapter position.
     */
    public void highlightItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView textView = (TextView) getChildAt(i);
            if (i == position) {
                textView.setTextColor(ColorResolver.getColor(context, R.color.picker_text));
                textView.setBackgroundResource(R.drawable.picker_item_selected);
            } else {
                textView.setTextColor(ColorResolver.getColor(context, R.color.picker_text));
                textView.setBackgroundResource(R.drawable.picker_item_default);
            }
        }
    }

    // scroll change listener
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // State 0 is the idle state, so this runs only once scrolling has stopped.
        if (state == 0 && listener != null) {

            // find the view closest to the center
            float max = 0;
            int center = 0;
            for (int i = 0; i < getChildCount(); i++) {
                // The child with the largest scale is treated as the centre. With strict "<", a
                // tie keeps the earlier child.
                if (max < getChildAt(i).getScaleY()) {
                    max = getChildAt(i).getScaleY();
                    center = i;
                }
            }
            for (int i = 0; i < getChildCount(); i++) {
                TextView textView = (TextView) getChildAt(i);
                if (i == center) {
                    textView.setTextColor(ColorResolver.getColor(context, R.color.picker_text));
                    textView.setBackgroundResource(R.drawable.picker_item_selected);
                    selectedText = textView.getText().toString();
                } else {
                    textView.setTextColor(ColorResolver.getColor(context, R.color.picker_text));
                    textView.setBackgroundResource(R.drawable.picker_item_default);
                }
            }

            // With no children, center stays 0, the view passed is null and selectedText keeps its
            // previous value.
            listener.onCenterItem(getChildAt(center), center, selectedText);
        }
    }

    /**
     * to set the visibility of the area where the adapter items are drawn.
     *
     * @param fraction - the value of fraction varies from 0 to 1;
     */
    public void setVisibleFraction(float fraction) {
        // The fraction must be above 0. With 0 the visible distance is zero and every scale
        // becomes NaN.
        visibleFraction = fraction;
    }

    /** How much a cell shrinks at the edge of the visible area (0.5 by default). */
    public void setItemScale(float decayFactor) {
        this.decayFactor = decayFactor;
    }

    public void setFadeEnabled(boolean fadeEnabled) {
        this.fadeEnabled = fadeEnabled;
    }

    // an interface to get the updated view when the scrolling stops
    public interface OnCenterItemListener {
        void onCenterItem(View centerView, int position, String selectedText);
    }

    public void setListener(OnCenterItemListener listener) {
        this.listener = listener;
    }
}
