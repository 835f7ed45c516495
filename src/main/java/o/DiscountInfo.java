package o;

import java.io.Serializable;

/** The discount of a CartItem (its "discount" key); CartItem reads none of its members. */
public class DiscountInfo implements Serializable {
}
