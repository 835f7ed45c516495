package o;

/**
 * Owns a dialog and the controller told when it is done.
 */
final class DialogOwner {
    Controller controller;

    interface Controller {
        void onDialogDone();
    }
}
