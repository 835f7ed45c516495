/*
 * Shows a modal dialog that cannot be cancelled by the user and reports button clicks through a
 * callback. The dialog has one of four layouts, chosen by ModelType. The static factory methods
 * put the texts and the type into the fragment arguments, and store the host activity, the
 * callback, the confirmation button texts and an action marker in static fields. onCreateView then
 * binds the views, reads the arguments, applies fonts and colors, fills texts and accessibility
 * labels, and hooks up clicks. onStart sizes the window to a fraction of the screen width and dims
 * what lies behind it. Because those fields are static, each new factory call replaces the values
 * seen by any dialog still open.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.InputStream;

public class ModelPopupFragment extends DialogFragment implements View.OnClickListener {

    /**
     * Set only by the two confirmation factories and passed to the callback when the left or right
     * button is clicked. The other factories leave the last values in place.
     */
    static String leftButtonText = "";
    static String rightButtonText = "";
    LinearLayout itemContainer;
    LinearLayout headerContainer;
    Button confirmButton, leftButton, rightButton;
    TextView titleView, messageView;
    /**
     * Filled from the arguments in applyArguments. customButtonText stays null unless a
     * custom_button_text argument is present.
     */
    private String content, head, buttonText, customButtonText, actionLeftText, actionRightText;
    /**
     * Set in onAttach and used by applyTextColors. hostActivity, by contrast, is whatever activity
     * the latest factory call received.
     */
    Activity activity;
    /**
     * Set to true by each factory after show() and back to false in onDismiss or onCancel. It is
     * one flag shared by all instances.
     */
    public static boolean showing = false;
    /**
     * Holds the fragment made by the most recent factory call, which is also what the factories
     * return.
     */
    private static ModelPopupFragment instance;
    static Activity hostActivity;
    private ModelType modelType;
    private LinearLayout buttonBar;
    private View rootView;
    /**
     * Opened only to check that a font asset exists, then closed at once.
     */
    private InputStream fontStream;
    private Typeface typeface;
    /**
     * Only the WithAction factories assign a value; the other factories clear it, so a later
     * dialog from another factory does not see the last value.
     */
    private static String action;


    /**
     * Builds an untitled alert from content, button text and type. Views are created later, when
     * the fragment transaction runs, not within this call. Exceptions are printed and swallowed.
     * If one is thrown before instance is reassigned, as a null activity does at
     * getFragmentManager, the previously stored instance (or null) is returned.
     */
    public static ModelPopupFragment showAlert(Activity activity, String content, String buttonText, ModelType modelType, DialogResultCallback callback) {
        try {
            action = null;
            FragmentManager fm = activity.getFragmentManager();
            instance = new ModelPopupFragment();
            hostActivity = activity;
            // callback is static, so this replaces the callback for every open instance, not just
            // the new one.
            instance.callback = callback;
            Bundle bundle = new Bundle();
            bundle.putString("content", content);
            bundle.putString("button_text", buttonText);
            bundle.putSerializable("model_type", modelType);
            // Back presses and outside touches do not close the dialog, so it stays until
            // something dismisses it.
            instance.setCancelable(false);
            instance.setArguments(bundle);
            instance.show(fm, "Modelpoup");
            showing = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }
    /**
     * Same flow as showAlert plus a "head" title. applyArguments only makes the title visible for
     * ALERTTITLE or ALERTCONFIRMATION.
     */
    public static ModelPopupFragment showTitledAlert(Activity activity, String title, String content, String buttonText, ModelType modelType, DialogResultCallback callback) {
        try {
        action = null;
        FragmentManager fm = activity.getFragmentManager();
        instance = new ModelPopupFragment();
        hostActivity = activity;
        instance.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("head", title);
        bundle.putString("content", content);
        bundle.putString("button_text", buttonText);
        bundle.putSerializable("model_type", modelType);
        instance.setCancelable(false);
        instance.setArguments(bundle);
        instance.show(fm, "Modelpoup");
        showing = true;

    } catch (Exception e) {
        e.printStackTrace();
    }
        return instance;
}

    /**
     * Adds custom_button_text. When it is non-empty, setupDialog passes it with the confirm button
     * to AccessUtil.setClickListeners.
     */
    public static ModelPopupFragment showWithCustomButton(Activity activity, String title, String content, String buttonText, ModelType modelType, DialogResultCallback callback, String customButtonText) {
        try {
            action = null;
            FragmentManager fm = activity.getFragmentManager();
            instance = new ModelPopupFragment();
            hostActivity = activity;
            instance.callback = callback;
            Bundle bundle = new Bundle();
            bundle.putString("head", title);
            bundle.putString("content", content);
            bundle.putString("button_text", buttonText);
            bundle.putString("custom_button_text", customButtonText);
            bundle.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(bundle);
            instance.show(fm, "Modelpoup");
            showing = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }

    /**
     * Unlike the other non-confirmation factories, this one does not clear action first. It stores
     * the subscription value only after show() returns.
     */
    public static ModelPopupFragment showWithCustomButtonAndAction(Activity activity, String title, String content, String buttonText, String subscription, ModelType modelType, DialogResultCallback callback, String customButtonText) {
        try {
            FragmentManager fm = activity.getFragmentManager();
            instance = new ModelPopupFragment();
            hostActivity = activity;
            instance.callback = callback;
            Bundle bundle = new Bundle();
            bundle.putString("head", title);
            bundle.putString("content", content);
            bundle.putString("button_text", buttonText);
            bundle.putString("custom_button_text", customButtonText);
            bundle.putSerializable("model_type", modelType);
            instance.setCancelable(false);
            instance.setArguments(bundle);
            instance.show(fm, "Modelpoup");
            showing = true;
            // Assigned after show() yet still seen by setupDialog, since show() commits the
            // transaction asynchronously and onCreateView runs later. A value of "subscription" in
            // any letter case swaps the title's accessibility label for the subscriptionLabel
            // string.
            action = subscription;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return instance;
    }
    /**
     * Has no try/catch, so exceptions reach the caller. The button texts go both into the
     * arguments and into the static fields that onClick passes back. The arguments are read only
     * for ALERTCONFIRMATION and ALERTDELETE.
     */
    public static ModelPopupFragment showConfirmation(Activity activity, String title, String content, String btn1, String btn2, ModelType modelType, DialogResultCallback callback) {
        action = null;
        FragmentManager fm = activity.getFragmentManager();
        instance = new ModelPopupFragment();
        hostActivity = activity;
        instance.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("head", title);
        bundle.putString("content", content);
        bundle.putString("actionButtonLeftText", btn1);
        // The key spelling must match the one read in applyArguments, or the right button text
        // comes back null.
        bundle.putString("actionButtonRigntText", btn2);
        leftButtonText = btn1;
        rightButtonText = btn2;
        Log.d("Btn:", "Btn2:" +rightButtonText);
        bundle.putSerializable("model_type", modelType);
        instance.setCancelable(false);
        instance.setArguments(bundle);
        instance.show(fm, "Modelpoup");
        showing = true;
        return instance;
    }

    /**
     * Same as showConfirmation but sets action after show(). With ALERTCONFIRMATION and
     * "subscription", setupDialog adds suffix strings to both buttons' accessibility labels.
     */
    public static ModelPopupFragment showConfirmationWithAction(Activity activity, String title, String content, String btn1, String btn2, String subscription , ModelType modelType, DialogResultCallback callback) {
        FragmentManager fm = activity.getFragmentManager();
        instance = new ModelPopupFragment();
        hostActivity = activity;
        instance.callback = callback;
        Bundle bundle = new Bundle();
        bundle.putString("head", title);
        bundle.putString("content", content);
        bundle.putString("actionButtonLeftText", btn1);
        bundle.putString("actionButtonRigntText", btn2);
        leftButtonText = btn1;
        rightButtonText = btn2;
        Log.d("Btn:", "Btn2:" +rightButtonText);
        bundle.putSerializable("model_type", modelType);
        instance.setCancelable(false);
        instance.setArguments(bundle);
        instance.show(fm, "Modelpoup");
        showing = true;
        action = subscription;
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // bindViews must come first because every later step dereferences the bound views.
            // applyArguments must precede setupDialog, which reads head, content, modelType and
            // the action texts filled there.
            bindViews(inflater, container);
            applyArguments();
            applyFonts();
            // Uses the activity field set in onAttach, which runs before onCreateView.
            applyTextColors();
            // Runs after applyTextColors, so its alpha of 220 on the button bar background is
            // applied in every case.
            setupDialog();
            setClickListeners();

        /**
         * Transparent window background, so only the inflated layout's own background is drawn
         */
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return rootView;
    }

    /**
     * Method for applying the fonts to the dialog
     * First we get the asset manager to open the font file
     * Then content of the font is stored in the inputStream
     * If the fontStream is not null, typeface is created with the font asset
     * The typeface is then used for setting the font
     */
    private void applyFonts() {
        AssetManager fontManager = getResources().getAssets();
        String fontFile = getResources().getString(R.string.fontRegular);
        // An empty font name skips that font and leaves the layout's typeface.
        if (TextUtils.isEmpty(fontFile) == false) {
            try {
                // AssetManager.open throws IOException for a missing file. The catch prints it, so
                // a name with no matching asset leaves the views unchanged.
                fontStream = fontManager.open(fontFile);
                if (fontStream != null) {
                    fontStream.close();
                    // The typeface is loaded through the static hostActivity rather than through
                    // fontManager.
                    typeface = Typeface.createFromAsset(hostActivity.getAssets(), fontFile);
                    messageView.setTypeface(typeface);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The bold face covers the title and all three buttons. The regular face above covers only
        // the message.
        fontFile = getResources().getString(R.string.fontBold);
        if (TextUtils.isEmpty(fontFile) == false) {
            try {
                fontStream = fontManager.open(fontFile);
                if (fontStream != null) {
                    fontStream.close();
                    typeface = Typeface.createFromAsset(hostActivity.getAssets(), fontFile);
                    titleView.setTypeface(typeface);
                    confirmButton.setTypeface(typeface);
                    leftButton.setTypeface(typeface);
                    rightButton.setTypeface(typeface);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Method for applying text colors to the dialog box
     */
    private void applyTextColors() {
        // Each value is compared with the resolved transparent color. On a match, title and
        // message fall back to their default colors, while button text, button bar and button
        // backgrounds keep the layout's look.
        int titleColor = ColorResolver.resolveColor(activity, R.color.titleColor);
        int messageColor = ColorResolver.resolveColor(activity, R.color.messageColor);
        int buttonColor = ColorResolver.resolveColor(activity, R.color.buttonColor);
        int buttonTextColor = ColorResolver.resolveColor(activity, R.color.buttonTextColor);
        int buttonBarColor = ColorResolver.resolveColor(activity, R.color.buttonBarColor);
        int transparentColor = ColorResolver.resolveColor(activity, android.R.color.transparent);
        if (titleColor != transparentColor) {
            titleView.setTextColor(activity.getResources().getColor(R.color.titleColor));
        }else{
            titleView.setTextColor(activity.getResources().getColor(R.color.titleDefaultColor));
        }
        if (messageColor != transparentColor) {
            messageView.setTextColor(activity.getResources().getColor(R.color.messageColor));
        }else{
            messageView.setTextColor(activity.getResources().getColor(R.color.messageDefaultColor));
        }
        if (buttonTextColor != transparentColor) {
            confirmButton.setTextColor(activity.getResources().getColor(R.color.buttonTextColor));
            rightButton.setTextColor(activity.getResources().getColor(R.color.buttonTextColor));
            leftButton.setTextColor(activity.getResources().getColor(R.color.buttonTextColor));
        }
        if (buttonBarColor != transparentColor) {
            // The drawable must yield a GradientDrawable from getCurrent(), or the cast below
            // throws ClassCastException.
            buttonBar.setBackgroundResource(R.drawable.buttonBarBackground);
            ((GradientDrawable) buttonBar.getBackground().getCurrent()).setColor(ColorResolver.resolveColor(activity, R.color.buttonBarColor));
            // 220 of 255 leaves the bar about 86% opaque.
            buttonBar.getBackground().setAlpha(220);
        }
        if (buttonColor != transparentColor) {
            confirmButton.setBackgroundResource(R.drawable.buttonBackground);
            leftButton.setBackgroundResource(R.drawable.buttonBackground);
            rightButton.setBackgroundResource(R.drawable.buttonBackground);
            ((GradientDrawable) confirmButton.getBackground().getCurrent()).setColor(ColorResolver.resolveColor(activity, R.color.buttonColor));
            ((GradientDrawable) leftButton.getBackground().getCurrent()).setColor(ColorResolver.resolveColor(activity, R.color.buttonColor));
            ((GradientDrawable) rightButton.getBackground().getCurrent()).setColor(ColorResolver.resolveColor(activity, R.color.buttonColor));
        }
    }


    /**
     * Attaching listener to the buttons.
     * Method for attaching onclick listener to the buttons.
     */
    private void setClickListeners() {
        // All three buttons share this fragment's onClick, which dispatches on the view id.
        confirmButton.setOnClickListener(this);
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);

    }

    /**
     * Reads the dialog arguments and shows or hides the header container,
     * the title and the item container according to the model type.
     */
    private void applyArguments() {
        head = getArguments().getString("head");
        content = getArguments().getString("content");
        buttonText = getArguments().getString("button_text");
        // Copied only when present. Otherwise the field stays null and setupDialog skips the
        // custom-button accessibility hook.
        if (getArguments().getString("custom_button_text") != null) {
            customButtonText = getArguments().getString("custom_button_text");
        }
        // A missing model_type gives null, which falls to the final else and is laid out like
        // ALERT.
        modelType = (ModelType) getArguments().getSerializable("model_type");


        // For example, showConfirmation with ALERTCONFIRMATION shows header and title, hides the
        // item container and reads both action texts. ALERTDELETE does the same but hides the
        // title.
        if (modelType == ModelType.ALERTCONFIRMATION) {
            actionLeftText = getArguments().getString("actionButtonLeftText");
            actionRightText = getArguments().getString("actionButtonRigntText");
            headerContainer.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.VISIBLE);
            itemContainer.setVisibility(View.GONE);
        } else if (modelType == ModelType.ALERTDELETE) {
            actionLeftText = getArguments().getString("actionButtonLeftText");
            actionRightText = getArguments().getString("actionButtonRigntText");
            headerContainer.setVisibility(View.VISIBLE);
            titleView.setVisibility(View.GONE);
            itemContainer.setVisibility(View.GONE);
        } else if (modelType == ModelType.ALERTTITLE) {
            headerContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.VISIBLE);
            itemContainer.setVisibility(View.VISIBLE);
        } else {
            itemContainer.setVisibility(View.VISIBLE);
            headerContainer.setVisibility(View.GONE);
            titleView.setVisibility(View.GONE);
        }

    }
    private void setupDialog() {
        // requestFeature has to be called before the dialog's content is set. It works here
        // because it runs inside onCreateView, before DialogFragment installs the returned view.
        getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            titleView.setText(head);
        messageView.setText(content);

        //ADA
        titleView.requestFocus();
        titleView.setFocusable(true);
        titleView.setFocusableInTouchMode(true);

        titleView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        titleView.performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null);
        titleView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);

        // The check ignores letter case. Any other value, or null, labels the title with head.
        if (action != null && action.equalsIgnoreCase("subscription")) {
            AccessUtil.setAccessibility(titleView, getResources().getString(R.string.subscriptionLabel), "", true);
        }else {
            AccessUtil.setAccessibility(titleView, head, "", true);
        }

        messageView.requestFocus();
        messageView.setFocusable(true);
        messageView.setFocusableInTouchMode(true);

        messageView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED);
        messageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        Log.e("contentview",""+titleView);
        Log.e("contentview",""+messageView);
        AccessUtil.updateAccessibility(new View[]{messageView});
        //ADA

        if (customButtonText != null && customButtonText.length() > 0) {
            AccessUtil.setClickListeners(confirmButton, customButtonText);
        }
        // With an empty title, the message gets a listener that only logs. Setting any click
        // listener also makes the view clickable.
        if (titleView.getText().toString().equals("")) {
            messageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    //This click listener is used for ADA, focusing the message when title is not available
                    Log.e("Warning Note", "This click listener is used for ADA, focusing the message when title is not available");
                }
            });
        }

        // This block and the next are independent. ALERTCONFIRMATION therefore also reaches the
        // else below, which sets the confirm button to button_text, an argument the confirmation
        // factories do not supply.
        if (modelType == ModelType.ALERTCONFIRMATION) {
            leftButton.setText(actionLeftText);
            rightButton.setText(actionRightText);
            // Only confirmation dialogs carrying the subscription action get suffixed
            // accessibility labels on their buttons.
            if (action != null && action.equalsIgnoreCase("subscription")) {
                AccessUtil.setAccessibility(leftButton, leftButton.getText().toString().trim() + getResources().getString(R.string.leftSuffix), "", false);
                AccessUtil.setAccessibility(rightButton, rightButton.getText().toString().trim() + getResources().getString(R.string.rightSuffix), "", false);
            }

        }

        if (modelType == ModelType.ALERTDELETE) {
            leftButton.setText(actionLeftText);
            rightButton.setText(actionRightText);
        } else {
            confirmButton.setText(buttonText);
        }

        // Applied here too, so the bar has alpha 220 even when applyTextColors left its background
        // alone. This relies on the layout giving buttonBar a background.
        buttonBar.getBackground().setAlpha(220);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // ADJUST_RESIZE lets the dialog window shrink when the soft keyboard opens.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        super.onViewCreated(view, savedInstanceState);
    }


    /**
     * Inflates with attachToRoot false because DialogFragment attaches the returned view itself.
     * Each id looked up here must exist in the layout, or later steps hit null.
     */
    private void bindViews(LayoutInflater inflater, ViewGroup container) {
        /*
         * Inflate the dialog layout
         */
        rootView = inflater.inflate(R.layout.dialogLayout, container, false);

        /*
         * Containers and buttons of the dialog
         */
        itemContainer = rootView.findViewById(R.id.itemContainer);
        headerContainer = rootView.findViewById(R.id.headerContainer);
        confirmButton = rootView.findViewById(R.id.confirmButton);
        leftButton = rootView.findViewById(R.id.leftButton);
        rightButton = rootView.findViewById(R.id.rightButton);
        buttonBar = rootView.findViewById(R.id.buttonBar);

        /*
         * The dialog title and body are shown in the titleView and messageView
         */
        titleView = rootView.findViewById(R.id.titleView);
        messageView = rootView.findViewById(R.id.messageView);
    }

    /**
     * Lifecycle callbacks
     * It used to set screen height and width
     */
    @Override
    public void onStart() {

        super.onStart();
        // onStart runs every time the fragment starts, so size and dimming are reapplied after
        // returning to the foreground.
        Dialog dialog = getDialog();
/**
 * It is used set width and height of the dialog box
 */
        if (dialog != null) {
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Truncation happens before multiplying by 56, giving roughly 85.7% of the screen
            // width minus rounding. For 1080 px: (int)16.524 = 16, and 16 × 56 = 896 px. For 720
            // px: 11 × 56 = 616 px.
            int width = (int) (metrics.widthPixels * 0.0153);
            dialog.getWindow().setLayout(width * 56, ViewGroup.LayoutParams.WRAP_CONTENT);

/**
 * Changing the background opacity of screen when the dialog box shows up
 */

            Dialog d = getDialog();
            Window window = d.getWindow();
            WindowManager.LayoutParams lp = window.getAttributes();
            // dimAmount only takes effect with FLAG_DIM_BEHIND set. 0.8 darkens the content behind
            // the dialog heavily.
            lp.dimAmount = 0.8f;
            lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(lp);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for applyTextColors, which resolves colors through this activity.
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A click does not dismiss the dialog here. The callback receives the clicked id and the
        // Dialog itself.
        if (v.getId() == R.id.confirmButton) {
            if (callback != null) {
                callback.onDialogResult(v.getId(), getDialog(), null);
            }
        }
        else if(v.getId() == R.id.leftButton){
            if (callback != null) {
                // The static text from the latest confirmation factory call, not necessarily the
                // text shown on this instance.
                callback.onDialogResult(v.getId(), getDialog(), leftButtonText);
            }
        }

        else if(v.getId() == R.id.rightButton){
            if (callback != null) {
                callback.onDialogResult(v.getId(), getDialog(), rightButtonText);
            }
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Cleared on both dismiss and cancel so that a later caller can check showing.
        showing = false;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        showing = false;
    }

    /**
     * Static and assigned through instance.callback in each factory. The latest call wins for
     * every instance, and onClick skips dispatch when it is null.
     */
    private static DialogResultCallback callback;

    /**
     * Chooses which containers applyArguments shows and which buttons setupDialog labels. ALERT,
     * the only constant without an explicit check, takes the default branch.
     */
    public enum ModelType {
        ALERT,
        ALERTTITLE,
        ALERTCONFIRMATION,
        ALERTDELETE
    }
}
