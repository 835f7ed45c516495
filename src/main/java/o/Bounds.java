/*
 * Serializable holder for a numeric range whose lower and upper ends each carry a text label; the
 * setters store values as given, with no ordering check between lower and upper.
 */
package o;

import java.io.Serializable;

public class Bounds implements Serializable
{
    private static final long serialVersionUID = -2777543540099656961L;
    private double lower;
    private String lowerLabel;
    private String upperLabel;
    private double upper;
    
    public void setLowerLabel(final String lowerLabel) {
        this.lowerLabel = lowerLabel;
    }
    
    public void setLower(final double lower) {
        this.lower = lower;
    }
    
    public void setUpper(final double upper) {
        this.upper = upper;
    }
    
    public void setUpperLabel(final String upperLabel) {
        this.upperLabel = upperLabel;
    }
}
