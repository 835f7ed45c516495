/*
 * Round-trips codes through the scanner. CodeEncoder draws text as a bitmap of the given format
 * and size. showToCamera paints that bitmap into the luminance plane of a camera-sized NV21 frame
 * and hands it to the preview. The scanner screen then finishes with the decoded text and format
 * as its result. Native graphics mode gives the bitmaps real pixel data to draw and read back.
 * scannerScreen grants the camera before setup; the denial test builds its screen without that
 * grant.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * A member or visit code becomes a QR or bar code image, and a camera frame showing that
 * image decodes back to its text on the scanner screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeScanTest {

    @Test
    public void memberCodeAsQrCodeIsScannedBackToItsText() throws Exception {
        // The 200 by 200 size asked for is kept in the drawn bitmap.
        Bitmap code = new CodeEncoder("MEMBER 4000 1234 5678", null, "QR_CODE", 200, 200).toBitmap();
        assertEquals(200, code.getWidth());

        TestActivity screen = scannerScreen();
        showToCamera(screen.findViewById(R.id.scanner_view), code);

        // A decoded frame finishes the screen with RESULT_OK. The text and format go into the
        // result intent under CaptureManager's keys.
        assertTrue(screen.isFinishing());
        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("MEMBER 4000 1234 5678", result.getStringExtra(CaptureManager.SCAN_RESULT));
        assertEquals("QR_CODE", result.getStringExtra(CaptureManager.SCAN_RESULT_FORMAT));
    }

    @Test
    public void visitCodeAsUpcBarCodeIsReadByTheAppsOwnEanReader() throws Exception {
        // 11 digits: the writer adds the check digit; UPC-A reads back as its EAN-13 form
        Bitmap code = new CodeEncoder("03600029145", null, "UPC_A", 190, 80).toBitmap();
        TestActivity screen = scannerScreen();
        showToCamera(screen.findViewById(R.id.scanner_view), code);

        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("0036000291452", result.getStringExtra(CaptureManager.SCAN_RESULT));
        assertEquals("EAN_13", result.getStringExtra(CaptureManager.SCAN_RESULT_FORMAT));
    }

    @Test
    public void frameWithoutACodeKeepsTheScannerOpen() {
        // An all-white frame has no code in it, so nothing decodes and the screen is still open
        // afterwards.
        Bitmap blank = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        blank.eraseColor(Color.WHITE);
        TestActivity screen = scannerScreen();
        showToCamera(screen.findViewById(R.id.scanner_view), blank);

        assertFalse(screen.isFinishing());
    }

    @Test
    public void refusedCameraClosesTheScannerWithoutAResult() {
        TestActivity screen = Robolectric.buildActivity(TestActivity.class).setup().get();
        assertFalse(screen.isFinishing());
        // The denial is fed straight to the permission callback with the request code
        // CaptureManager uses, and no camera grant is given first.
        screen.onRequestPermissionsResult(CaptureManager.CAMERA_PERMISSION_REQUEST,
                new String[] {Manifest.permission.CAMERA}, new int[] {PackageManager.PERMISSION_DENIED});

        // A refused camera finishes the screen with RESULT_CANCELED.
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
    }

    @Test(expected = IllegalArgumentException.class)
    public void eanCodeWithAWrongCheckDigitIsNotDrawn() throws Exception {
        // The same 13 digits that read back in the UPC test, with the last one changed. The check
        // digit no longer matches, so the encoder throws instead of drawing.
        new CodeEncoder("0036000291453", null, "EAN_13", 190, 80).toBitmap();
    }

    // the scanner screen as the app starts it, the camera allowed, decoding frames
    private static TestActivity scannerScreen() {
        // The grant comes before setup so the screen finds the camera allowed when it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        return Robolectric.buildActivity(TestActivity.class).setup().get();
    }

    // what the camera hands over: an NV21 frame whose luminance plane shows the image, centred
    private static void showToCamera(CameraPreviewView preview, Bitmap image) {
        // The preview's own frame size is used, so the buffer has the layout the decoder reads.
        FrameSize size = preview.getPreviewSize();
        // NV21 is a full-size luminance plane followed by a chroma plane half that size, so the
        // buffer holds width × height × 3 / 2 bytes. For example, 640 × 480 gives 307200 + 153600
        // = 460800.
        byte[] frame = new byte[size.width * size.height * 3 / 2];
        // Only the luminance plane is filled, with white, so the frame around the image reads as a
        // light border; the chroma bytes stay zero.
        java.util.Arrays.fill(frame, 0, size.width * size.height, (byte) 0xFF);
        // The image is centred, which assumes it is no larger than the frame.
        int left = (size.width - image.getWidth()) / 2;
        int top = (size.height - image.getHeight()) / 2;
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                // The red channel serves as each pixel's brightness, which matches the grey level
                // exactly for black and white code images.
                frame[(top + y) * size.width + left + x] = (byte) Color.red(image.getPixel(x, y));
            }
        }
        // No camera object is passed, and a frame still decodes, so decoding works from the bytes
        // alone.
        preview.onPreviewFrame(frame, null);
    }
}
