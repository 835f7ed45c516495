/*
 * Formats card-number input by placing spaces between digit groups, with group positions chosen by
 * the card type's number length. As an InputFilter, filter sees each edit before it is applied: it
 * rejects edits that would exceed the type's length and adds a space where the edit crosses a
 * group boundary. afterTextChanged then stores the cleaned digits and respaces the whole text. The
 * two methods share cursorPosition, which filter sets when a deletion lands on a separator.
 */
package o;

import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import io.card.payment.CardType;

public class CardNumberFormatter implements InputFormatter {
    /**
     * Separator indices in the spaced text: 15 digits group as 4-6-5, giving "1234 567890 12345"
     * with spaces at 4 and 11.
     */
    static final int[] GROUPS_15 = {4, 11};
    /**
     * Groups of 4-4-4-4 give "1234 5678 9012 3456", with spaces at 4, 9 and 14.
     */
    static final int[] GROUPS_16 = {4, 9, 14};
    private String cardNumber;
    /**
     * Zero means no pending separator deletion; afterTextChanged consumes a pending one and resets
     * it to 0.
     */
    private int cursorPosition;

    public CardNumberFormatter(String str) {
        this.cardNumber = str;
    }

    public CardNumberFormatter() {
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // app.InputFormatter
    public boolean isComplete() {
        if (TextUtils.isEmpty(this.cardNumber)) {
            return false;
        }
        CardType fromCardNumber = CardType.fromCardNumber(this.cardNumber);
        // Complete only when the digit count equals the detected type's length.
        if (this.cardNumber.length() == fromCardNumber.numberLength()) {
            return true;
        }
        return false;
    }

    @Override // app.InputFormatter
    public boolean isValid() {
        if (!isComplete()) {
            return false;
        }
        if (CardValidation.isValidNumber(this.cardNumber)) {
            return true;
        }
        return false;
    }

    @Override // app.InputFormatter
    public String getValue() {
        return this.cardNumber;
    }

    @Override // android.text.TextWatcher, app.InputFormatter
    public void afterTextChanged(Editable editable) {
        String cleaned = FormatUtils.clean(editable.toString());
        this.cardNumber = cleaned;
        CardType fromCardNumber = CardType.fromCardNumber(cleaned);
        // After a backspace over a separator, the digit before it is removed too. For example,
        // deleting the space at 4 sets cursorPosition to 4, so the digit now at index 3 is
        // deleted.
        int i = this.cursorPosition;
        if (i > 1) {
            int i2 = i - 1;
            this.cursorPosition = 0;
            if (i > i2) {
                editable.delete(i2, i);
            }
        }
        for (int i3 = 0; i3 < editable.length(); i3++) {
            char charAt = editable.charAt(i3);
            // At separator indices a missing space is inserted. Elsewhere a stray space is deleted
            // and the index steps back to recheck the shifted character. 14-digit types use the
            // 16-digit positions.
            if ((fromCardNumber.numberLength() != 15 || (i3 != 4 && i3 != 11)) && ((fromCardNumber.numberLength() != 16 && fromCardNumber.numberLength() != 14) || (i3 != 4 && i3 != 9 && i3 != 14))) {
                if (charAt == ' ') {
                    editable.delete(i3, i3 + 1);
                    i3--;
                }
            } else if (charAt != ' ') {
                editable.insert(i3, " ");
            }
        }
    }

    @Override // android.text.InputFilter, app.InputFormatter
    public CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        // Builds the full text as it would look after the edit, so the length check counts the
        // final digits.
        String cleaned = FormatUtils.clean(new SpannableStringBuilder(spanned).replace(i3, i4, charSequence, i, i2).toString());
        CardType fromCardNumber = CardType.fromCardNumber(cleaned);
        // Returning "" discards the whole edit.
        if (cleaned.length() > fromCardNumber.numberLength()) {
            return "";
        }
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
        int[] iArr = fromCardNumber.numberLength() == 15 ? GROUPS_15 : GROUPS_16;
        int i5 = i4 - i3;
        for (int i6 = 0; i6 < iArr.length; i6++) {
            // A pure deletion that starts on a separator space is recorded for afterTextChanged.
            if (charSequence.length() == 0 && i3 == iArr[i6] && spanned.charAt(i3) == ' ') {
                this.cursorPosition = iArr[i6];
            }
            // If a boundary falls within the inserted span, a space goes at its offset i7 in the
            // new text, and i2 grows to account for it. For example, typing "5" after "1234" gives
            // i3=4 and i7=0, so the filter returns " 5".
            if (i3 - i5 <= iArr[i6] && (i3 + i2) - i5 >= iArr[i6]) {
                int i7 = iArr[i6] - i3;
                if (i7 == i2 || (i7 >= 0 && i7 < i2 && spannableStringBuilder.charAt(i7) != ' ')) {
                    spannableStringBuilder.insert(i7, " ");
                    i2++;
                }
            }
        }
        return spannableStringBuilder;
    }
}
