// Stand-in: creates the flags of one namespace of the device's configuration service (see Flag).
package o;

public final class FlagFactory {
    private final FlagSource source;

    public FlagFactory(FlagSource source) {
        this.source = source;
    }

    public Flag<Boolean> createFlag(String name, boolean defaultValue) {
        return new Flag<>(name, defaultValue);
    }
}
