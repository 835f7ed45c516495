package o;

/**
 * Maps each ValueKind and ContainerKind ordinal to a case number. A constant missing at run time
 * throws NoSuchFieldError, is skipped, and stays 0, so no case matches it.
 */
final class SinkSwitchMaps {
    static final int[] $SwitchMap$o$ValueKind = new int[ValueKind.values().length];
    static final int[] $SwitchMap$o$ContainerKind;

    static {
        try {
            $SwitchMap$o$ValueKind[ValueKind.BYTE_STRING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ValueKind[ValueKind.MESSAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ValueKind[ValueKind.STRING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$o$ContainerKind = new int[ContainerKind.values().length];
        try {
            $SwitchMap$o$ContainerKind[ContainerKind.MAP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ContainerKind[ContainerKind.VECTOR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$o$ContainerKind[ContainerKind.SCALAR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
