package o;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the back camera's preview and hands single preview frames, turned upright and cut to the
 * framing rectangle, to a {@link FrameListener}.
 */
public class CameraPreviewView extends SurfaceView implements Camera.PreviewCallback {
    private final List<StateListener> stateListeners = new ArrayList<>();
    private Camera camera;
    private int rotation;
    private FrameSize previewSize;
    private FrameSize framingRectSize;
    private FrameListener frameListener;

    public CameraPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    public void setFramingRectSize(FrameSize size) {
        this.framingRectSize = size;
    }

    /** The preview frame's size once the camera is open, upright; null before. */
    public FrameSize getPreviewSize() {
        return previewSize;
    }

    /**
     * The scanning area in view coordinates, centred: the set framing size, else three quarters
     * of the view's shorter side; null while the view has no size.
     */
    public Rect getFramingRect() {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            return null;
        }
        int frameWidth = framingRectSize != null ? Math.min(framingRectSize.width, width) : Math.min(width, height) * 3 / 4;
        int frameHeight = framingRectSize != null ? Math.min(framingRectSize.height, height) : frameWidth;
        int left = (width - frameWidth) / 2;
        int top = (height - frameHeight) / 2;
        return new Rect(left, top, left + frameWidth, top + frameHeight);
    }

    /** Opens the camera and starts the preview; a camera that can't be had is reported to the listeners. */
    public void resume() {
        if (camera != null) {
            return;
        }
        try {
            camera = Camera.open();
            if (camera == null) {
                throw new RuntimeException("no back camera");
            }
            rotation = cameraRotation();
            camera.setDisplayOrientation(rotation);
            Camera.Size size = camera.getParameters().getPreviewSize();
            previewSize = rotation % 180 == 0 ? new FrameSize(size.width, size.height) : new FrameSize(size.height, size.width);
            for (StateListener listener : stateListeners) {
                listener.onPreviewSized();
            }
            camera.setPreviewDisplay(getHolder());
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            pause();
            for (StateListener listener : stateListeners) {
                listener.onCameraError(e);
            }
            return;
        }
        for (StateListener listener : stateListeners) {
            listener.onPreviewStarted();
        }
        if (frameListener != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    public void pause() {
        if (camera == null) {
            return;
        }
        camera.setPreviewCallback(null);
        camera.stopPreview();
        camera.release();
        camera = null;
        for (StateListener listener : stateListeners) {
            listener.onPreviewStopped();
            listener.onCameraClosed();
        }
    }

    /** Asks for the next preview frame; it goes to listener once. */
    public void requestFrame(FrameListener listener) {
        this.frameListener = listener;
        if (camera != null) {
            camera.setOneShotPreviewCallback(this);
        }
    }

    /** Switches the torch on or off; false when the camera is closed or has none. */
    public boolean setTorch(boolean on) {
        if (camera == null) {
            return false;
        }
        Camera.Parameters parameters = camera.getParameters();
        List<String> modes = parameters.getSupportedFlashModes();
        String mode = on ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (modes == null || !modes.contains(mode)) {
            return false;
        }
        parameters.setFlashMode(mode);
        camera.setParameters(parameters);
        return true;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera unused) {
        FrameListener listener = frameListener;
        if (listener == null || previewSize == null) {
            return;
        }
        frameListener = null;
        // the Y plane of the NV21 frame is its luminance, one byte a pixel
        int sensorWidth = rotation % 180 == 0 ? previewSize.width : previewSize.height;
        int sensorHeight = rotation % 180 == 0 ? previewSize.height : previewSize.width;
        ByteImage frame = new ByteImage(data, sensorWidth, sensorHeight).rotate(rotation);
        Rect framing = getFramingRect();
        if (framing != null) {
            // the framing rectangle, from view to frame coordinates
            float scaleX = frame.width() / (float) getWidth();
            float scaleY = frame.height() / (float) getHeight();
            Rect crop = new Rect((int) (framing.left * scaleX), (int) (framing.top * scaleY), (int) (framing.right * scaleX), (int) (framing.bottom * scaleY));
            if (crop.width() > 0 && crop.height() > 0) {
                frame = frame.subsample(crop, 1);
            }
        }
        listener.onFrame(frame);
    }

    // how far the back camera's image must turn clockwise to stand upright on this display
    private int cameraRotation() {
        int sensor = 0;
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(id, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                sensor = info.orientation;
                break;
            }
        }
        int display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation();
        int displayDegrees = display == Surface.ROTATION_90 ? 90 : display == Surface.ROTATION_180 ? 180 : display == Surface.ROTATION_270 ? 270 : 0;
        return (sensor - displayDegrees + 360) % 360;
    }

    public interface StateListener {
        void onPreviewSized();

        void onPreviewStarted();

        void onPreviewStopped();

        void onCameraError(Exception reason);

        void onCameraClosed();
    }

    public interface FrameListener {
        void onFrame(ByteImage frame);
    }
}
