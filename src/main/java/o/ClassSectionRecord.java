package o;

import java.io.Serializable;
import java.util.Date;

public class ClassSectionRecord implements Serializable {

    /**
     * Same value as ContactRecord. The two stay apart in a stream only by class name.
     */
    private static final long serialVersionUID = -5273008303255369373L;

    public int id;
    public String courseCode;
    public String location;
    public String sectionCode;
    public Date expiry;

    public ClassSectionRecord(int id, String code, String loc, String sectionCode, Date date) {
       this.id = id;
       this.courseCode = code;
       this.location = loc;
       this.sectionCode = sectionCode;
       this.expiry = date;
    }

    @Override
    public String toString(){
        // Null fields print as "null", and expiry uses Date's default text form.
        return "_id="+ id + ", c#=" + courseCode + ", loc="+ location + ", sc#=" + sectionCode + ", exp=" + expiry;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public String getSectionCode() {
        return sectionCode;
    }

    public Date getExpiry() {
        return expiry;
    }
}
