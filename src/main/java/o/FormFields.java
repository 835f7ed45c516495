/*
 * Plain holder for one field's EditText, label and text through getters and setters, plus public
 * view and string fields that other code assigns and reads directly. Nothing here fills in any of
 * them.
 */
package o;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class FormFields {

    /**
     * These three stay null until their setters run; the getters return whatever was last set.
     */
    private EditText editText;
    private TextView label;
    private String text;

    // The order form's views that the order-type buttons (OrderTypeAdapter) switch between pickup
    // and delivery, and the type picked.
    public String selectedOrderType;
    public TextView hoursLabel, confirmButton;
    public EditText dateInput, pickupTimeInput, deliveryTimeInput;
    public View hoursValue, hoursLayout, timeLabel, timeValue, timeDivider, timeIcon, infoText;
    public View deliveryTitle, deliveryTitleDivider, deliveryDetails, deliveryNoteTitle, deliveryNote,
            deliveryNoteDivider, pickupSection, deliverySection;
    /**
     * Declared as View rather than EditText, so reading their text needs a cast.
     */
    public View nameInput, phoneInput, emailInput, commentInput, companyInput, notesInput;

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
