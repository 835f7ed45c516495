/*
 * Pairs a name with an amount as a serializable price entry; getPrice and getAmount return the
 * same value.
 */
package o;

import java.io.Serializable;

public class PriceLine implements Serializable {
    double amount;

    String name;

    public PriceLine(String name2, double amount2) {
        this.name = name2;
        this.amount = amount2;
    }

    public PriceLine() {
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return amount;
    }

    public double getAmount() {
        return amount;
    }

    @Override
    public String toString() {
        // new PriceLine("Tax", 1.5) gives "Tax $ 1.5".
        return this.name + " $ " + this.amount;
    }
}
