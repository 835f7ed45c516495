/*
 * Serializable price and discount pair held as boxed Double, so either can be null and must be
 * checked before unboxing for arithmetic.
 */
package o;

import java.io.Serializable;

public class PriceDetails implements Serializable
{
    private static final long serialVersionUID = -7669406613099383739L;
    private java.lang.Double price;
    private java.lang.Double discount;

    public java.lang.Double getPrice() {
        return this.price;
    }

    public void setPrice(final java.lang.Double price) {
        this.price = price;
    }

    public java.lang.Double getDiscount() {
        return this.discount;
    }

    public void setDiscount(final java.lang.Double discount) {
        this.discount = discount;
    }
}
