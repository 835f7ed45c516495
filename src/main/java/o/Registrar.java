package o;

import java.util.ArrayDeque;
import java.util.Queue;

/** Helpers shared by the image loader's pools. */
public final class Registrar {
    private Registrar() {
    }

    /** An empty queue for pooled objects, sized for the given number at first. */
    public static <T> Queue<T> createQueue(int size) {
        return new ArrayDeque<>(size);
    }
}
