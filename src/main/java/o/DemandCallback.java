/*
 * Receives how many more items a subscriber asks for.
 */
package o;

public interface DemandCallback {
    void request(long n);
}
