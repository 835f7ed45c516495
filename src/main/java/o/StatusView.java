/*
 * Finds its preview, overlay and text children by type once inflation ends, links the overlay to
 * the preview, then routes status text and torch key presses through what it found.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The scanner's frame: holds the camera preview, the viewfinder overlay drawn over it and a
 * status line. The volume keys switch the torch.
 */
public class StatusView extends FrameLayout {
    private CameraPreviewView preview;
    private TextView statusText;

    public StatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        OverlayView overlay = null;
        // Children are matched by type in order, so if two share a type the last one wins; a child
        // of any other type is ignored.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof CameraPreviewView) {
                preview = (CameraPreviewView) child;
            } else if (child instanceof OverlayView) {
                overlay = (OverlayView) child;
            } else if (child instanceof TextView) {
                statusText = (TextView) child;
            }
        }
        // The overlay is linked only when both views were found.
        if (overlay != null && preview != null) {
            overlay.setCameraPreview(preview);
        }
    }

    public CameraPreviewView getPreview() {
        return preview;
    }

    public void setStatusText(String text) {
        if (statusText != null) {
            statusText.setText(text);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            // Volume up asks for the torch on and down for off. The key counts as handled only
            // when a preview exists and setTorch returns true, and volume keys never reach the
            // superclass.
            return preview != null && preview.setTorch(keyCode == KeyEvent.KEYCODE_VOLUME_UP);
        }
        return super.onKeyDown(keyCode, event);
    }
}
