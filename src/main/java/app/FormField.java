package app;

import android.widget.EditText;
import android.widget.TextView;

/** One text field of the member's details form: its input, its label and its error label (FormDialog). */
record FormField(EditText input, String label, TextView errorView) {
}
