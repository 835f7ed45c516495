package o;

import android.text.Editable;
import android.text.Spanned;

/**
 * Accepts any edit as typed without reformatting it, and treats every input as complete and valid.
 * getValue reports the cardNumber field.
 */
public class PlainTextFormatter implements InputFormatter {
    private String cardNumber;

    @Override // android.text.TextWatcher, app.InputFormatter
    public void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // app.InputFormatter
    public boolean isComplete() {
        return true;
    }

    @Override // app.InputFormatter
    public String getValue() {
        return this.cardNumber;
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.InputFilter, app.InputFormatter
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // An InputFilter returning null keeps the edit unchanged.
        return null;
    }

    @Override // app.InputFormatter
    public boolean isValid() {
        return true;
    }
}
