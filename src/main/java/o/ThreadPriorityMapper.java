package o;

import android.os.Process;

/**
 * Maps a thread priority to the Android thread priority value.
 */
final class ThreadPriorityMapper {
    private ThreadPriorityMapper() {
    }

    static java.lang.Object map(ThreadPriority priority) {
        switch (priority) {
            case LOW:
                return Process.THREAD_PRIORITY_LOWEST;
            case HIGH:
                return Process.THREAD_PRIORITY_DISPLAY;
            default:
                return Process.THREAD_PRIORITY_BACKGROUND;
        }
    }
}
