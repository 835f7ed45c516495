package o;

import android.app.Dialog;

/**
 * Told which button closed the address form (AddressDialogFragment), with the form's dialog, the
 * address id it was opened for and the address entered (empty on cancel).
 */
public interface DialogCallback {

    void onDialogResult(int buttonId, Dialog dialog, String id, DeliveryAddress address);
}
