package o;

import android.widget.EditText;
import android.widget.TextView;

/**
 * Holds an input field, its label and a text; each getter returns null until its setter has run.
 */
public class FormFields {

    private EditText editText;
    private TextView label;
    private String text;

    public EditText getEditText() {
        return editText;
    }

    public void setEditText(EditText editText) {
        this.editText = editText;
    }

    public TextView getLabel() {
        return label;
    }

    public void setLabel(TextView label) {
        this.label = label;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
