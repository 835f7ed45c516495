/*
 * Shows a bottom sheet where the user picks a date, either on a wheel picker or, in text mode, on
 * a DatePicker limited to today through one year ahead. The picked date goes to a registered
 * listener when the continue button is pressed. Callers set the header, mode, year range, alert
 * texts and listener before showing the sheet, because onCreateDialog reads those fields while
 * building the views. In wheel mode, the wheel's change callback stores the picked values in
 * fields that the continue handler checks against the current time. A future date raises an alert
 * and keeps the sheet open.
 */
package app;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.InputStream;
import java.util.Calendar;
import java.util.Locale;

public class DateBottomSheet extends o.CustomDialogFragment {
    private int screenWidth;
    private int screenHeight;
    int dialogWidth;
    int dialogHeight;
    FrameLayout textContainer;
    ImageView closeButton;
    TextView titleView, secondaryView;
    o.WheelDatePicker dateWheel;
    View rootView; // Root view of the sheet layout
    private String headerText;
    /**
     * Decides which widget is visible and which branch the continue button takes. The visibility
     * is fixed at creation, but the click handler reads this flag at click time.
     */
    private boolean textMode = false;
    /**
     * Becomes true only after the wheel callback fires. It is passed as isChanged in wheel mode,
     * while text mode always passes true.
     */
    boolean dateChanged = false;
    /**
     * These values are written only by the wheel callback. Until it fires they stay null or 0, and
     * the listener then receives day, month and year of 0 with isChanged false.
     */
    private o.WheelDatePicker changedWheel;
    private int extraValue1;
    private int extraValue2;
    private int extraValue3;
    private int selectedDay;
    /**
     * Holds a 1-based month, because the wheel is fed month + 1 and the click handler subtracts 1
     * before building a Calendar.
     */
    private int selectedYear;
    private int selectedMonth;
    /**
     * The year range is applied to the year wheel at creation, or immediately by setYearRange if
     * the wheel already exists.
     */
    private int minYear;
    private int maxYear;
    private String title;
    private String message;


    // Interface for handling date change events
    public interface OnDateChangedListener {
        /**
         * In text mode the day, month and year come from the DatePicker. The first four arguments
         * are whatever the wheel callback last stored.
         */
        void onDateChanged(o.WheelDatePicker changedWheel, int wheelCount, int wheelIncrement, int wheelDecrement,int day, int month, int year,boolean isChanged);
    }

    OnDateChangedListener dateChangeListener;

    // Set the date change listener
    public void setDateChangeListener(OnDateChangedListener listener) {
        this.dateChangeListener = listener;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast assumes the superclass builds a BottomSheetDialog; any other dialog type throws
        // ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Inflate the layout
        rootView = View.inflate(requireContext(), R.layout.date_bottom_sheet, null);
        // Back presses and outside touches no longer dismiss the sheet, so it closes only through
        // the close or continue buttons.
        setCancelable(false);
        // Initialize screen metrics
        measureScreen();

        // Calculate dimensions
        dialogWidth = (int) (screenWidth * .0153);
        // These are pixel fractions of the screen size, truncated to int. For example, a width of
        // 1080 gives 16.524, which becomes 16.
        dialogHeight = (int) (screenHeight * .0089);

        // Initialize UI components
        titleView = rootView.findViewById(R.id.title_text);
        secondaryView = rootView.findViewById(R.id.secondary_text);
        closeButton = rootView.findViewById(R.id.close_button);
        DatePicker datePicker = rootView.findViewById(R.id.date_picker);
        textContainer = rootView.findViewById(R.id.text_container);
        dateWheel = rootView.findViewById(R.id.date_wheel);

        // Toggle visibility of the date wheel or text label based on textMode
        if (!textMode) {
            dateWheel.setVisibility(View.VISIBLE);
            textContainer.setVisibility(View.GONE);
        } else {
            dateWheel.setVisibility(View.GONE);
            textContainer.setVisibility(View.VISIBLE);
        }

        // Set date range constraints
        Calendar calendar = Calendar.getInstance();
        // Blocks dates before the current moment in the text-mode picker.
        datePicker.setMinDate(calendar.getTimeInMillis());

        Calendar calendar1 = Calendar.getInstance();
        // Gives the same day and month next year. Because Calendar is lenient, 29 February in a
        // leap year rolls over to 1 March.
        calendar1.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);

        // Calendar.MONTH is 0-based, so January is logged as 0.
        String log = " The calender values: Month: "+calendar1.get(Calendar.MONTH)+" ,Date: "+calendar1.get(Calendar.DATE)+" ,:Year "+calendar1.get(Calendar.YEAR);
        // Add logging statement and set max date
        Log.d("DateBottomSheet",log);
        datePicker.setMaxDate(calendar1.getTimeInMillis());

        // Set close button listener
        closeButton.setOnClickListener(v -> dismiss());

        // Set continue button listener
        ((RelativeLayout) rootView.findViewById(R.id.continue_button)).setOnClickListener(v -> {
            // With no listener, pressing continue does nothing and the sheet stays open.
            if (dateChangeListener != null) {
                if (textMode) {
                    // textMode is true, pass the current date from the datePicker without validation,
                    // in the listener's day, month (1-based), year order
                    dateChangeListener.onDateChanged(changedWheel, extraValue1, extraValue2, extraValue3, datePicker.getDayOfMonth(), datePicker.getMonth() + 1, datePicker.getYear(), true);
                } else {
                    // textMode is false, perform date validation with the picked date

                    // Create a Calendar object for the selected date
                    Calendar selectedCalendar = Calendar.getInstance();
                    // getInstance keeps the current time of day, so picking today gives a value
                    // just below currentCalendar and is accepted, while picking tomorrow is
                    // rejected.
                    selectedCalendar.set(Calendar.YEAR, selectedYear);
                    selectedCalendar.set(Calendar.MONTH, selectedMonth - 1);  // Month is 0-indexed
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, selectedDay);

                    // Get the current date
                    Calendar currentCalendar = Calendar.getInstance();

                    // If the selected date is in the future, show an error dialog
                    if (selectedCalendar.getTimeInMillis() > currentCalendar.getTimeInMillis()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                        builder.setTitle(title != null ? title : "Invalid date format");
                        builder.setMessage(message != null ? message : "Please enter valid date");
                        builder.setCancelable(false);
                        builder.setPositiveButton("OK", (dialog1, which) -> dialog1.dismiss());

                        // Show the dialog
                        AlertDialog dialog2 = builder.create();
                        dialog2.show();
                        // Returning here skips dismiss(), so the sheet stays open and the user can
                        // pick again.
                        return;  // Don't proceed if the date is invalid
                    }else{
                        // Proceed to handle the valid date selection
                        dateChangeListener.onDateChanged(changedWheel, extraValue1, extraValue2, extraValue3, selectedDay, selectedMonth, selectedYear, dateChanged);
                    }
                }

                // Dismiss the dialog after handling
                dismiss();
            }
        });


        // Reset the change flag until the wheel reports a change
        dateChanged = false;

        // Initialize wheel views if textMode is false
        if (!textMode) {
            Calendar calendar2 = Calendar.getInstance();
            int year = calendar2.get(Calendar.YEAR);
            int month = calendar2.get(Calendar.MONTH);
            int day = calendar2.get(Calendar.DAY_OF_MONTH);

            // The wheel starts at today's date. The month gets + 1 because Calendar.MONTH is
            // 0-based while the wheel takes 1-based months.
            dateWheel.setDay(day);
            dateWheel.setMonth(month + 1);
            dateWheel.setYear(year);
            calendar2.get(Calendar.YEAR);
            dateWheel.setLocale(Locale.US);
            dateWheel.setVisibleItems(3);

            o.WheelView numericWheelAdapter = dateWheel.getYearWheel();
            dateWheel.setMinMaxYears(minYear, maxYear);
            // Selects the last item of the year wheel's adapter, using the item count read after
            // the range has been applied.
            numericWheelAdapter.setCurrentItem(numericWheelAdapter.getViewAdapter().getItemsCount() - 1);

            // Set listener to detect date changes
            dateWheel.addOnDateChangedListener((wheel, extra1, extra2, extra3, newDay, newMonth, newYear) -> {
                // Each change overwrites all the stored values, so continue always uses the latest
                // wheel position.
                dateChanged = true;
                this.changedWheel = wheel;
                extraValue1=extra1;
                extraValue2=extra2;
                extraValue3=extra3;
                this.selectedDay=newDay;
                this.selectedMonth=newMonth;
                this.selectedYear=newYear;

            });
        }

        // Set header text and load custom font
        titleView.setText(headerText);
        // The font asset name comes from a string resource, and an empty name skips font loading.
        // Opening the stream only checks that the asset exists; a missing file throws, the
        // exception is caught and the default typeface stays.
        String string = requireActivity().getString(R.string.primary_font);
        AssetManager assets = requireActivity().getAssets();
        if (!TextUtils.isEmpty(string)) {
            try (InputStream fontStream = assets.open(string)) {
                if (fontStream != null) {
                    Typeface createFromAsset = Typeface.createFromAsset(getActivity().getAssets(), string);
                    titleView.setTypeface(createFromAsset);
                    secondaryView.setTypeface(createFromAsset);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Customize text label if textMode is true
        if (textMode) {
            // Text mode overrides the title colour and typeface. The secondary text keeps the
            // primary font set above.
            titleView.setTextColor(requireActivity().getColor(R.color.text_mode_title_color));
            String string2 = requireActivity().getString(R.string.text_mode_font);
            AssetManager assets1 = requireActivity().getAssets();
            if (!TextUtils.isEmpty(string2)) {
                try (InputStream fontStream2 = assets1.open(string2)) {
                    if (fontStream2 != null) {
                        Typeface createFromAsset2 = Typeface.createFromAsset(getActivity().getAssets(), string2);
                        titleView.setTypeface(createFromAsset2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // The content view is attached last, after every child view has been looked up and wired.
        dialog.setContentView(rootView);

        return dialog;
    }

    /**
     * Reads the full display size in pixels through the app-wide context holder, so it does not
     * need the fragment to be attached.
     */
    protected void measureScreen() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) o.AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }

    public void showDatePicker(o.BaseActivity activity) {
        // Shows the sheet under the fixed tag "DateBottomSheet" in the activity's support fragment
        // manager.
        show(activity.getSupportFragmentManager(), "DateBottomSheet");
    }

    public void setHeaderText(String headerText) {
        this.headerText = headerText;
    }

    public void setTextMode(boolean textMode) {
        this.textMode = textMode;
    }

    /**
     * Before the dialog exists this only stores the bounds for onCreateDialog. Afterwards it also
     * updates the live wheel and moves it to the last year item again.
     */
    public void setYearRange(int min, int max) {
        this.minYear = min;
        this.maxYear = max;
        if(dateWheel != null) {

            o.WheelView numericWheelAdapter = dateWheel.getYearWheel();
            this.dateWheel.setMinMaxYears(minYear, maxYear);
            numericWheelAdapter.setCurrentItem(numericWheelAdapter.getViewAdapter().getItemsCount() - 1);
        }
    }

    /**
     * A null title or message falls back to the built-in English texts in the future-date alert.
     */
    public void setTitleAndMessage(String title, String message) {

        this.title = title;
        this.message = message;
    }
}
