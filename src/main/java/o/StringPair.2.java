/*
 * Pair of strings set by the two-argument constructor; the no-argument constructor leaves both
 * accessors returning null.
 */
package o;

public class StringPair {
    private String first;
    private String second;
    private boolean flag = false;

    private String defaultValue = "0";

    public StringPair(){ }

    public StringPair(String pair1, String pair2){
        first = pair1;
        second = pair2;
    }

    public String first(){
        return first;
    }

    public String second(){
        return second;
    }
}
