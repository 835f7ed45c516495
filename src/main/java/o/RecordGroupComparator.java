package o;

import java.util.Comparator;

/** Orders record days newest first; yyyy-MM-dd dates order as text. */
public class RecordGroupComparator implements Comparator<RecordGroup> {
    @Override
    public int compare(RecordGroup first, RecordGroup second) {
        return String.valueOf(second.getDate()).compareTo(String.valueOf(first.getDate()));
    }
}
