package o;

/**
 * Told when scrolling starts, stops and is cleared.
 */
interface ScrollCallback {
    void onStart();

    void onStop();

    void onClear();
}
