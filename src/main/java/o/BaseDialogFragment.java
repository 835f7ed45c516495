package o;

import androidx.fragment.app.DialogFragment;

/** androidx's DialogFragment under the name its subclasses extend. */
public class BaseDialogFragment extends DialogFragment {
}
