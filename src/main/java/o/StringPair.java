/*
 * A serializable holder for two independent strings, each with a getter and a setter. Both start
 * as null.
 */
package o;

import java.io.Serializable;

public class StringPair implements Serializable {

    /**
     * A fixed id keeps serialized forms compatible as long as the fields stay the same.
     */
    private static final long serialVersionUID = -918936095069764101L;

    private String firstValue;
    private String secondValue;

    public String getFirstValue() {
        return firstValue;
    }

    public void setFirstValue(String firstValue) {
        this.firstValue = firstValue;
    }

    public String getSecondValue() {
        return secondValue;
    }

    public void setSecondValue(String secondValue) {
        this.secondValue = secondValue;
    }

}
