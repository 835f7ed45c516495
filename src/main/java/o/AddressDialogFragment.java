/*
 * Shows a modal address form that is pre-filled from caller values and returns the edited address
 * through a shared static callback. showDialog stores the callback and Activity statically, packs
 * the values into arguments and shows the fragment. onCreateView then binds views, reads the
 * arguments, applies fonts, fills the fields and attaches listeners, in that order. A state is
 * picked from a popup list that is built from resource arrays. Submit runs the required-field
 * check before a DeliveryAddress goes to the callback, and cancel sends an unfilled
 * DeliveryAddress.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AddressDialogFragment extends DialogFragment implements View.OnClickListener {
    /**
     * Holds the most recent fragment built by showDialog, which is also the value showDialog
     * returns.
     */
    private static AddressDialogFragment instance;
    private View rootView;
    EditText addressField;
    EditText addressLineField;
    EditText cityField;
    /**
     * Stays true from setupTouchListeners until the first pick in the popup, and while it is true
     * no popup row is drawn as selected.
     */
    boolean stateSelectionPending;
    TextView stateText;
    EditText zipcodeField;
    EditText specialIncField;
    Button submitButton;
    Button cancelButton;
    RelativeLayout stateContainer;
    /**
     * Position in the state list of the last pick, used to highlight and scroll to that row when
     * the popup is opened again; it starts at 0.
     */
    int selectedStateIndex;
    TextView titleText;
    TextView addressError;
    TextView addressLineError;
    TextView cityError;
    TextView stateError;
    TextView zipcodeError;
    TextView specialIncError;
    TextView hiddenLabel;
    TextView hiddenLabel2;
    String address;
    String id;
    String addressLine;

    String city;
    String state;
    String zipcode;
    String specialInc;

    /**
     * Value handed to DeliveryAddress.setState: the incoming state string as given, "" when none
     * was passed, or the code of the row picked in the popup.
     */
    String stateCode;
    /**
     * Static, so every instance shares the callback and Activity from the latest showDialog call,
     * and onAttach also overwrites the Activity.
     */
    private static DialogCallback callback;
    private static Activity activity;
    private InputStream assetStream;

    private LinearLayout formContainer;
    private Typeface typeface;
    InputStream popupAssetStream;
    ImageView stateIcon;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The order matters: populateFields needs the strings that readArguments loads, and the
        // font and listener steps need the views that bindViews finds.
        bindViews(inflater, container);
        readArguments();
        loadFonts();
        populateFields();
        setClickListeners();
        setupTouchListeners();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }


    private void bindViews(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated and kept in rootView in the same statement, so every later lookup
        // searches that tree.
        submitButton = (this.rootView = inflater.inflate(R.layout.dialog_address, container, false)).findViewById(R.id.submit_button);
        cancelButton = rootView.findViewById(R.id.cancel_button);
        titleText = rootView.findViewById(R.id.title_text);
        addressField = rootView.findViewById(R.id.address_field);
        addressLineField = rootView.findViewById(R.id.address_line_field);
        cityField = rootView.findViewById(R.id.city_field);
        stateText = rootView.findViewById(R.id.state_text);
        stateContainer = rootView.findViewById(R.id.state_container);
        stateIcon = rootView.findViewById(R.id.state_icon);
        zipcodeField = rootView.findViewById(R.id.zipcode_field);
        specialIncField = rootView.findViewById(R.id.special_inc_field);
        formContainer = rootView.findViewById(R.id.form_container);
        addressError = rootView.findViewById(R.id.address_error);
        addressLineError = rootView.findViewById(R.id.address_line_error);
        cityError = rootView.findViewById(R.id.city_error);
        stateError = rootView.findViewById(R.id.state_error);
        zipcodeError = rootView.findViewById(R.id.zipcode_error);
        specialIncError = rootView.findViewById(R.id.special_inc_error);
        hiddenLabel = rootView.findViewById(R.id.hidden_label);
        hiddenLabel2 = rootView.findViewById(R.id.hidden_label2);
        // The city field and the state picker start hidden, yet their values still go into
        // DeliveryAddress on submit.
        cityField.setVisibility(View.GONE);
        stateContainer.setVisibility(View.GONE);
        hiddenLabel.setVisibility(View.GONE);
        hiddenLabel2.setVisibility(View.GONE);
    }
    /**
     * Shows a new dialog and returns it; if showing throws, the stack trace is printed and the
     * instance field is still returned.
     */
    public static AddressDialogFragment showDialog(Activity activity, String id, String address, String addressLine, String state, String city, String zipcode, String specialInc, DialogCallback callback2) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new AddressDialogFragment();

            // Stored statically rather than in the arguments, so onClick and validateInputs can
            // reach them from the fragment.
            callback = callback2;
            AddressDialogFragment.activity = activity;

            Bundle arg = new Bundle();
            arg.putString("id", id);
            arg.putString("address", address);
            arg.putString("addressLine", addressLine);
            arg.putString("state", state);
            arg.putString("city", city);
            arg.putString("zipcode", zipcode);
            arg.putString("specialInc", specialInc);

            // Not cancelable, so the dialog leaves only through the callback invoked by the two
            // buttons.
            instance.setCancelable(false);
            instance.setArguments(arg);
            instance.show(fm, "Modelpoup");
        }catch (Exception e){
            e.printStackTrace();
        }
        return instance;
    }
    private void setClickListeners() {
        this.submitButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
    }
    private void readArguments() {
        this.address = getArguments().getString("address");
        this.id = getArguments().getString("id");
        this.addressLine = getArguments().getString("addressLine");
        this.state = getArguments().getString("state");
        this.city = getArguments().getString("city");
        this.zipcode = getArguments().getString("zipcode");
        this.specialInc = getArguments().getString("specialInc");
    }

    private void populateFields() {
        // Requested here, after the view is inflated but before onCreateView returns the view to
        // the dialog.
        this.getDialog().getWindow().requestFeature(1);
        this.addressField.setText(this.address);
        this.addressLineField.setText(this.addressLine);
        this.cityField.setText(this.city);
        // A non-null state is shown as already chosen and used as the code directly, while null
        // shows the select-state hint and leaves the code empty.
        if (this.state != null) {
            this.stateText.setText(this.state);
            this.stateText.setTextColor(this.getResources().getColor(R.color.selected_text));
            this.stateCode = this.state;
        } else {
            this.stateText.setText(this.getResources().getString(R.string.select_state));
            this.stateText.setTextColor(this.getResources().getColor(R.color.hint_text));
            this.stateCode = "";
        }

        this.zipcodeField.setText(this.zipcode);
        this.specialIncField.setText(this.specialInc);
        // Puts the cursor at the end of the pre-filled address text.
        this.addressField.setSelection(this.addressField.getText().toString().length());
        // Drawable alpha runs from 0 to 255, so 220 leaves the form background slightly
        // see-through.
        this.formContainer.getBackground().setAlpha(220);

    }

    @Override
    public void onClick(View v) {
        // Submit does nothing unless a callback is set and every required field is non-empty, and
        // the dialog is not dismissed here because the callback receives it.
        if (v.getId() == R.id.submit_button) {
            if(callback != null) {
                if (this.validateInputs()) {
                    DeliveryAddress deliveryAddress = new DeliveryAddress();
                    deliveryAddress.setAddress(this.addressField.getText().toString());
                    deliveryAddress.setAddressLine(this.addressLineField.getText().toString());
                    deliveryAddress.setCity(this.cityField.getText().toString());
                    deliveryAddress.setState(this.stateCode);
                    deliveryAddress.setZipcode(this.zipcodeField.getText().toString());
                    deliveryAddress.setSpecialInc(this.specialIncField.getText().toString());
                    callback.onDialogResult(v.getId(), this.getDialog(), this.id, deliveryAddress);
                }

            }
        } else if (v.getId() == R.id.cancel_button) {
            // Cancel still invokes the callback, passing a new DeliveryAddress on which no setter
            // has been called, so the receiver tells the two buttons apart by the view id.
            DeliveryAddress retValue = null;
            if (callback != null) {
                retValue = new DeliveryAddress();
                callback.onDialogResult(v.getId(), this.getDialog(), this.id, retValue);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Keeps the soft keyboard hidden when the dialog opens, even though the address field gets
        // its cursor set.
        this.getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            this.getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Width is about 0.0153 × 56 ≈ 0.857 of the screen: for a 1080-pixel screen, 1080 ×
            // 0.0153 = 16.52, which truncates to 16, and 16 × 56 gives 896 pixels.
            int width = (int)((double)displayMetrics.widthPixels * 0.0153);
            dialog.getWindow().setLayout(width * 56, -2);
            Window window = this.getDialog().getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            // Sets how dark the area behind the dialog becomes, on a scale from 0 to 1.
            params.dimAmount = 0.8f;
            params.flags |= 2;
            window.setAttributes(params);
        }

    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        AddressDialogFragment.activity = activity;

    }

    private void loadFonts(){
        AssetManager am = getResources().getAssets();
        // Each font name is opened as an asset first, so a missing file throws into the catch and
        // the matching views keep their default typeface.
        String fontValue = getResources().getString(CommonR.string.field_font);
        if (!TextUtils.isEmpty(fontValue)) {
            try {
                assetStream = am.open(fontValue);
                assetStream.close();
                if(assetStream !=null) {
                    // The typeface is built from the static Activity's assets, so showDialog or
                    // onAttach must have set it first.
                    typeface = Typeface.createFromAsset(activity.getAssets(), fontValue);
                    addressField.setTypeface(typeface);
                    addressLineField.setTypeface(typeface);
                    zipcodeField.setTypeface(typeface);
                    specialIncField.setTypeface(typeface);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The label font goes to the title and both buttons, while the field font above skips the
        // hidden city field.
        String fontValueLable = getResources().getString(CommonR.string.label_font);
        if (!TextUtils.isEmpty(fontValueLable)) {
            try {
                assetStream = am.open(fontValueLable);
                assetStream.close();
                if(assetStream !=null) {
                    typeface = Typeface.createFromAsset(activity.getAssets(), fontValueLable);
                    titleText.setTypeface(typeface);
                    submitButton.setTypeface(typeface);
                    cancelButton.setTypeface(typeface);
                }


            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void setupTouchListeners() {
        this.addressField.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AddressDialogFragment.this.addressError.getVisibility() == View.VISIBLE) {
                    AddressDialogFragment.this.addressError.setVisibility(View.GONE);
                }

                // Returning false leaves the touch unconsumed, so the EditText still gets focus
                // and places the cursor as usual.
                return false;
            }
        });
        this.addressLineField.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (AddressDialogFragment.this.addressLineError.getVisibility() == View.VISIBLE) {
                    AddressDialogFragment.this.addressLineError.setVisibility(View.GONE);
                }

                return false;
            }
        });
        final AddressDialogFragment self = this;
        this.cityField.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (self.cityError.getVisibility() == View.VISIBLE) {
                    self.cityError.setVisibility(View.GONE);
                }

                return false;
            }
        });
        this.specialIncField.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (self.specialIncError.getVisibility() == View.VISIBLE) {
                    self.specialIncError.setVisibility(View.GONE);
                }

                return false;
            }
        });
        // The focus flag is ignored, so the error label is hidden on both gaining and losing
        // focus.
        this.addressField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.addressError.getVisibility() == View.VISIBLE) {
                    AddressDialogFragment.this.addressError.setVisibility(View.GONE);
                }

            }
        });
        this.addressLineField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.addressLineError.getVisibility() == View.VISIBLE) {
                    AddressDialogFragment.this.addressLineError.setVisibility(View.GONE);
                }

            }
        });
        this.cityField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.cityError.getVisibility() == View.VISIBLE) {
                    AddressDialogFragment.this.cityError.setVisibility(View.GONE);
                }

            }
        });
        // The zipcode field hides its error only through focus changes, since it has no touch
        // listener.
        this.zipcodeField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (self.zipcodeError.getVisibility() == View.VISIBLE) {
                    self.zipcodeError.setVisibility(View.GONE);
                }

            }
        });
        this.specialIncField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean b) {
                if (AddressDialogFragment.this.specialIncError.getVisibility() == View.VISIBLE) {
                    AddressDialogFragment.this.specialIncError.setVisibility(View.GONE);
                }

            }
        });
        this.stateSelectionPending = true;
        // each entry points to a string array of {code, display name}
        TypedArray typedArray = this.getResources().obtainTypedArray(R.array.states);
        // The two lists are filled at the same index, so position i in displayNames pairs with
        // position i in codes.
        final ArrayList displayNames = new ArrayList();
        final ArrayList codes = new ArrayList();
        int len = typedArray.length();

        for (int i = 0; i < len; ++i) {
            int resId = typedArray.getResourceId(i, 0);
            // Element 0 of each inner array is taken as the code and element 1 as the display
            // name.
            codes.add(this.getResources().getStringArray(resId)[0]);
            displayNames.add(this.getResources().getStringArray(resId)[1]);
        }

        // Recycled once the resource ids are read, since the lists hold copies of the strings.
        typedArray.recycle();
        this.stateContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                self.showPopup(self.stateContainer, self.stateText, "State", displayNames, codes);
                if(self.stateError.getVisibility() == View.VISIBLE) {
                    self.stateError.setVisibility(View.GONE);
                }
            }
        });
    }


    private boolean validateInputs() {

        // The three arrays are matched by position: entry i names a field id, the id of its error
        // label and the message to show.
        String[] field = activity.getResources().getStringArray(R.array.required_field_ids);
        String[] validation = activity.getResources().getStringArray(R.array.required_error_ids);
        String[] validationText = activity.getResources().getStringArray(R.array.required_error_messages);
        boolean isValid = false;
        try {
            isValid = validateRequiredFields(rootView, activity, field, validation, validationText);
        } catch (Exception e) {
            e.printStackTrace();
        }
    return isValid;
    }

    // Looks up each required field and its error label by id name and shows the error when the field is empty.
    public static boolean validateRequiredFields(View view, Activity ctx, String[] nameOfServices, String[] errorOfServices, String[] MessageOfServices) {
        boolean isValid = true;

        try {
            // The loop does not stop at the first empty field, so every blank required field shows
            // its error in one pass.
            for (int i = 0; i < nameOfServices.length; i++) {

                // Ids are resolved from their resource names at run time; a name that does not
                // resolve makes a lookup fail, which lands in the catch.
                TextView et = view.findViewById(ctx.getResources().getIdentifier(nameOfServices[i], "id", ctx.getPackageName()));
                // Trimming makes a field holding only spaces count as empty.
                String emailText = et.getText().toString().trim();


                if (emailText.length() == 0) {
                    isValid = false;
                    TextView error = view.findViewById(ctx.getResources().getIdentifier(errorOfServices[i], "id", ctx.getPackageName()));
                    error.setVisibility(View.VISIBLE);
                    error.setText(MessageOfServices[i]);
                }
            }

        } catch (Exception e) {
            // the result gathered so far is returned
            Log.e("Exception", "inputFieldRequiredValidation: ", e);
        }

        return isValid;
    }
    /**
     * The first parameter is the anchor view for the dropdown; inside, this.activity refers to the
     * static Activity field, which supplies the inflater and adapter context.
     */
    private void showPopup(View activity, final TextView target, final String type, List<String> displayNames, List<String> codes) {
        View popupLayout = LayoutInflater.from(this.activity).inflate(R.layout.popup_list_layout, (ViewGroup)null);
        PopupWindow popupWindow;
        // Only the "State" popup gets a fixed 400-pixel height and row highlighting, while other
        // types wrap their height to the content.
        if (type.equalsIgnoreCase("State"))
            popupWindow = new PopupWindow(popupLayout, 600, 400);
        else
            popupWindow = new PopupWindow(popupLayout, 600, ViewGroup.LayoutParams.WRAP_CONTENT);

        ListView list = popupLayout.findViewById(R.id.popup_list);
        ArrayAdapter adapter = new ArrayAdapter<String>(this.activity, R.layout.popup_list_item, displayNames) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView builds a fresh row view every time, so
                // colors from an earlier row are never carried over.
                View view = super.getView(position, (View)null, parent);
                final TextView textview = (TextView)view;
                if (type.equalsIgnoreCase("State")) {
                    if (position == AddressDialogFragment.this.selectedStateIndex) {
                        view.setBackgroundColor(AddressDialogFragment.this.getResources().getColor(R.color.selected_background));
                        textview.setTextColor(AddressDialogFragment.this.getResources().getColor(R.color.selected_text));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textview.setTextColor(AddressDialogFragment.this.getResources().getColor(R.color.default_text));
                    }

                    // Runs after the highlight step and undoes it, so before the first pick row 0
                    // is not shown as chosen even though selectedStateIndex is 0.
                    if (AddressDialogFragment.this.stateSelectionPending) {
                        view.setBackgroundColor(Color.WHITE);
                        textview.setTextColor(AddressDialogFragment.this.getResources().getColor(R.color.default_text));
                    }
                }

                // The popup font is opened and created again for each row that is drawn, and a
                // failure leaves that row in the default typeface.
                AssetManager am = getContext().getResources().getAssets();
                String fontValue = getContext().getResources().getString(R.string.popup_font);
                if (!TextUtils.isEmpty(fontValue)) {

                    try {
                        popupAssetStream = am.open(fontValue);
                        popupAssetStream.close();
                        if(popupAssetStream !=null) {
                            textview.setTypeface(Typeface.createFromAsset(getContext().getAssets(), fontValue));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return view;
            }
        };
        list.setAdapter(adapter);
        if (type.equalsIgnoreCase("State")) {
            // Scrolls the list so the previously picked state is in view.
            list.setSelection(this.selectedStateIndex);
        }

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
                popupWindow.dismiss();
                String name = displayNames.get(pos);
                // The code is found through the first index of the name, so if two rows share a
                // display name, both map to the code of the earlier row.
                int index = displayNames.indexOf(name);
                String code = codes.get(index);
                Log.e("spinn", "Selected state code: " + code + "Selected state: " + name);
                target.setText(name);
                target.setTextColor(AddressDialogFragment.this.getResources().getColor(R.color.selected_text));
                if (type.equalsIgnoreCase("State")) {
                    // Only a "State" popup updates the stored code, selection and pending flag,
                    // while any type writes the name into the target view.
                    AddressDialogFragment.this.stateCode = code;
                    AddressDialogFragment.this.selectedStateIndex = pos;
                    AddressDialogFragment.this.stateSelectionPending = false;
                }

            }
        });
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // With setOutsideTouchable, a touch outside the popup closes it without changing the
        // selection.
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(activity);
    }
}
