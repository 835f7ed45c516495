// Stand-in: a namespace of the device's configuration service, such as
// "com.google.android.gms.measurement" (see Flag).
package o;

public final class FlagSource {
    private final String packageName;

    private FlagSource(String packageName) {
        this.packageName = packageName;
    }

    public static FlagSource forPackage(String packageName) {
        return new FlagSource(packageName);
    }
}
