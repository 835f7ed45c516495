/*
 * Closes the dialog on confirm and does nothing for any other button id; the activity reference is
 * stored but unused in the handler.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.DialogResultCallback;
import common.R;

class NewOrderActivity$2 implements DialogResultCallback {
    final NewOrderActivity activity;

    NewOrderActivity$2(final NewOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDialogResult(int buttonType, final Dialog Dialog, String inputVal) {
        if (buttonType == R.id.confirmButton) {
            Dialog.dismiss();
        }
    }
}
