package o;

import java.io.Serializable;

/** An itemized discount of a coupon; Coupon holds a list of them and reads none of their members. */
public class ValueRecord implements Serializable {
}
