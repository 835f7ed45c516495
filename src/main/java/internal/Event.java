package internal;

import java.util.List;

/** An integrity report (see CheckReport) under the name its callers use. */
public class Event extends o.CheckReport {
    public Event(int actual, int expected, int kind) {
        super(actual, expected, kind);
    }

    public Event(int actual, int expected, int kind, List<String> details) {
        super(actual, expected, kind, details);
    }
}
