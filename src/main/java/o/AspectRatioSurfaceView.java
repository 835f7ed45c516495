package o;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

/**
 * Hosts a single SurfaceView, sized inside this view from aspectWidth and aspectHeight.
 */
public class AspectRatioSurfaceView extends ViewGroup {
    private static final String TAG = AspectRatioSurfaceView.class.getSimpleName();
    private int aspectHeight;
    private int aspectWidth;
    SurfaceView surfaceView;

    /**
     * i is the aspect width and j the aspect height. onLayout divides by both, so neither may be
     * zero.
     */
    public AspectRatioSurfaceView(Context context, AttributeSet attributeset, int i, int j) {
        super(context, attributeset);
        aspectHeight = j;
        aspectWidth = i;
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public SurfaceView getSurfaceView() {
		return surfaceView;
	}
    public SurfaceHolder getSurfaceHolder() {
        return getSurfaceView().getHolder();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 0, 0);
    }

    @Override
    protected void onMeasure(int i, int j) {
        setMeasuredDimension(resolveSize(getSuggestedMinimumWidth(), i), resolveSize(getSuggestedMinimumHeight(), j));
    }

    // Centers the surface inside this view, keeping the given aspect ratio.
    @Override
    protected void onLayout(boolean flag, int i, int j, int k, int l) {
        // Re-lays out the surface only when this view's bounds change and it has a child.
        if (!flag || getChildCount() <= 0) {
            return;
        }
        int i1 = k - i;
        int j1 = l - j;
        int k1 = aspectHeight;
        int l1 = aspectWidth;
        // For example, a 1000×500 view with aspect 4:3 takes this branch: the width is 500*4/3 =
        // 666, so the surface spans x 167 to 833 at full height.
        if (i1 * k1 > j1 * l1) {
            int j3 = (j1 * l1) / k1;
            surfaceView.layout((i1 - j3) / 2, 0, (i1 + j3) / 2, j1);
            return;
        }
        // Otherwise the full width is used, and the height is width*aspectHeight/aspectWidth,
        // centred vertically.
        int i4 = (i1 * k1) / l1;
        surfaceView.layout(0, (j1 - i4) / 2, i1, (j1 + i4) / 2);
    }

}
