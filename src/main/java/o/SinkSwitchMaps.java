/*
 * Maps ValueKind and ContainerKind ordinals to case numbers 1 to 3 for switch statements. A
 * constant missing at run time throws NoSuchFieldError, which is skipped, so its slot stays 0 and
 * matches no case.
 */
package o;

final class SinkSwitchMaps {
    static final int[] VALUE_KIND_CASES = new int[ValueKind.values().length];
    static final int[] CONTAINER_KIND_CASES;

    static {
        try {
            VALUE_KIND_CASES[ValueKind.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_CASES[ValueKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            VALUE_KIND_CASES[ValueKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        // Sized from ContainerKind.values() inside the static block, after the first map has been
        // filled.
        CONTAINER_KIND_CASES = new int[ContainerKind.values().length];
        try {
            CONTAINER_KIND_CASES[ContainerKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            CONTAINER_KIND_CASES[ContainerKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            CONTAINER_KIND_CASES[ContainerKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
