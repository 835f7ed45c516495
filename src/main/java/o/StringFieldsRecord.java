/*
 * Keeps twelve independent strings with no validation and no derived state. Each getter returns
 * its field as stored, and each setter overwrites its field.
 */
package o;

import java.io.Serializable;

/**
 * Serializable holder of twelve strings, all null until set. The fields are package-private, so
 * code in this package can read and write them directly. value2 and value7 have setters only and
 * are read through their fields.
 */
public class StringFieldsRecord implements Serializable {

    /**
     * Java serialization writes all twelve fields, null ones included. No serialVersionUID is
     * declared, so the default is computed from the class shape, and changing the fields changes
     * it.
     */
    String value1;
    String value2;
    String value3;
    String value4;
    String value5;
    String value6;
    String value7;
    String value8;
    String value9;
    String value10;
    String value11;
    String value12;

    /**
     * The setters accept null, which puts a field back to its unset state.
     */
    public void setValue7(String value7) {
        this.value7 = value7;
    }

    public void setValue2(String value2) {
        this.value2 = value2;
    }

    /**
     * Getters and setters come in no field order. Each touches only its own field, so setting one
     * value never affects another.
     */
    public String getValue1() {
        return value1;
    }

    public void setValue1(String value1) {
        this.value1 = value1;
    }

    public String getValue11() {
        return value11;
    }

    public void setValue11(String value11) {
        this.value11 = value11;
    }

    public String getValue5() {
        return value5;
    }

    public void setValue5(String value5) {
        this.value5 = value5;
    }

    public String getValue4() {
        return value4;
    }

    public void setValue4(String value4) {
        this.value4 = value4;
    }

    public String getValue8() {
        return value8;
    }

    public void setValue8(String value8) {
        this.value8 = value8;
    }

    public String getValue3() {
        return value3;
    }

    public void setValue3(String value3) {
        this.value3 = value3;
    }

    public String getValue9() {
        return value9;
    }

    public void setValue9(String value9) {
        this.value9 = value9;
    }

    public String getValue12() {
        return value12;
    }

    public void setValue12(String value12) {
        this.value12 = value12;
    }

    public String getValue6() {
        return value6;
    }

    public void setValue6(String value6) {
        this.value6 = value6;
    }

    /**
     * A value written straight to the field and one written through its setter are read back the
     * same way.
     */
    public String getValue10() {
        return value10;
    }

    public void setValue10(String value10) {
        this.value10 = value10;
    }
}
