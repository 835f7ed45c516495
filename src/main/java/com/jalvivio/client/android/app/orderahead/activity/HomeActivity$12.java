package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;

import o.ModelPopupFragment;
import o.DialogResultCallback;
import common.R;

class HomeActivity$12 implements DialogResultCallback {
    final HomeActivity activity;

    HomeActivity$12(final HomeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onDialogResult(int buttonType, final Dialog Dialog, String inputVal) {
        // Only the OK button dismisses the dialog and clears ModelPopupFragment.showing. Other
        // buttons change neither.
        if (buttonType == R.id.confirmButton) {
            Dialog.dismiss();
            ModelPopupFragment.showing = false;
        }
    }
}
