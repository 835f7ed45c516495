/*
 * A serializable holder for the parts of a person's name: title, nickname, first, middle and last
 * name. Each part is a plain get and set pair. Nothing is combined, trimmed or checked, so any
 * part that was never set stays null. Callers that build a display name must handle those nulls
 * themselves.
 */
package o;

import java.io.Serializable;

public class PersonName implements Serializable {
    private static final long serialVersionUID = 2337881100165935693L;

    private String title;
    private String nickname;
    private String firstName;
    private String middleName;
    private String lastName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
