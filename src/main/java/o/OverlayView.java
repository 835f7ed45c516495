/*
 * Draws a scanning overlay above a camera preview: the area outside the framing rectangle is
 * darkened, and inside it goes either a translucent result bitmap or a pulsing laser line with
 * candidate points. Geometry comes from the attached CameraPreviewView through updateFromCamera,
 * which runs on every draw and when the preview reports its size, and nothing is drawn until both
 * a framing rect and a preview size are known. Points given to addPossibleResultPoint are drawn
 * large on the next frame and small on the one after. While no bitmap is set, each draw schedules
 * a redraw of the frame area 80 ms later.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import com.google.zxing.ResultPoint;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 *
 */
public class OverlayView extends View {
    protected static final String TAG = OverlayView.class.getSimpleName();
    /**
     * Alpha steps for the laser line, one per draw, so at about 80 ms per redraw a full pulse of
     * eight steps takes roughly 640 ms.
     */
    protected static final int[] PULSE_ALPHAS = {0, 64, 128, 192, 255, 192, 128, 64};

    protected final Paint paint;
    protected Bitmap bitmap;
    protected int maskColor;
    protected final int bitmapMaskColor;
    protected final int resultPointColor;
    protected final int laserColor;
    protected boolean laserVisible;
    protected int pulseIndex;
    protected List<ResultPoint> possibleResultPoints;
    /**
     * Points drawn large on the last frame, drawn small on this one and then cleared; the two
     * lists trade roles after each draw that had new points.
     */
    protected List<ResultPoint> lastPossibleResultPoints;
    protected CameraPreviewView cameraPreview;
    /**
     * Framing rect and preview size from the same update; both keep their old values while the
     * preview returns null for either.
     */
    protected Rect frame;
    protected FrameSize previewSize;

    // This constructor is used when the class is built from an XML resource.
    public OverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        final TypedArray styledAttributes = getContext().obtainStyledAttributes(attrs, R.styleable.OverlayView);
        maskColor = styledAttributes.getColor(R.styleable.OverlayView_maskColor, resources.getColor(R.color.mask_color));
        bitmapMaskColor = styledAttributes.getColor(R.styleable.OverlayView_bitmapMaskColor, resources.getColor(R.color.bitmap_mask_color));
        laserColor = styledAttributes.getColor(R.styleable.OverlayView_laserColor, resources.getColor(R.color.laser_color));
        resultPointColor = styledAttributes.getColor(R.styleable.OverlayView_resultPointColor, resources.getColor(R.color.result_point_color));
        laserVisible = styledAttributes.getBoolean(R.styleable.OverlayView_laserEnabled, true);
        styledAttributes.recycle();

        pulseIndex = 0;
        // Initial capacity matches the 20-point cap in addPossibleResultPoint.
        possibleResultPoints = new ArrayList<ResultPoint>(20);
        lastPossibleResultPoints = new ArrayList<ResultPoint>(20);
    }

    public void setCameraPreview(CameraPreviewView preview) {
        this.cameraPreview = preview;
        // Only onPreviewSized acts: it pulls the new geometry and asks for a redraw, because
        // onDraw draws nothing until both the frame and the preview size are set.
        preview.addStateListener(new CameraPreviewView.StateListener() {
            @Override
            public void onPreviewStopped() {

            }

            @Override
            public void onCameraClosed() {

            }

            @Override
            public void onPreviewStarted() {

            }

            @Override
            public void onPreviewSized() {
                updateFromCamera();
                invalidate();
            }

            @Override
            public void onCameraError(Exception reason) {

            }
        });
    }

    protected void updateFromCamera() {
        if (cameraPreview == null) {
            return;
        }
        final Rect framingRect = cameraPreview.getFramingRect();
        final FrameSize frameSize = cameraPreview.getPreviewSize();
        // Both are replaced together or not at all, so frame and previewSize never mix two
        // different updates.
        if (framingRect != null && frameSize != null) {
            frame = framingRect;
            previewSize = frameSize;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        updateFromCamera();
        Rect frame = this.frame;
        if (frame == null || previewSize == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(bitmap != null ? bitmapMaskColor : maskColor);
        // Four strips cover the area above, left of, right of and below the frame. The +1 offsets
        // keep frame.right and frame.bottom inside the clear area, so a frame with bottom 300
        // leaves row 300 clear and darkens from row 301 down.
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);

        if (bitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(0xA0);
            // The setAlpha call above overrides the mask color's own alpha, so the bitmap is drawn
            // at alpha 160, stretched to fill the frame.
            canvas.drawBitmap(bitmap, null, frame, paint);
        } else {

            if (laserVisible) {
                // Draw a pulsing "laser scanner" line through the middle of the frame
                paint.setColor(laserColor);
                // The alpha is read before the index advances, so the first laser frame uses alpha
                // 0 and the index wraps from 7 back to 0.
                paint.setAlpha(PULSE_ALPHAS[pulseIndex]);
                pulseIndex = (pulseIndex + 1) % PULSE_ALPHAS.length;
                // Gives a band three pixels high; a frame from top 100 to bottom 300 has middle
                // 200 and fills rows 199 to 201.
                int middle = frame.height() / 2 + frame.top;
                canvas.drawRect(frame.left + 2, middle - 1, frame.right - 1, middle + 2, paint);
            }

            // Points are scaled by view size over preview size; a view 1080 wide over a preview
            // 1920 wide gives scaleX 0.5625.
            float scaleX = getWidth() / (float) previewSize.width;
            float scaleY = getHeight() / (float) previewSize.height;

            // Points from the previous frame are drawn dimmer, at radius 3, and then dropped.
            if (!lastPossibleResultPoints.isEmpty()) {
                paint.setAlpha(0x50);
                paint.setColor(resultPointColor);
                for (ResultPoint point : lastPossibleResultPoints) {
                    canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), 3.0f, paint);
                }
                lastPossibleResultPoints.clear();
            }

            if (!possibleResultPoints.isEmpty()) {
                paint.setAlpha(0xA0);
                paint.setColor(resultPointColor);
                for (ResultPoint point : possibleResultPoints) {
                    canvas.drawCircle((int) (point.getX() * scaleX), (int) (point.getY() * scaleY), 6.0f, paint);
                }

                // Swapping makes this frame's points the next frame's faded set and reuses the
                // emptied list for new points without allocating.
                List<ResultPoint> points = possibleResultPoints;
                possibleResultPoints = lastPossibleResultPoints;
                lastPossibleResultPoints = points;
                possibleResultPoints.clear();
            }

            // Request another update at the animation interval, but only
            // repaint the laser line,
            // not the entire viewfinder mask.
            postInvalidateDelayed(80L, frame.left - 6, frame.top - 6, frame.right + 6, frame.bottom + 6);
        }
    }

    public void addPossibleResultPoint(ResultPoint point) {
        // No more than 20 points wait for a draw; extra points are dropped until the next draw
        // empties the list.
        if (possibleResultPoints.size() < 20) {
            possibleResultPoints.add(point);
        }
    }

    /**
     * Only stored; it shows on the next draw and is ignored while a bitmap is set.
     */
    public void setMaskColor(int maskColor) {
        this.maskColor = maskColor;
    }

    public void setLaserVisibility(boolean visible) {
        this.laserVisible = visible;
    }
}
