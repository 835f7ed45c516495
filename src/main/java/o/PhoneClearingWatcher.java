/*
 * Phone-number formatter for an EditText that also empties the field whenever its text begins with
 * the digit 1.
 */
package o;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public class PhoneClearingWatcher extends PhoneNumberFormattingTextWatcher {
    private EditText editText;

    public PhoneClearingWatcher(EditText editText) {
        super();
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
        super.beforeTextChanged(s, start, before, count);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // setText("") fires this watcher again, but the empty text has no leading 1, so the
        // clearing does not repeat.
        if (s.toString().startsWith("1")) {
            editText.setText("");
        }
    }
}
