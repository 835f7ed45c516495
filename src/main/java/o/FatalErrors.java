package o;

/**
 * Rethrows the errors that no caller may collect and carry on from.
 */
public final class FatalErrors {
    private FatalErrors() {
    }

    public static void checkFatal(Throwable t) {
        if (t instanceof VirtualMachineError) {
            throw (VirtualMachineError) t;
        }
        if (t instanceof LinkageError) {
            throw (LinkageError) t;
        }
    }
}
