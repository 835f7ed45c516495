/*
 * Serializable holder of five string values, each assigned through its own setter; the class
 * itself offers no way to read them back.
 */
package o;

import java.io.Serializable;

public class ConfigHolder implements Serializable {
    /**
     * Fixed stream id, so instances serialized earlier still deserialize after recompiling.
     */
    private static final long serialVersionUID = 7742250908035823540L;
    private String fifthValue;
    private String firstValue;
    private String fourthValue;
    private String secondValue;
    private String thirdValue;

    public void setFirstValue(String value) {
        this.firstValue = value;
    }

    public void setSecondValue(String value) {
        this.secondValue = value;
    }

    public void setThirdValue(String value) {
        this.thirdValue = value;
    }

    public void setFourthValue(String value) {
        this.fourthValue = value;
    }

    public void setFifthValue(String value) {
        this.fifthValue = value;
    }
}
