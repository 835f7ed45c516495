package o;

/**
 * A dialog that can be dismissed.
 */
interface DismissibleDialog {
    void dismiss();
}
