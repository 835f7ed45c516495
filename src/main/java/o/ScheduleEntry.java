package o;

import java.io.Serializable;
import java.util.Date;

public class ScheduleEntry implements Serializable {
    private static final long serialVersionUID = 3711783663563197318L;

    public int id;
    public String courseCode;
    public String section;
    public boolean active;
    public String room;
    public String instructor;
    public Date date;

    /**
     * The code parameter is stored in courseCode. date is kept by reference, so later changes to
     * that Date show through here.
     */
    public ScheduleEntry(int id, String code, String section,
                         boolean active, String room, String instructor,
                         Date date) {
        this.id = id;
        this.courseCode = code;
        this.section = section;
        this.active = active;
        this.room = room;
        this.instructor = instructor;
        this.date = date;
    }

    public ScheduleEntry() {
    }

    /** Copies every field of the given entry; the date is shared, as in the constructor above. */
    public ScheduleEntry(ScheduleEntry entry) {
        this(entry.id, entry.courseCode, entry.section, entry.active, entry.room, entry.instructor, entry.date);
    }
}
