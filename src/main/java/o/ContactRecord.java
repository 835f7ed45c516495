package o;

import java.io.Serializable;

public class ContactRecord implements Serializable {

    /**
     * Changing this value makes instances serialized under it fail to deserialize. The same value
     * appears in ClassSectionRecord.
     */
    private static final long serialVersionUID = -5273008303255369373L;

    /**
     * Only notes is private; the other fields can be set directly, bypassing the setters.
     */
    private String notes;
    public String email;
    public String address;
    public String phone;
    public String name;

    public ContactRecord() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }


}
