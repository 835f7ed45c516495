package o;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/** The untitled dialog that holds a wheel picker's layout (WheelPickerDialog). */
public class PickerDialog extends Dialog {

    public PickerDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
