package o;

/**
 * Told when the lifecycle it listens to pauses, resumes or ends.
 */
interface LifecycleCallback {
    void onPause();

    void onResume();

    void onDestroy();
}
