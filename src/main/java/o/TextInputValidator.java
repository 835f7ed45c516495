/*
 * Tracks the latest text of an input and calls it valid only when its length equals maxLength
 * exactly. Its filter drops insertions that would push the length past maxLength.
 */
package o;

import android.text.Editable;
import android.text.Spanned;

public class TextInputValidator
        implements InputFormatter
{
    public int maxLength;
    private String text;
    
    public TextInputValidator(final int maxLength) {
        this.maxLength = maxLength;
    }
    
    @Override
    public void afterTextChanged(final Editable text) {
        // getValue stays null until the first edit, so isComplete returns false until then.
        this.text = text.toString();
    }
    
    @Override
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public boolean isValid() {
        return this.isComplete();
    }
    
    @Override
    public String getValue() {
        return this.text;
    }
    
    @Override
    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
    
    @Override
    public boolean isComplete() {
        final String text = this.text;
        // With maxLength 4, the text "1234" is complete and "123" is not.
        return text != null && text.length() == this.maxLength;
    }
    
    @Override
    public CharSequence filter(final CharSequence charSequence, final int n, final int n2, final Spanned spanned, final int n3, final int n4) {
        // the replaced range n3..n4 of the current text is removed by the edit
        if (n2 > 0 && spanned.length() - (n4 - n3) + n2 > this.maxLength) {
            return "";
        }
        return null;
    }
}
