// Stand-in for the Glide image library (no served Glide version passes aapt): called members only.
// It really fetches (local Uris through the app's own UriLoader, http(s) over HttpURLConnection),
// decodes (sampled down to the requested size), crops, caches (decoded bitmaps in memory in the
// app's own LruCache; fetched data on disk as the request's CacheStrategy allows) and sets the
// image on the main thread.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.io.File;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import o.LruCache;

public final class Glide {
    private static Glide glide;

    final Context context;
    final Handler mainThread = new Handler(Looper.getMainLooper());
    final ExecutorService loaders = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "image-loader");
        thread.setDaemon(true);
        return thread;
    });
    // decoded images by request, sized by their bytes, an eighth of the heap at most
    final LruCache<String, Bitmap> memoryCache = new LruCache<String, Bitmap>(Runtime.getRuntime().maxMemory() / 8) {
        @Override
        public int sizeOf(Bitmap bitmap) {
            return bitmap.getByteCount();
        }
    };
    final File diskCacheDir;
    // the request each view waits for: a view reused for another image drops the older result
    final Map<ImageView, String> pending = new WeakHashMap<>();

    private Glide(Context context) {
        this.context = context;
        this.diskCacheDir = new File(context.getCacheDir(), "image_manager_disk_cache");
    }

    public static RequestManager with(Context context) {
        return new RequestManager(get(context));
    }

    static synchronized Glide get(Context context) {
        if (glide == null) {
            glide = new Glide(context.getApplicationContext());
        }
        return glide;
    }
}
