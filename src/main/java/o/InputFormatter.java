package o;

import android.text.InputFilter;
import android.text.TextWatcher;

/**
 * A form field's formatter: it filters and reformats the text as it is typed and tells whether
 * the entry is complete and valid.
 */
public interface InputFormatter extends TextWatcher, InputFilter {
    String getValue();

    boolean isValid();

    boolean isComplete();
}
