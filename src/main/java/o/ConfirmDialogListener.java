/*
 * Acts on the confirmation popup's answer. The left button stores the tapped row's masked number
 * and token as the adapter's selection, passes the row and list to the context as a
 * PaymentCallback, then dismisses the popup. The right button only dismisses it, and any other id
 * does nothing.
 */
package o;

import android.app.Dialog;

class ConfirmDialogListener implements DialogResultCallback {
    final ConfirmClickListener parent;

    ConfirmDialogListener(ConfirmClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onDialogResult(int onClickId, Dialog dialog, String number) {
        if (onClickId == R.id.leftButton) {
            parent.adapter.selectedCardNumber = parent.adapter.cards.get(parent.holder.getPosition()).getMaskedNumber();
            PaymentCardAdapter.setSelectedCardId(parent.adapter, parent.adapter.cards.get(parent.holder.getPosition()).getToken());
            ((PaymentCallback) PaymentCardAdapter.getContext(parent.adapter)).onCardChosen(parent.holder, parent.adapter.cards);
            dialog.dismiss();
        } else if (onClickId == R.id.rightButton) {
            dialog.dismiss();
        }
    }
}
