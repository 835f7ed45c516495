/*
 * Shows a bottom sheet dialog with a close icon, a text field and a submit button, all sized from
 * the screen. onCreateView reads the display size into screenWidth and screenHeight, and then
 * bindViews scales the views from those fields. After layout, a global layout listener sizes the
 * sheet to 40% of the ScreenSize height and stores the dialog and behavior. It then attaches a
 * callback that snaps the sheet back to expanded whenever it is dragged. Before the framework
 * attach, onAttach compares two values read through MotionEventSnapshotedDAO and sends a
 * SnapshotChange through SnapshotEvents when they differ.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Objects;

public class BottomSheetFragment extends BottomSheetDialogFragment {
    /**
     * Assigned in setupDialog during layout; dismissDialog reads it, so it relies on setupDialog
     * having run first.
     */
    private BottomSheetDialog dialog;
    EditText input;
    private ImageView icon;
    private Button submitButton;
    /**
     * Pixel sizes filled by readScreenSize in onCreateView and read by bindViews; they stay 0
     * until readScreenSize runs.
     */
    int screenWidth;
    int screenHeight;

    /**
     * Obtained from the sheet container in setupDialog, so setBottomSheetCallback must run after
     * setupDialog, as onGlobalLayout does.
     */
    private BottomSheetBehavior behavior;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_bottom_sheet, container, false);

        // readScreenSize must come before bindViews, because every size bindViews computes is a
        // fraction of screenHeight or screenWidth; in the other order all of them would be 0.
        readScreenSize();
        bindViews(v);
        return v;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener stays registered, so setupDialog and setBottomSheetCallback run again on
        // every global layout pass, each time re-reading the dialog, resetting the sheet height
        // and replacing the callback.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                setupDialog();
                setBottomSheetCallback();

            }
        });

        // Registered before layout; the close icon's handler reaches the dialog field that
        // setupDialog fills during layout.
        setClickListeners();

    }

    /**
     * Expands the bottom sheet again as soon as the user starts dragging it
     */
    private void setBottomSheetCallback() {
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                switch (newState)
                {
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // Any drag is answered with a request for STATE_EXPANDED, so the sheet
                        // cannot be pulled down. With setCancelable(false), the close icon is left
                        // as the way to close it.
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                }
            }

            @Override
            public void onSlide(View view, float slideOffset) {}
        });
    }

    /**
     * Makes the dialog non-cancelable and sizes the bottom sheet to 40% of the screen height
     */
    private void setupDialog() {
        // The height is a fraction of the cached ScreenSize height. For example, 2000 pixels * 0.4
        // = 800.0, which is cast to 800.
        int height = (int) (ScreenSize.get(requireContext()).getHeight()*0.4);

        dialog = (BottomSheetDialog) getDialog();
        // Both calls are needed: setCanceledOnTouchOutside covers taps outside the sheet, and
        // setCancelable also covers the back key.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        // The Material container that BottomSheetDialog wraps the content in; height and
        // background are set on it rather than on the fragment's own view.
        FrameLayout bottomSheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        bottomSheet.getLayoutParams().height = height;

        bottomSheet.setBackgroundColor(Color.TRANSPARENT);


        behavior = BottomSheetBehavior.from(bottomSheet);
        // A peek height equal to the sheet height makes the collapsed state show the whole sheet,
        // the same as expanded.
        behavior.setPeekHeight(height);


    }

    /**
     * Compares the two stored values and dispatches a change when they differ
     */
    @Override
    public void onAttach(Context context) {
        // The application context is used. With a null context the check is skipped, but
        // super.onAttach still runs.
        Context c = null;
        if(context != null)
            c = context.getApplicationContext();

        if(c != null){
            MotionEventSnapshoted snapshot = MotionEventSnapshotedDAO.read(c, 0, 0);
            int defFont = snapshot.getDefaultValue();
            int smallFont = snapshot.read();
            // Nothing is sent when the two values match, so an unchanged value raises no event.
            if(smallFont != defFont){
                SnapshotChange change = new SnapshotChange(smallFont, defFont, 2);
                SnapshotEvents.read(-728293975, change);
                SnapshotEvents.dispatch(-728293975, change);
            }
        }

        // super.onAttach runs after the check, so the check happens before the fragment is
        // attached.
        super.onAttach(context);
    }

    /**
     * Binds the views and sizes them relative to the screen
     */
    private void bindViews(View v) {
        icon = v.findViewById(R.id.close_icon);
        submitButton = v.findViewById(R.id.submit_button);
        input = v.findViewById(R.id.input_field);


        // Captured because inside the anonymous TextWatcher, this refers to the watcher and not
        // the fragment.
        BottomSheetFragment fragment = this;

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any error marker on the field is cleared once it holds at least one character;
                // emptying the field again does not restore an error.
                if(s.length() > 0){
                    fragment.input.setError(null);
                }
            }
        });

        // Example: screenHeight 2000 gives p = 29 (29.8 truncated), m = 14, icon height 140 and
        // button height 170; screenWidth 1080 gives iconWidth 75 (75.6 truncated).
        int p = (int) (screenHeight*0.0149);
        int m = (int) (screenHeight*0.0074);
        int iconWidth = (int) (screenWidth*0.07);

        // The casts require the icon and button to sit in a RelativeLayout and the input in a
        // FrameLayout in fragment_bottom_sheet; any other parent throws ClassCastException.
        RelativeLayout.LayoutParams leftLp = (RelativeLayout.LayoutParams) icon.getLayoutParams();
        leftLp.width = iconWidth;
        leftLp.height = (int) (screenHeight*0.07);
        icon.setLayoutParams(leftLp);


        FrameLayout.LayoutParams centerLp = (FrameLayout.LayoutParams) input.getLayoutParams();
        centerLp.setMargins(0, p, 0,p);
        input.setLayoutParams(centerLp);
        input.setPadding(0, 0, 0, m);

        RelativeLayout.LayoutParams rightLp = (RelativeLayout.LayoutParams) submitButton.getLayoutParams();
        rightLp.height = (int) (screenHeight*0.085);
        submitButton.setLayoutParams(rightLp);
    }

    /**
     * Reads the display size into screenWidth and screenHeight
     */
    private void readScreenSize() {
        Activity act = getActivity();
        // requireNonNull throws NullPointerException at once when the fragment has no activity,
        // instead of failing inside getWindowManager.
        WindowManager wm = Objects.requireNonNull(act).getWindowManager();

        Display d = wm.getDefaultDisplay();
        Point dim = getDisplaySize(d);

        screenWidth = dim.x;
        screenHeight = dim.y;
    }

    /**
     * Get display width and height
     */
    private Point getDisplaySize(Display d) {
        Point size = new Point();
        try {
            // Where Display.getSize is not present, the NoSuchMethodError is caught and the width
            // and height are read through getWidth and getHeight instead.
            d.getSize(size);
        }catch(NoSuchMethodError ignore) {
            size.x = d.getWidth();
            size.y = d.getHeight();
        }
        return size;
    }

    /**
     * Sets the click listeners of the submit button and the icon
     */
    private void setClickListeners() {
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Three or more characters, spaces included, show "Success"; for example, "ab"
                // (length 2) shows the R.string.finish text instead.
                if(input.getText().length() >= 3){

                    Toast.makeText(getActivity(), "Success", Toast.LENGTH_LONG).show();

                }
                else {
                    Toast.makeText(getActivity(), getString(R.string.finish), Toast.LENGTH_LONG).show();
                }
            }
        });



        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
    }

    private void dismissDialog() {
        // The isShowing check skips dismiss when the dialog is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }


}
