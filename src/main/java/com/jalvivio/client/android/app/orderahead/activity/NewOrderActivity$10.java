package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.DialogCallback2;
import common.R;

class NewOrderActivity$10 implements DialogCallback2 {
    final NewOrderActivity activity;

    NewOrderActivity$10(final NewOrderActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDialogResult(int buttonType, final Dialog Dialog, String inputVal) {
        // Only the OK button dismisses the dialog. Any other button leaves it open.
        if (buttonType == R.id.confirmButton) {
            Dialog.dismiss();
        }
    }
}
