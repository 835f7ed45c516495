package o;

import java.util.Comparator;

/**
 * Orders the parameter groups of a hit by class name, so a transport prints them in a fixed order.
 */
final class ParamComparator implements Comparator<Object> {
    ParamComparator(AnalyticsTransport transport) {
    }

    @Override
    public int compare(Object first, Object second) {
        return first.getClass().getCanonicalName().compareTo(second.getClass().getCanonicalName());
    }
}
