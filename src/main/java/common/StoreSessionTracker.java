package common;

import android.content.Context;

/**
 * The per-store check-in sessions that the order-ahead home ends when its countdown runs out
 * (HomeActivity$18), each keyed by the store's code: clear ends it, find looks it up, read reopens
 * it. The home reads it from the static field of the class the hidden class lookups reach; nothing
 * in these sources creates one.
 */
public interface StoreSessionTracker {
    void clear(Context context, String storeCode);

    Object find(Context context, String storeCode);

    void read(Context context, String storeCode);
}
