package o;

/**
 * Certificate bytes, known by their leading bytes.
 */
abstract class BaseCert {
    private final byte[] prefix;

    BaseCert(byte[] prefix) {
        this.prefix = prefix;
    }

    abstract byte[] getBytes();
}
