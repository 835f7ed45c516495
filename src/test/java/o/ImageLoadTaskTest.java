/*
 * Checks that an image task shows a placeholder at once and later sets a bitmap sized to the
 * requested square, first from a PNG file in app storage and then from a loopback HTTP server.
 * Each test calls the task's run() on the test thread and then calls awaitImage. awaitImage sleeps
 * and idles the main looper until the view holds a BitmapDrawable. The remote test counts requests
 * in the handler. This shows that two tasks asking for different sizes of the same URL make a
 * single fetch between them.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A screen's image loads from a local source into its ImageView. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageLoadTaskTest {
    /**
     * The Robolectric application supplies the files directory that the source image is written
     * to, and it is the context every task and view is built with.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void localImageIsDecodedCroppedToTheRequestSizeAndSetOnTheView() throws Exception {
        File file = new File(context.getFilesDir(), "store.png");
        // The source is 400×200, a 2:1 shape, while the request is the square 100. A 100×100
        // result therefore means the decode changed the aspect, not only the scale.
        Bitmap source = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(file)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView view = newImageView();

        // run() returns before the bitmap is set, so the very next check sees the ColorDrawable
        // placeholder. The decoded image arrives only after awaitImage lets queued work run.
        new ImageLoadTaskA(view, context, Uri.fromFile(file).toString(), 100).run();
        assertTrue("placeholder while loading", view.getDrawable() instanceof ColorDrawable);

        Bitmap shown = ((BitmapDrawable) awaitImage(view)).getBitmap();
        assertEquals(100, shown.getWidth());
        assertEquals(100, shown.getHeight());
        // The centre pixel of the 100×100 result must still carry the source colour after decoding
        // and resizing.
        assertEquals(Color.RED, shown.getPixel(50, 50));
    }

    @Test
    public void remoteImageIsFetchedOnceThenServedFromTheDiskCache() throws Exception {
        Bitmap source = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.BLUE);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        source.compress(Bitmap.CompressFormat.PNG, 100, png);
        AtomicInteger fetches = new AtomicInteger();
        // Port 0 lets the system pick a free port on the loopback address, and the URL below reads
        // that port back.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/menu/item.png", exchange -> {
            // Every request that reaches the handler bumps this count, so the final check can tell
            // a network fetch from a cache hit.
            fetches.incrementAndGet();
            exchange.sendResponseHeaders(200, png.size());
            exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/menu/item.png";
            ImageView first = newImageView();
            new ImageLoadTaskA(first, context, url, 100).run();
            assertEquals(100, ((BitmapDrawable) awaitImage(first)).getBitmap().getWidth());

            // another size is another decoded image, but the same fetched data
            ImageView second = newImageView();
            // Size 50 makes a different decoded image from the same URL. A count still at 1
            // afterwards means the data came from the cache, not a second request.
            new ImageLoadTaskB(second, context, url, 50).run();
            Bitmap shown = ((BitmapDrawable) awaitImage(second)).getBitmap();
            assertEquals(50, shown.getWidth());
            assertEquals(Color.BLUE, shown.getPixel(25, 25));
            assertEquals(1, fetches.get());
        } finally {
            // The server stops in finally, so a failed assertion does not leave the port bound.
            server.stop(0);
        }
    }

    private ImageView newImageView() {
        ImageView view = new ImageView(context);
        // Each view gets fixed 100×100 layout parameters.
        view.setLayoutParams(new ViewGroup.LayoutParams(100, 100));
        return view;
    }

    private static Drawable awaitImage(ImageView view) throws InterruptedException {
        // The loop polls up to 200 times, 10 ms apart, about 2 s plus idling time. If it times out
        // it returns whatever drawable is present, and the caller's BitmapDrawable cast then
        // fails.
        for (int i = 0; i < 200 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(10);
            // Idling the main looper runs any result posted back to the main thread, which is
            // where the view's drawable gets replaced.
            shadowOf(Looper.getMainLooper()).idle();
        }
        return view.getDrawable();
    }
}
