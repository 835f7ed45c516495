package o;

/**
 * The owner of the listeners of a dialog it showed (CancelDialogClickListener, CloseDialogListener).
 */
class ShowDialogClickListener {
}
