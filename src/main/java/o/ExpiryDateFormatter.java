/*
 * Handles expiry input in MM/YY form. Before each edit, filter pads a leading month digit of 2 to
 * 9 with 0, inserts the slash at index 2, and rejects text that cannot start a month from 01 to 12
 * or runs past five characters. beforeTextChanged clears month, year and completeness.
 * afterTextChanged then sets completeness and parses the text, so these fields reflect only the
 * latest edit. isValid accepts dates from the current month up to 15 years ahead.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.Date;

public class ExpiryDateFormatter implements InputFormatter {
    private static final String TAG = ExpiryDateFormatter.class.getSimpleName();
    private boolean complete;
    public int month;
    public int year;

    public ExpiryDateFormatter(int i, int i2) {
        this.month = i;
        this.year = i2;
        // Completeness is judged before the year conversion below.
        this.complete = i > 0 && i2 > 0;
        int i3 = this.year;
        if (i3 < 2000) {
            // Two-digit years become full years: 27 becomes 2027.
            this.year = i3 + 2000;
        }
    }

    public ExpiryDateFormatter() {
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.month = 0;
        this.year = 0;
        this.complete = false;
    }

    @Override // app.InputFormatter
    public String getValue() {
        // Month 3 and year 2027 give "03/27".
        return String.format("%02d/%02d", Integer.valueOf(this.month), Integer.valueOf(this.year % 100));
    }

    @Override // app.InputFormatter
    public boolean isComplete() {
        return this.complete;
    }

    @Override // app.InputFormatter
    public boolean isValid() {
        int i = this.month;
        if (1 > i || i > 12) {
            return false;
        }
        Date date = new Date();
        int i2 = this.year;
        // Date.getYear counts from 1900, hence the +1900. Years more than 15 ahead are rejected.
        if (i2 > date.getYear() + 1900 + 15) {
            return false;
        }
        // Date.getMonth is 0-based, so +1 makes it comparable with month. The current month itself
        // still counts as valid.
        if (i2 > date.getYear() + 1900 || (this.year == date.getYear() + 1900 && this.month >= date.getMonth() + 1)) {
            return true;
        }
        return false;
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void afterTextChanged(Editable editable) {
        // Completeness depends on length only, regardless of whether parsing succeeds.
        this.complete = editable.length() >= 5;
        String obj = editable.toString();
        if (obj != null) {
            Date date = CardValidation.parseDate(obj);
            // If parsing fails, month and year stay 0 as cleared in beforeTextChanged.
            if (date != null) {
                this.month = date.getMonth() + 1;
                int year = date.getYear();
                this.year = year;
                // Full years are restored from getYear's offset; 127 becomes 2027.
                if (year < 1900) {
                    this.year = year + 1900;
                }
            }
        }
    }

    @Override // android.text.InputFilter, app.InputFormatter
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        // Typing "5" into an empty field becomes "05", and the slash step below then makes it
        // "05/".
        if (i3 == 0 && spannableStringBuilder.length() > 0 && '1' < spannableStringBuilder.charAt(0) && spannableStringBuilder.charAt(0) <= '9') {
            spannableStringBuilder.insert(0, "0");
            i2++;
        }
        int i5 = i4 - i3;
        // A slash is inserted at its offset in the new text when the edit covers index 2 and no
        // slash is already there.
        if ((i3 - i5 <= 2 && (i3 + i2) - i5 >= 2) && (2 - i3 == i2 || (2 - i3 >= 0 && 2 - i3 < i2 && spannableStringBuilder.charAt(2 - i3) != '/'))) {
            spannableStringBuilder.insert(2 - i3, "/");
            i2++;
        }
        // Checks run on the whole text as it would be after the edit.
        String obj = new SpannableStringBuilder(spanned).replace(i3, i4, spannableStringBuilder, i, i2).toString();
        if (obj.length() >= 1 && (obj.charAt(0) < '0' || '1' < obj.charAt(0))) {
            return "";
        }
        // A month starting with 1 may not have a second character above '2'. "00" is rejected.
        if (obj.length() >= 2 && ((obj.charAt(0) != '0' && obj.charAt(1) > '2') || (obj.charAt(0) == '0' && obj.charAt(1) == '0'))) {
            return "";
        }
        if (obj.length() > 5) {
            return "";
        }
        return spannableStringBuilder;
    }
}
