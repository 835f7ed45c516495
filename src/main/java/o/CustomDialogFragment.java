/*
 * A dialog fragment whose dialog is a bottom sheet, built with the fragment's context and theme.
 */
package o;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class CustomDialogFragment extends BaseDialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }
}
