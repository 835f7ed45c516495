/*
 * Keeps named ComponentHost callbacks in an ArrayMap and passes each lifecycle event on to all of
 * them in map order. Saved state is split by name: onSaveInstanceState gives each callback a fresh
 * Bundle stored under its name, and onCreate hands each callback the Bundle stored under that same
 * name.
 */
package o;

import android.content.Intent;
import android.os.Bundle;

import java.util.Map;

import androidx.collection.ArrayMap;

/**
 * The ComponentHosts that a host fragment keeps by name, and the activity lifecycle it hands them.
 */
final class ComponentHosts {
    private final Map<String, ComponentHost> callbacks = new ArrayMap<>();

    void add(String name, ComponentHost callback) {
        // Adding a second callback under the same name replaces the earlier one.
        callbacks.put(name, callback);
    }

    <T extends ComponentHost> T find(String name, Class<T> type) {
        // Returns null when no callback is stored under the name. A callback of another class
        // makes cast throw ClassCastException.
        return type.cast(callbacks.get(name));
    }

    void onCreate(Bundle savedInstanceState) {
        for (Map.Entry<String, ComponentHost> entry : callbacks.entrySet()) {
            // With no saved state, or no Bundle saved under this name, the callback receives null.
            entry.getValue().onCreate(savedInstanceState != null ? savedInstanceState.getBundle(entry.getKey()) : null);
        }
    }

    void onStart() {
        for (ComponentHost callback : callbacks.values()) {
            callback.onStart();
        }
    }

    void onResume() {
        for (ComponentHost callback : callbacks.values()) {
            callback.onResume();
        }
    }

    void onPause() {
        for (ComponentHost callback : callbacks.values()) {
            callback.onPause();
        }
    }

    void onStop() {
        for (ComponentHost callback : callbacks.values()) {
            callback.onStop();
        }
    }

    void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (ComponentHost callback : callbacks.values()) {
            callback.onActivityResult(requestCode, resultCode, data);
        }
    }

    void onSaveInstanceState(Bundle outState) {
        for (Map.Entry<String, ComponentHost> entry : callbacks.entrySet()) {
            Bundle bundle = new Bundle();
            entry.getValue().onSaveInstanceState(bundle);
            outState.putBundle(entry.getKey(), bundle);
        }
    }
}
