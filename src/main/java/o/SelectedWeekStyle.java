/*
 * Holds the start, end and text color strings for a selected-week style, all serializable; the
 * class has setters only and no getters.
 */
package o;

import java.io.Serializable;

public class SelectedWeekStyle implements Serializable {

    private static final long serialVersionUID = 6094610200017593748L;
    private String startColor;
    private String endColor;
    private String textColor;

    public void setEndColor(String endColor) {
        this.endColor = endColor;
    }

    public void setStartColor(String startColor) {
        this.startColor = startColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

}
