package app;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import o.WheelPickerDialog;

/**
 * The member's details form: salutation, state, country and birth month picked from lists, a
 * birth date from a date panel, the email opt-in and terms boxes, the favourite store list and
 * the form's text fields with their error labels. Written from what its listeners (FormDialog$1
 * to $45) call on it.
 */
public class FormDialog extends BaseActivity {
    /** An editable form picks the birth month from a list; otherwise the date panel opens. */
    boolean isEditable;
    EditText salutationField;
    EditText nameField;
    EditText countryField;
    EditText birthDateField;
    /** Hides a field's error label when the field is touched. */
    View.OnTouchListener touchListener;
    ProgressDialog progressDialog;
    View datePickerLayout;
    View formContent;
    DatePicker datePicker;
    CheckBox checkbox;
    CheckBox emailOptIn;
    /** The favourite store row shown selected in the store list; -1 while none is. */
    int selectedStorePosition = -1;
    public InputStream fontStream;
    /**
     * The State and Country lists' rows (o.ColumnAdapter): the row picked in each, -1 while none is,
     * and whether a filter has cleared the pick's highlight.
     */
    public int selectedStatePosition = -1;
    public int selectedCountryPosition = -1;
    public boolean stateFiltered;
    public boolean countryFiltered;
    /** The visibility the form's submit waits on: GONE (8) while the form must be valid first. */
    Integer pendingVisibility = View.GONE;
    List<FormField> fieldRows = new ArrayList<>();
    ListView listView;
    SparseBooleanArray checkedItems;
    private View calendarView;
    private DatePicker calendarPicker;
    private EditText dateInput;
    private RelativeLayout fieldLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_dialog);
        isEditable = getResources().getBoolean(R.bool.form_editable);
        formContent = findViewById(R.id.form_content);
        salutationField = findViewById(R.id.salutation_field);
        nameField = findViewById(R.id.name_field);
        countryField = findViewById(R.id.country_field);
        birthDateField = findViewById(R.id.birth_date_field);
        datePickerLayout = findViewById(R.id.date_picker_layout);
        datePicker = findViewById(R.id.date_picker);
        calendarView = findViewById(R.id.calendar_view);
        calendarPicker = findViewById(R.id.calendar_picker);
        dateInput = findViewById(R.id.date_input);
        fieldLayout = findViewById(R.id.date_input_layout);
        checkbox = findViewById(R.id.terms_checkbox);
        emailOptIn = findViewById(R.id.email_opt_in);
        listView = findViewById(R.id.store_list);
        listView.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        fieldRows.add(new FormField(findViewById(R.id.first_name_field), getString(R.string.form_first_name),
                findViewById(R.id.first_name_error)));
        fieldRows.add(new FormField(findViewById(R.id.email_field), getString(R.string.form_email),
                findViewById(R.id.email_error)));
        touchListener = new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // a field touched again loses its error mark; the touch goes on to the field
                ((EditText) view).setError(null);
                return false;
            }
        };

        salutationField.setOnClickListener(new FormDialog$9(this, listOf(R.array.form_salutations)));
        nameField.setOnClickListener(new FormDialog$13(this, listOf(R.array.form_states)));
        countryField.setOnClickListener(new FormDialog$15(this, listOf(R.array.form_countries)));
        birthDateField.setOnClickListener(new FormDialog$11(this, listOf(R.array.form_months)));
        findViewById(R.id.store_row).setOnClickListener(new FormDialog$14(this));
        findViewById(R.id.date_close).setOnClickListener(new FormDialog$16(this));
        findViewById(R.id.date_done).setOnClickListener(new FormDialog$20(this));
        dateInput.setOnClickListener(v -> calendarView.setVisibility(View.VISIBLE));
        findViewById(R.id.calendar_done).setOnClickListener(new FormDialog$18(this));
        findViewById(R.id.calendar_cancel).setOnClickListener(new FormDialog$19(this));
        findViewById(R.id.terms_row).setOnClickListener(new FormDialog$25(this));
        emailOptIn.setOnCheckedChangeListener(new FormDialog$35(this));
        findViewById(R.id.submit_button).setOnClickListener(new FormDialog$37(this));
        listView.setOnItemClickListener(new FormDialog$39(this));
        menuButton.setOnClickListener(new FormDialog$17(this));
        // the bar's back button ends the form's busy state
        backButton.setOnClickListener(new FormDialog$1(this));
    }

    private List<String> listOf(int arrayId) {
        return new ArrayList<>(Arrays.asList(getResources().getStringArray(arrayId)));
    }

    /** Ends the form's busy state: the progress dialog, when one shows, is dismissed. */
    void resetForm() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /** Opens the date panel over the form, which is left out of accessibility meanwhile. */
    void showDatePicker() {
        datePickerLayout.setVisibility(View.VISIBLE);
        formContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /** Shows the favourite store list. */
    void showOptions() {
        List<OptionItem> stores = new ArrayList<>();
        ArrayList<String> values = new ArrayList<>();
        for (String name : getResources().getStringArray(R.array.form_stores)) {
            stores.add(new OptionItem(name));
            values.add(name);
        }
        listView.setAdapter(new FormDialog$32(this, this, R.layout.form_option_item, stores, values, "favoriteStore"));
        listView.setVisibility(View.VISIBLE);
    }

    /** Shows "<label> is required" under each empty field. */
    void validateForm() {
        for (FormField row : fieldRows) {
            if (row.input().getText().toString().trim().isEmpty()) {
                row.errorView().setText(getString(R.string.form_required, row.label()));
                row.errorView().setVisibility(View.VISIBLE);
            }
        }
    }

    /** The optional boxes go back to unchecked once the form is sent. */
    void clearOptionalFields() {
        emailOptIn.setChecked(false);
    }

    /**
     * Opens the wheel picker over items for a field (its key, lower-cased, titles the picker) and
     * writes the picked item into the target field.
     */
    static void bindField(FormDialog dialog, EditText source, final EditText target, String key, List items) {
        WheelPickerDialog picker = new WheelPickerDialog();
        picker.setItemListener((wheel, oldValue, newValue, item) -> target.setText(item));
        picker.createDialog(dialog, new ArrayList<String>(items), key.toLowerCase()).show();
    }

    static void hideCalendar(FormDialog dialog) {
        dialog.calendarView.setVisibility(View.GONE);
        dialog.formContent.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
    }

    static View getCalendarView(FormDialog dialog) {
        return dialog.calendarView;
    }

    static DatePicker getDatePicker(FormDialog dialog) {
        return dialog.calendarPicker;
    }

    static EditText getDateInput(FormDialog dialog) {
        return dialog.dateInput;
    }

    static RelativeLayout getFieldLayout(FormDialog dialog) {
        return dialog.fieldLayout;
    }

    static boolean isFormValid(FormDialog dialog) {
        for (FormField row : dialog.fieldRows) {
            if (row.input().getText().toString().trim().isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
