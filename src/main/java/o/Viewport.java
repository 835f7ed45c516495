/*
 * Holds southwest and northeast corners tagged with JsonKey names of the same spelling, and prints
 * both in toString.
 */
package o;

public class Viewport {
    @JsonKey(value = "southwest")
    private Southwest southwest;
    @JsonKey(value = "northeast")
    private Northeast northeast;

    @Override
    public String toString() {
        return "Viewport{southwest = '" + this.southwest + "',northeast = '" + this.northeast + "'}";
    }
}
