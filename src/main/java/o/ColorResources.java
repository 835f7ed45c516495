/*
 * Resolves drawables, plain colours and colour state lists for a context. On API 23 and later,
 * colour state lists come straight from the framework. On older versions a per-context cache is
 * checked first, then the resource is inflated from XML with the context's theme and cached, with
 * ContextCompat as the last fallback. The shared cache is weakly keyed by Context and only read or
 * written while holding CACHE_LOCK.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.WeakHashMap;

import androidx.appcompat.widget.AppCompatDrawableManager;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ColorStateListInflaterCompat;

public final class ColorResources {
    /**
     * One reusable TypedValue per thread, so isColorResource avoids allocating on each call
     * without sharing a mutable object across threads.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE = new ThreadLocal<>();

    private static final java.lang.Object CACHE_LOCK = new java.lang.Object();
    /**
     * Weak keys let a Context be garbage-collected despite its cache entry; each SparseArray maps
     * a resource id to its cached entry.
     */
    private static final WeakHashMap<Context, SparseArray<ColorStateListEntry>> CACHE = new WeakHashMap<>(0);

    /**
     * Stores the Configuration in effect when the list was cached, so a later lookup can reject
     * the entry once the configuration differs.
     */
    static class ColorStateListEntry {
        final ColorStateList colorStateList;
        final Configuration configuration;

        ColorStateListEntry(ColorStateList colorStateList, Configuration configuration) {
            this.colorStateList = colorStateList;
            this.configuration = configuration;
        }
    }

    public static Drawable getDrawable(Context context, int i) {
        return AppCompatDrawableManager.get().getDrawable(context, i);
    }

    /** A plain colour resource (CouponAdapter). */
    public static int getColor(Context context, int i) {
        return ContextCompat.getColor(context, i);
    }

    public static ColorStateList getColorStateList(Context context, int i) {
        // The platform resolves themed colour state lists itself from API 23, so the cache and
        // inflater are bypassed there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColorStateList(i);
        }
        ColorStateList cachedColorStateList = getCachedColorStateList(context, i);
        if (cachedColorStateList != null) {
            return cachedColorStateList;
        }
        // A null result means the id is a plain colour value or inflation failed; in both cases
        // nothing is cached and ContextCompat handles the id.
        ColorStateList inflateColorStateList = inflateColorStateList(context, i);
        if (inflateColorStateList != null) {
            addColorStateList(context, i, inflateColorStateList);
            return inflateColorStateList;
        }
        return ContextCompat.getColorStateList(context, i);
    }

    private static ColorStateList inflateColorStateList(Context context, int i) {
        // A plain colour value has no XML to parse, so null sends the caller to the fallback.
        if (isColorResource(context, i)) {
            return null;
        }
        Resources resources = context.getResources();
        XmlResourceParser xml = resources.getXml(i);
        try {
            return ColorStateListInflaterCompat.createFromXml(resources, xml, context.getTheme());
        } catch (Exception e) {
            Log.e("AppCompatResources", "Failed to inflate ColorStateList, leaving it to the framework", e);
            return null;
        } finally {
            // Runs whether inflation succeeds or throws, so the parser is never left open.
            xml.close();
        }
    }

    private static ColorStateList getCachedColorStateList(Context context, int i) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListEntry> sparseArray = CACHE.get(context);
            if (sparseArray == null || sparseArray.size() <= 0) {
                return null;
            }
            ColorStateListEntry colorStateListEntry = sparseArray.get(i);
            if (colorStateListEntry != null) {
                if (colorStateListEntry.configuration.equals(context.getResources().getConfiguration())) {
                    return colorStateListEntry.colorStateList;
                }
                // A stale entry is dropped so the caller re-inflates it against the current
                // configuration and stores a fresh entry.
                sparseArray.remove(i);
            }
            return null;
        }
    }

    private static void addColorStateList(Context context, int i, ColorStateList colorStateList) {
        synchronized (CACHE_LOCK) {
            SparseArray<ColorStateListEntry> sparseArray = CACHE.get(context);
            if (sparseArray == null) {
                sparseArray = new SparseArray<>();
                CACHE.put(context, sparseArray);
            }
            // SparseArray.append is fastest for ascending ids but still works for any id,
            // replacing an existing entry with the same key.
            sparseArray.append(i, new ColorStateListEntry(colorStateList, context.getResources().getConfiguration()));
        }
    }

    private static boolean isColorResource(Context context, int i) {
        Resources resources = context.getResources();
        TypedValue typedValue = getTypedValue();
        // Passing true follows references, so an id that points at a colour value is also treated
        // as a colour.
        resources.getValue(i, typedValue, true);
        // TypedValue.TYPE_FIRST_COLOR_INT .. TypedValue.TYPE_LAST_COLOR_INT
        return typedValue.type >= 28 && typedValue.type <= 31;
    }

    private static TypedValue getTypedValue() {
        TypedValue typedValue = TYPED_VALUE.get();
        if (typedValue != null) {
            return typedValue;
        }
        TypedValue typedValue2 = new TypedValue();
        TYPED_VALUE.set(typedValue2);
        return typedValue2;
    }
}
