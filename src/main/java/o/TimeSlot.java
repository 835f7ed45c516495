/*
 * ScheduleEntry subclass that adds Long start and end times, each settable through its setter.
 */
package o;

import java.io.Serializable;

public class TimeSlot extends ScheduleEntry implements Serializable
{
    private static final long serialVersionUID = 1L;
    private Long startTime;
    private Long endTime;

    public TimeSlot() {
    }

    /**
     * Copies through ScheduleEntry's constructor; startTime and endTime are this class's own
     * fields and stay null until set.
     */
    public TimeSlot(final ScheduleEntry entry) {
        super(entry);
    }

    public void setEndTime(final Long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(final Long startTime) {
        this.startTime = startTime;
    }
}
