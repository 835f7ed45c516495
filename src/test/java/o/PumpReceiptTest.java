/*
 * Checks ReceiptActivity and StoreLocatorActivity against replies from the fuel service. Each
 * screen is created until onCreate throws HiddenClassUnavailableException, then used as it was
 * left. The QR test seeds the "qrtoken" preference, runs the private bindViews and showQrCode by
 * reflection, and reads the drawn bitmap back with a QR decoder. The other tests call onResult
 * with a reply JSON and a request tag, then inspect what the handler set. NATIVE graphics mode
 * gives the bitmap real pixels, which the decoder needs.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** After paying at the pump, the receipt screen shows the session's QR token as a QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PumpReceiptTest {

    @Test
    public void receiptScreenDrawsTheQrTokenAsAQrCode() throws Exception {
        // The token is written before create so showQrCode finds it in the default preferences;
        // the same "PX-7731-0042" is then expected both as text and as the decoded code.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putString("qrtoken", "PX-7731-0042").apply();
        ActivityController<ReceiptActivity> c = Robolectric.buildActivity(ReceiptActivity.class);
        try {
            c.create();
            fail("onCreate reaches the fuel service client's hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // what onCreate does past the lookup: bind the layout it set, then draw the code
        ReceiptActivity screen = c.get();
        call(screen, "bindViews");
        call(screen, "showQrCode");

        assertEquals("PX-7731-0042", ((TextView) screen.findViewById(R.id.token_text)).getText().toString());
        ImageView qr = screen.findViewById(R.id.qr_image);
        assertEquals(View.VISIBLE, qr.getVisibility());
        // The cast requires showQrCode to have put a bitmap drawable on the image view.
        Bitmap code = ((BitmapDrawable) qr.getDrawable()).getBitmap();
        // Decoding the pixels, rather than comparing images, ties the check to the encoded text
        // whatever the image size.
        assertEquals("PX-7731-0042", decode(code));
    }

    @Test
    public void aReceiptEndingShortlyAfterItsFuelSaleLabelShowsThePump() throws Exception {
        ActivityController<ReceiptActivity> c = Robolectric.buildActivity(ReceiptActivity.class);
        try {
            c.create();
            fail("onCreate reaches the fuel service client's hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        ReceiptActivity screen = c.get();
        // Error ID 0 is the success form, the same one the sign-in reply uses. From the receipt
        // "GAS & GO\nFUEL SALE PUMP 4" the expected label is "PUMP 4", the text after "FUEL SALE "
        // on the last line.
        String reply = "{\"Error\": {\"ID\": 0}, \"TransactionReceipt\": {\"Receipt\": \"GAS & GO\\nFUEL SALE PUMP 4\"}}";
        try {
            // The tag selects the receipt branch; the message is set on the dialog before the
            // throw.
            screen.onResult(reply, "GetTransactionReceipt_tag");
            fail("the message dialog styles its text through a hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        // the message the dialog was given before that lookup
        Field message = ReceiptActivity.class.getDeclaredField("popupCallbackText");
        message.setAccessible(true);
        assertEquals("PUMP 4", ((TextView) message.get(screen)).getText().toString());
    }

    @Test
    public void aTransactionResultReplyCarryingOnlyAnErrorIsIgnored() {
        ActivityController<StoreLocatorActivity> c = Robolectric.buildActivity(StoreLocatorActivity.class);
        try {
            c.create();
            fail("onCreate reaches the fuel service client's hidden class lookup");
        } catch (HiddenClassUnavailableException expected) {
            assertNull(expected.getCause());
        }
        StoreLocatorActivity screen = c.get();
        // A reply with Error ID 12 and no transaction part must leave transactionStatus null,
        // without throwing.
        screen.onResult("{\"Error\":{\"ID\":12,\"Message\":\"Pump not ready\"}}", "GetTransactionResultEx_tag");
        assertNull(screen.transactionStatus);
    }

    /**
     * getDeclaredMethod searches only the target's own class, so inherited methods cannot be
     * called this way.
     */
    private static void call(Object target, String name) throws Exception {
        Method method = target.getClass().getDeclaredMethod(name);
        method.setAccessible(true);
        method.invoke(target);
    }

    private static String decode(Bitmap bitmap) throws Exception {
        // getPixels fills one ARGB int per pixel, row by row with a stride equal to the width,
        // which is the layout RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
        // HybridBinarizer reduces luminance to black and white; decode throws if no code is found,
        // which fails the test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }
}
