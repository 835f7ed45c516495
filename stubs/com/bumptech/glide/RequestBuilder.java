// Stand-in for Glide's request builder (see Glide.java): the options the app sets, then into()
// shows the placeholder, loads on a worker thread and sets the image on the main thread.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import o.CacheStrategy;
import o.DataFetcher;
import o.DataOrigin;
import o.ModelLoader;
import o.OnResourceReadyCallback;
import o.UriKey;
import o.UriLoader;

public class RequestBuilder implements OnResourceReadyCallback {
    private static final String TAG = "Glide";
    private final Glide glide;
    private final String model;
    private int placeholderId;
    private Drawable placeholder;
    private Drawable error;
    private int size;
    private boolean centerCrop;
    private CacheStrategy strategy = CacheStrategy.AUTOMATIC;

    RequestBuilder(Glide glide, String model) {
        this.glide = glide;
        this.model = model;
    }

    public RequestBuilder placeholder(int resourceId) {
        this.placeholderId = resourceId;
        return this;
    }

    /** Decodes to fit a square of this side (and crops to it with centerCrop). */
    public RequestBuilder override(int size) {
        this.size = size;
        return this;
    }

    @Override
    public RequestBuilder centerCrop() {
        this.centerCrop = true;
        return this;
    }

    /** The image is shown at once; this stand-in has no transitions to leave out. */
    @Override
    public RequestBuilder dontAnimate() {
        return this;
    }

    @Override
    public RequestBuilder diskCacheStrategy(CacheStrategy strategy) {
        this.strategy = strategy;
        return this;
    }

    public RequestBuilder cacheStrategy(CacheStrategy strategy) {
        return diskCacheStrategy(strategy);
    }

    @Override
    public RequestBuilder error(Drawable drawable) {
        this.error = drawable;
        return this;
    }

    public RequestBuilder apply(RequestOptions options) {
        if (options.getPlaceholder() != null) {
            this.placeholder = options.getPlaceholder();
        }
        if (options.getOverrideSize() > 0) {
            this.size = options.getOverrideSize();
        }
        return this;
    }

    /**
     * Unlike Glide, whose into(ImageView) throws when not called on the main thread and returns
     * the view's target, this stub checks no thread and returns nothing.
     */
    @Override
    public void into(ImageView view) {
        String key = model + "#" + size + (centerCrop ? "#crop" : "");
        // Glide cancels the view's earlier request here; this stub lets the older load run to the
        // end and only drops its result when the key no longer matches.
        glide.pending.put(view, key);
        Bitmap cached = glide.memoryCache.get(key);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageDrawable(placeholder != null ? placeholder : placeholderId != 0 ? view.getContext().getDrawable(placeholderId) : null);
        glide.loaders.execute(() -> {
            Bitmap loaded = null;
            try {
                loaded = decode(fetch());
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Load failed for " + model, e);
            }
            Bitmap result = loaded;
            glide.mainThread.post(() -> {
                if (!key.equals(glide.pending.get(view))) {
                    return;
                }
                glide.pending.remove(view);
                if (result != null) {
                    glide.memoryCache.put(key, result);
                    view.setImageBitmap(result);
                } else if (error != null) {
                    view.setImageDrawable(error);
                }
            });
        });
    }

    // the encoded image: from the disk cache, a local Uri through the app's UriLoader, or the network
    private byte[] fetch() throws IOException {
        Uri uri = Uri.parse(model);
        if (uri.getScheme() == null) {
            uri = Uri.fromFile(new File(model));
        }
        boolean remote = "http".equals(uri.getScheme()) || "https".equals(uri.getScheme());
        File cacheFile = new File(glide.diskCacheDir, diskCacheName(uri));
        if (strategy.isDataCacheable() && cacheFile.isFile()) {
            try (InputStream in = new FileInputStream(cacheFile)) {
                return readAll(in);
            }
        }
        byte[] data = remote ? download(uri) : readLocal(uri);
        if (strategy.isDataCacheable() && strategy.isCacheableFrom(remote ? DataOrigin.REMOTE : DataOrigin.LOCAL)) {
            glide.diskCacheDir.mkdirs();
            try (OutputStream out = new FileOutputStream(cacheFile)) {
                out.write(data);
            }
        }
        return data;
    }

    private byte[] readLocal(Uri uri) throws IOException {
        ModelLoader<Uri, InputStream> loader = new UriLoader.StreamFactory(glide.context.getContentResolver()).build(null);
        if (!loader.handles(uri)) {
            throw new IOException("No loader for " + uri);
        }
        DataFetcher<InputStream> fetcher = loader.buildLoadData(uri, size, size, null).fetcher;
        byte[][] data = new byte[1][];
        IOException[] failure = new IOException[1];
        fetcher.loadData(new DataFetcher.DataCallback<InputStream>() {
            @Override
            public void onDataReady(InputStream stream) {
                try {
                    data[0] = readAll(stream);
                } catch (IOException e) {
                    failure[0] = e;
                }
            }

            @Override
            public void onLoadFailed(Exception e) {
                failure[0] = e instanceof IOException ? (IOException) e : new IOException(e);
            }
        });
        fetcher.cleanup();
        if (failure[0] != null) {
            throw failure[0];
        }
        return data[0];
    }

    private static byte[] download(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + uri);
            }
            try (InputStream in = connection.getInputStream()) {
                return readAll(in);
            }
        } finally {
            connection.disconnect();
        }
    }

    // decoded at the smallest power-of-two step that still covers the requested size, then cropped
    private Bitmap decode(byte[] data) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not an image: " + model);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (size > 0 && Math.min(bounds.outWidth, bounds.outHeight) / (options.inSampleSize * 2) >= size) {
            options.inSampleSize *= 2;
        }
        // Glide's decoder turns images upright by their EXIF orientation; this stub decodes the
        // bytes as stored, with no rotation.
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
        if (bitmap == null) {
            throw new IOException("Could not decode " + model);
        }
        if (!centerCrop || size <= 0) {
            return bitmap;
        }
        // scale the shorter side to size, then keep the middle square
        float scale = size / (float) Math.min(bitmap.getWidth(), bitmap.getHeight());
        int scaledWidth = Math.max(size, Math.round(bitmap.getWidth() * scale));
        int scaledHeight = Math.max(size, Math.round(bitmap.getHeight() * scale));
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
        return Bitmap.createBitmap(scaled, (scaledWidth - size) / 2, (scaledHeight - size) / 2, size, size);
    }

    private static String diskCacheName(Uri uri) {
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            new UriKey(uri).updateDiskCacheKey(digest);
            StringBuilder name = new StringBuilder();
            for (byte b : digest.digest()) {
                name.append(String.format("%02x", b));
            }
            return name.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[16 * 1024];
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
