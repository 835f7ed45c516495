package o;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Reader;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Runs a scan for the scanner screen: camera permission, preview frames from the status view's
 * camera preview, decoding, and the result handed back to the caller as SCAN_RESULT and
 * SCAN_RESULT_FORMAT, the extras a scan intent answers with.
 */
public class CaptureManager implements CameraPreviewView.FrameListener {
    public static final String SCAN_RESULT = "SCAN_RESULT";
    public static final String SCAN_RESULT_FORMAT = "SCAN_RESULT_FORMAT";
    // the caller's optional prompt and comma-separated format names
    static final String PROMPT_MESSAGE = "PROMPT_MESSAGE";
    static final String SCAN_FORMATS = "SCAN_FORMATS";
    static final int CAMERA_PERMISSION_REQUEST = 0xC0DE;

    private final Activity activity;
    private final StatusView statusView;
    // the tree's own readers of EAN-13/UPC-A and Aztec first, then ZXing's for every other format
    private final Reader[] readers = {new Ean13Decoder(), new app.BarcodeDecoder(), new MultiFormatReader()};
    private final Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
    private boolean enabled = true;
    private boolean scanning;
    private boolean destroyed;

    public CaptureManager(Activity activity, StatusView statusView) {
        this.activity = activity;
        this.statusView = statusView;
    }

    public void initFromIntent(Intent intent, Bundle savedInstanceState) {
        if (intent == null) {
            return;
        }
        String prompt = intent.getStringExtra(PROMPT_MESSAGE);
        if (prompt != null) {
            statusView.setStatusText(prompt);
        }
        String formats = intent.getStringExtra(SCAN_FORMATS);
        if (formats != null) {
            List<BarcodeFormat> possible = new ArrayList<>();
            for (String name : formats.split(",")) {
                possible.add(BarcodeFormat.valueOf(name.trim()));
            }
            hints.put(DecodeHintType.POSSIBLE_FORMATS, possible);
        }
    }

    /** When enabled, a refused camera permission is explained in a dialog before the screen closes. */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Starts decoding preview frames until one holds a code. */
    public void start() {
        scanning = true;
        statusView.getPreview().requestFrame(this);
    }

    public void onResume() {
        if (activity.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            statusView.getPreview().resume();
        } else {
            activity.requestPermissions(new String[] {Manifest.permission.CAMERA}, CAMERA_PERMISSION_REQUEST);
        }
    }

    public void onPause() {
        statusView.getPreview().pause();
    }

    public void onDestroy() {
        destroyed = true;
    }

    public void onSaveInstanceState(Bundle outState) {
        // nothing of a scan outlives the screen: a restored screen scans anew
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != CAMERA_PERMISSION_REQUEST) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            statusView.getPreview().resume();
        } else if (enabled && !destroyed) {
            new AlertDialog.Builder(activity)
                    .setMessage(R.string.scanner_camera_needed)
                    .setPositiveButton(android.R.string.ok, (dialog, which) -> activity.finish())
                    .setOnCancelListener(dialog -> activity.finish())
                    .show();
        } else {
            activity.finish();
        }
    }

    @Override
    public void onFrame(ByteImage frame) {
        if (!scanning || destroyed) {
            return;
        }
        Result result = decode(frame);
        if (result == null) {
            statusView.getPreview().requestFrame(this);
            return;
        }
        scanning = false;
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, result.getText());
        data.putExtra(SCAN_RESULT_FORMAT, result.getBarcodeFormat().toString());
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    /** The first code that one of the readers finds in the luminance frame, or null. */
    Result decode(ByteImage frame) {
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(frame.data(), frame.width(), frame.height(), 0, 0, frame.width(), frame.height(), false)));
        for (Reader reader : readers) {
            try {
                return reader.decode(bitmap, hints.isEmpty() ? null : hints);
            } catch (ReaderException notThisOne) {
                // try the next reader
            } finally {
                reader.reset();
            }
        }
        return null;
    }
}
