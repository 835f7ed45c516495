/*
 * Builds the card text from the card_prefix and card_suffix string resources around a member
 * number, renders it as a CODE_128 bitmap with CodeEncoder, then decodes that bitmap's pixels with
 * ZXing. The test expects the decoded text to be only the bare number in that same format.
 */
package o;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The member card's content, drawn as CardActivity draws a "barcode" card, reads back as that content. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MemberCardTest {

    @Test
    public void memberNumberDrawnAsTheCardsBarCodeReadsBack() throws Exception {
        // The Robolectric application supplies the real string resources that the card screen
        // would read.
        Context context = RuntimeEnvironment.getApplication();
        String content = context.getString(R.string.card_prefix) + "40001234" + context.getString(R.string.card_suffix);
        // The bitmap is asked for at 600 by 200 pixels, and the format is passed as its name
        // string rather than as the enum.
        Bitmap code = new CodeEncoder(content, null, BarcodeFormat.CODE_128.toString(), 600, 200).toBitmap();

        // The array holds one ARGB int per pixel, row after row. With a stride equal to the width,
        // RGBLuminanceSource reads it back as exactly width by height.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // MultiFormatReader tries every format it knows, so the format assertion checks what the
        // encoder actually drew, not what the reader was told to expect.
        Result read = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels))));
        assertEquals("40001234", read.getText());
        assertEquals(BarcodeFormat.CODE_128, read.getBarcodeFormat());
    }
}
