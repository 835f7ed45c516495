/*
 * A holder that cannot be instantiated, for one constant built from the package name.
 */
package o;

public class PxConstants {

    private PxConstants() {
    }

    /**
     * Declared before PX_API because static fields initialize in textual order; in package o,
     * PX_API becomes "o.pxAPI".
     */
    private static final String PACKAGE_NAME = PxConstants.class.getPackage().getName();
    public static final String PX_API = PACKAGE_NAME + ".pxAPI";
}
