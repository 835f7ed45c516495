/*
 * Holds a week of opening and closing values, one pair per day, filled either by Gson from JSON
 * keys such as m_open and su_close or by reading a Parcel through CREATOR. Opening values are
 * strings and closing values are Integers, so a close key that is missing leaves null rather than
 * zero. Callers only read the values back through the getters, and no method shown here changes a
 * field after construction.
 */
package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OpeningHours
{

    /**
     * Each key joins a day prefix (m, t, w, th, f, s, su) to _open or _close; renaming the Java
     * field is harmless, but changing a key leaves that field null for JSON that still uses the
     * old key.
     */
    @SerializedName("m_open")
    @Expose
    private String mondayOpen;
    @SerializedName("t_open")
    @Expose
    private String tuesdayOpen;
    @SerializedName("w_open")
    @Expose
    private String wednesdayOpen;
    @SerializedName("th_open")
    @Expose
    private String thursdayOpen;
    @SerializedName("f_open")
    @Expose
    private String fridayOpen;
    @SerializedName("s_open")
    @Expose
    private String saturdayOpen;
    @SerializedName("su_open")
    @Expose
    private String sundayOpen;
    /**
     * Closing values are boxed so an absent key stays null; unboxing a getter result straight into
     * an int would then throw NullPointerException.
     */
    @SerializedName("m_close")
    @Expose
    private Integer mondayClose;
    @SerializedName("t_close")
    @Expose
    private Integer tuesdayClose;
    @SerializedName("w_close")
    @Expose
    private Integer wednesdayClose;
    @SerializedName("th_close")
    @Expose
    private Integer thursdayClose;
    @SerializedName("f_close")
    @Expose
    private Integer fridayClose;
    @SerializedName("s_close")
    @Expose
    private Integer saturdayClose;
    @SerializedName("su_close")
    @Expose
    private Integer sundayClose;
    /**
     * Rebuilds instances from a Parcel through the protected constructor; newArray only allocates
     * an array of the requested size with every slot null.
     */
    public final static Parcelable.Creator<OpeningHours> CREATOR = new Parcelable.Creator<OpeningHours>() {


        @SuppressWarnings({
            "unchecked"
        })
        public OpeningHours createFromParcel(Parcel in) {
            return new OpeningHours(in);
        }

        public OpeningHours[] newArray(int size) {
            return (new OpeningHours[size]);
        }

    }
    ;

    /**
     * Reads fourteen values in a fixed order: the seven opening strings from Monday to Sunday,
     * then the seven closing Integers in the same day order. The parcel must have been written
     * with writeValue in exactly this order, or values land on the wrong days or a cast throws
     * ClassCastException.
     */
    protected OpeningHours(Parcel in) {
        this.mondayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.tuesdayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.wednesdayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.thursdayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.fridayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.saturdayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.sundayOpen = ((String) in.readValue((String.class.getClassLoader())));
        this.mondayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.tuesdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.wednesdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.thursdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.fridayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.saturdayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.sundayClose = ((Integer) in.readValue((Integer.class.getClassLoader())));
    }

    /**
     * Gson can use this no-arg constructor and then set the fields by reflection, so every field
     * starts null and stays null when its key is absent.
     */
    public OpeningHours() {
    }

    /**
     * 
     * @return
     *     The mondayOpen
     */
    public String getMondayOpen() {
        return mondayOpen;
    }

    /**
     * 
     * @return
     *     The tuesdayOpen
     */
    public String getTuesdayOpen() {
        return tuesdayOpen;
    }

    /**
     * 
     * @return
     *     The wednesdayOpen
     */
    public String getWednesdayOpen() {
        return wednesdayOpen;
    }

    /**
     * 
     * @return
     *     The thursdayOpen
     */
    public String getThursdayOpen() {
        return thursdayOpen;
    }

    /**
     * 
     * @return
     *     The fridayOpen
     */
    public String getFridayOpen() {
        return fridayOpen;
    }

    /**
     * 
     * @return
     *     The saturdayOpen
     */
    public String getSaturdayOpen() {
        return saturdayOpen;
    }

    /**
     * 
     * @return
     *     The sundayOpen
     */
    public String getSundayOpen() {
        return sundayOpen;
    }

    /**
     * 
     * @return
     *     The mondayClose
     */
    public Integer getMondayClose() {
        // Returns null when m_close was absent from the JSON or held null in the parcel.
        return mondayClose;
    }

    /**
     * 
     * @return
     *     The tuesdayClose
     */
    public Integer getTuesdayClose() {
        return tuesdayClose;
    }

    /**
     * 
     * @return
     *     The thursdayClose
     */
    public Integer getThursdayClose() {
        return thursdayClose;
    }

    /**
     * 
     * @return
     *     The fridayClose
     */
    public Integer getFridayClose() {
        return fridayClose;
    }

    /**
     * 
     * @return
     *     The saturdayClose
     */
    public Integer getSaturdayClose() {
        return saturdayClose;
    }

    /**
     * 
     * @return
     *     The sundayClose
     */
    public Integer getSundayClose() {
        return sundayClose;
    }

}
