package o;

/** One row of a 2D code's modules, one byte a module (1 set, 0 clear). */
final class Block {
    private final byte[] modules;

    Block(int width) {
        this.modules = new byte[width];
    }

    /** The row with each module repeated scale times across. */
    byte[] getBytes(int scale) {
        byte[] scaled = new byte[modules.length * scale];
        for (int i = 0; i < scaled.length; i++) {
            scaled[i] = modules[i / scale];
        }
        return scaled;
    }
}
