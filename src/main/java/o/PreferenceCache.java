/*
 * One cache per preference name over SharedPreferences. getInstance creates and stores each cache,
 * placing names prefixed "direct_boot:" in device-protected storage where supported. read serves
 * values from a snapshot taken with getAll() and keeps it until the change listener clears it.
 * That listener also increments PreferenceChangeCounter and notifies the registered listeners.
 * unregisterAll detaches every listener and empties the registry.
 */
package o;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;

public final class PreferenceCache implements PreferenceReader {
    private final SharedPreferences prefs;

    /**
     * Volatile so that the unlocked fast path in read() sees either the latest snapshot or null.
     */
    private volatile Map<String, ?> cachedValues;

    /**
     * Guarded by the class lock in getInstance and unregisterAll.
     */
    private static final Map<String, PreferenceCache> instances = new ArrayMap<>();

    /**
     * Field initialisers run before the constructor body, so this listener exists when the
     * constructor registers it, and cacheLock is set before any callback can arrive.
     */
    private final SharedPreferences.OnSharedPreferenceChangeListener listener = (sharedPreferences, key) -> {
        synchronized (PreferenceCache.this.cacheLock) {
            // Clearing the snapshot makes the next read reload every value with getAll().
            cachedValues = null;
            PreferenceChangeCounter.increment();
        }
        // The listener list is walked under the instance lock, which is separate from cacheLock.
        synchronized (PreferenceCache.this) {
            Iterator<PreferenceChangeListener> it = PreferenceCache.this.listeners.iterator();
            while (it.hasNext()) {
                it.next().onAction();
            }
        }
    };

    private final java.lang.Object cacheLock = new java.lang.Object();
    private final List<PreferenceChangeListener> listeners = new ArrayList<>();

    static PreferenceCache getInstance(Context context, String name) {
        SharedPreferences sharedPreferences;
        Context deviceContext;
        // When DirectBoot.isSupported() is true, names without the "direct_boot:" prefix return null
        // unless DirectBoot.isUserUnlocked(context) passes.
        if (DirectBoot.isSupported() && !name.startsWith("direct_boot:") ? !DirectBoot.isUserUnlocked(context) : false) {
            return null;
        }
        synchronized (PreferenceCache.class) {
            // Caches are keyed by the full name, prefix included, so "direct_boot:x" and "x" get
            // separate caches.
            PreferenceCache cache = instances.get(name);
            if (cache == null) {
                if (name.startsWith("direct_boot:")) {
                    if (DirectBoot.isSupported()) {
                        deviceContext = context.createDeviceProtectedStorageContext();
                    } else {
                        deviceContext = context;
                    }
                    // Strips the 12-character "direct_boot:" prefix to get the file name.
                    // Device-protected storage is used only when DirectBoot.isSupported() is true.
                    sharedPreferences = deviceContext.getSharedPreferences(name.substring(12), Context.MODE_PRIVATE);
                } else {
                    sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
                }

                // Creation and storing happen under the class lock, so each name yields one cache.
                cache = new PreferenceCache(sharedPreferences);
                instances.put(name, cache);
            }
            return cache;
        }
    }

    private PreferenceCache(SharedPreferences sharedPreferences) {
        prefs = sharedPreferences;
        prefs.registerOnSharedPreferenceChangeListener(listener);
    }

    @Override
    public final java.lang.Object read(String key) {
        // Double-checked loading: the volatile field is read once into a local, and when it is
        // null it is checked again under cacheLock, so only one thread calls getAll() for a given
        // snapshot.
        Map<String, ?> values = cachedValues;
        if (values == null) {
            synchronized (cacheLock) {
                values = cachedValues;
                if (values == null) {
                    values = prefs.getAll();
                    cachedValues = values;
                }
            }
        }
        if (values != null) {
            return values.get(key);
        }
        return null;
    }

    static void unregisterAll() {
        synchronized (PreferenceCache.class) {
            for (PreferenceCache cache : instances.values()) {
                // After this, a cache still held elsewhere no longer has its snapshot cleared when
                // a preference changes.
                cache.prefs.unregisterOnSharedPreferenceChangeListener(cache.listener);
            }
            instances.clear();
        }
    }
}
