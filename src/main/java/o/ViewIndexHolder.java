/*
 * Mutable holder of indexes and flags, plus one listener and a final list of listeners.
 * searchIndex starts at -1 and values starts null, while the other ints start at 0. Getters expose
 * four of the ints, and the other fields are package-private.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class ViewIndexHolder {
    int[] values = null;
    int extraBinderIndex = 0;
    int readIndex = 0;
    NetworkImageViewListener listener;
    int queueIndex;
    int mediaItem;

    boolean itemFlag;
    int customActionResult;
    int writeIndex;
    int metadataIndex;
    final List<NetworkImageViewListener> listeners = new ArrayList<>();
    int searchIndex = -1;

    int resultIndex;


    public int metadataIndex() {
        return metadataIndex;
    }

    public int queueIndex() {
        return queueIndex;
    }

    public int readIndex() {
        return readIndex;
    }

    public int extraBinderIndex() {
        return extraBinderIndex;
    }
}
