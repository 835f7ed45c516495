/*
 * Holds the raw string parameters that subclasses parse by index.
 */
package o;

abstract class ParamsBase implements SignalSource {
    public String[] params;

    public ParamsBase(String[] params) {
        this.params = params;
    }
}
