/*
 * Shortens stack traces by collapsing repeated runs of frames, such as those from deep recursion,
 * keeping a bounded number of copies of each run. trimStackTrace returns the original array unless
 * deduplication actually made it shorter.
 */
package o;

import java.util.HashMap;
import java.util.Map;

public class StackTraceDeduplicator implements StackTraceTrimmer {
    private final int maxRepetitions;

    public StackTraceDeduplicator() {
        // By default each repeated run is kept once.
        this(1);
    }

    public StackTraceDeduplicator(int maxRepetitions) {
        this.maxRepetitions = maxRepetitions;
    }

    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        StackTraceElement[] deduplicate = deduplicate(stackTraceElementArr, maxRepetitions);
        if (deduplicate.length < stackTraceElementArr.length) {
            return deduplicate;
        }
        return stackTraceElementArr;
    }

    // Collapses repeated runs of frames, keeping at most maxRepetitions occurrences of each run.
    private static StackTraceElement[] deduplicate(StackTraceElement[] stackTraceElementArr, int maxRepetitions) {
        Map hashMap = new HashMap<>();
        // The output can never be longer than the input, so the buffer is sized to it and cut to
        // count at the end.
        StackTraceElement[] buffer = new StackTraceElement[stackTraceElementArr.length];
        int count = 0;
        int repetitions = 1;
        int index = 0;
        while (index < stackTraceElementArr.length) {
            int lastIndex;
            StackTraceElement stackTraceElement = stackTraceElementArr[index];
            // The map holds the last index where each frame was seen; a repeat at distance d is a
            // candidate run of length d.
            Integer previousIndex = (Integer) hashMap.get(stackTraceElement);
            if (previousIndex == null || !isRepeated(stackTraceElementArr, previousIndex.intValue(), index)) {
                buffer[count] = stackTraceElementArr[index];
                count++;
                repetitions = 1;
                lastIndex = index;
            } else {
                int runLength = index - previousIndex.intValue();
                // For example, frames A B A B A B C with maxRepetitions 1: at index 2, A was last
                // seen at 0 and A B repeats, so indices 2 and 3 are skipped, then likewise 4 and
                // 5, giving A B C; with maxRepetitions 2 the result is A B A B C.
                if (repetitions < maxRepetitions) {
                    java.lang.System.arraycopy(stackTraceElementArr, index, buffer, count, runLength);
                    count += runLength;
                    repetitions++;
                }
                // Jumps past the whole matched run whether or not it was copied.
                lastIndex = (runLength - 1) + index;
            }
            hashMap.put(stackTraceElement, index);
            index = lastIndex + 1;
        }
        StackTraceElement[] result = new StackTraceElement[count];
        java.lang.System.arraycopy(buffer, 0, result, 0, count);
        return result;
    }

    private static boolean isRepeated(StackTraceElement[] stackTraceElementArr, int start, int end) {
        int runLength = end - start;
        // A run that would reach past the end of the array is not treated as a repeat.
        if (end + runLength > stackTraceElementArr.length) {
            return false;
        }
        for (int offset = 0; offset < runLength; offset++) {
            if (!stackTraceElementArr[start + offset].equals(stackTraceElementArr[end + offset])) {
                return false;
            }
        }
        return true;
    }
}
