/*
 * Shows a fingerprint prompt and moves the user to the device's lock-screen credential when
 * fingerprint can't be used. Callers call setup, and setCryptoObject if needed, before the view is
 * built. onCreateView then makes a FingerprintHelper; onResume starts its listening, onPause stops
 * it, and the helper reports back through onSuccess and onFallback. Each success path ends in a
 * Listener callback and a dismiss: onVerified after fingerprint, device credential or password,
 * and onButtonVerified after the fallback button. The state field picks which path is live, and
 * updateUi switches between them.
 */
package o;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;

/**
 * A dialog which uses fingerprint APIs to authenticate the user, and falls back to
 * device credential authentication if fingerprint is not available.
 */
public class FingerprintDialog extends DialogFragment
        implements TextView.OnEditorActionListener, FingerprintHelper.Callback {
    /**
     * Key that decode XORs into every byte.
     */
    private static byte value1OfcomK = -126;
    /**
     * Static counters rewritten only by updateUi and shared by every instance. value3 starts even
     * and stays even, so the step there is always odd.
     */
    private static int value2extureId = 1;
    private static int value3 = 0;

    /**
     * Made visible by updateUi in the fingerprint state.
     */
    private View messageView;
    private Button fallbackButton;
    /**
     * Stays null unless setCryptoObject is called. It is handed to the helper and to the listener.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private FingerprintHelper helper;
    private SharedPreferences prefs;
    private InputMethodManager inputMethodManager;
    /**
     * Read by onCreateView, onResume and updateUi, so setup must run before the view is created
     * for a non-default state to take effect.
     */
    private State state = State.FINGERPRINT;
    private CheckBox checkBox;

    /**
     * Set by the fallback button so a later helper error doesn't also open the device credential
     * screen.
     */
    boolean buttonPressed;

    String keyName;

    Listener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps this instance across configuration changes, so state, listener, keyName and
        // cryptoObject survive without being passed again.
        setRetainInstance(true);
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Material_Light_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        getDialog().setTitle(getString(R.string.fingerprint_dialog_title));
        View v = inflater.inflate(R.layout.fingerprint_dialog, container, false);
        fallbackButton = v.findViewById(R.id.fallback_button);
        fallbackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = getActivity();
                // The reflective call below receives the activity, the preference name and this
                // false value. An exception from it is unwrapped from the reflective wrapper and
                // rethrown unchecked, so the lines after it only run when it succeeds.
                Boolean enabled = false;
                // Stores the preference through a class resolved at runtime
                try {
                    Object[] args = new Object[]{activity, "isEnableFingerPrint", enabled};
                    int first = 62 - TextUtils.getOffsetBefore("", 0);
                    int second = TextUtils.indexOf("", '0', 0, 0) + 5;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    ((Class<?>) ClassResolver.resolve(first, second,
                            (char) (44059 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                            .getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }
                // Setting the flag before dismiss makes onFallback skip the credential screen if a
                // helper error callback is still pending.
                buttonPressed = true;
                listener.onButtonVerified(cryptoObject, keyName);
                dismiss();
            }
        });


        messageView = v.findViewById(R.id.fingerprint_message);
        checkBox = v.findViewById(R.id.use_fingerprint_in_future_check);
        // The checkbox only shows for a new enrollment. It is set once here and not changed when
        // state changes later.
        checkBox.setVisibility(state == State.NEW_FINGERPRINT_ENROLLED ? View.VISIBLE : View.GONE);

        FingerprintManager manager = getActivity().getSystemService(FingerprintManager.class);
        helper = new FingerprintHelper(manager, (ImageView) v.findViewById(R.id.fingerprint_icon),
                (TextView) v.findViewById(R.id.fingerprint_status), this);
        // helper must exist before this runs. Without fingerprint hardware or enrolled prints,
        // usePassword switches to the password state, and updateUi then opens the device
        // credential screen.
        updateUi();
        if (!helper.isAvailable()) {
            usePassword();
        }
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Listening starts only in the fingerprint state. onPause stops it, so each resume begins
        // a fresh authentication.
        if (state == State.FINGERPRINT) {
            helper.startListening(cryptoObject);
        }
    }

    /**
     * Must be called before the dialog is shown, because listener is used without a null check in
     * every result path.
     */
    public void setup(State state, String keyName, Listener listener) {
        this.state = state;
        this.keyName = keyName;
        this.listener = listener;
    }

    @Override
    public void onPause() {
        super.onPause();
        helper.stopListening();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // prefs is needed by submitPassword to store the checkbox choice.
        inputMethodManager = getActivity().getSystemService(InputMethodManager.class);
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    /**
     * Sets the crypto object to be passed in when authenticating with fingerprint.
     */
    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    /**
     * Switches to backup password mode.
     */
    private void usePassword() {
        state = State.PASSWORD;
        updateUi();
    }


    /**
     * Called on the GO editor action. It records whether fingerprint should be used from now on,
     * and reports success with a null crypto object.
     */
    private void submitPassword() {
        if (state == State.NEW_FINGERPRINT_ENROLLED) {
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(getString(R.string.use_fingerprint_pref_key), checkBox.isChecked());
            editor.apply();
            // A checked box also writes the key name and true through a class resolved at runtime,
            // then returns to the fingerprint state. Failures are rethrown unchecked, as in the
            // fallback button.
            if (checkBox.isChecked()) {
                Activity activity = getActivity();
                try {
                    Object[] args = new Object[]{activity, "default_key", true};
                    int first = 62 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    ((Class<?>) ClassResolver.resolve(first,
                            5 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                            (char) (44058 - Color.red(0))))
                            .getMethod("write", Context.class, String.class, boolean.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    throw sneakyThrow(cause != null ? cause : e);
                }

                state = State.FINGERPRINT;
            }
        }
        listener.onVerified(null, keyName);
        dismiss();
    }

    /**
     * Updates the dialog UI for the state stored in {@link #state}.
     */
    private void updateUi() {
        // With value3 always even, step is always odd, so showFallback is true only in the
        // fingerprint state. nextStep is always even, so the password state always opens the
        // device credential screen, and NEW_FINGERPRINT_ENROLLED does nothing here.
        int step = value3 + 3;
        value2extureId = step % 128;
        boolean showFallback = step % 2 == 0
                ? state == State.NEW_FINGERPRINT_ENROLLED
                : state == State.FINGERPRINT;
        if (!showFallback) {
            int nextStep = value2extureId + 47;
            value3 = nextStep % 128;
            if (nextStep % 2 == 0 && state == State.PASSWORD) {
                launchDeviceCredential();
            }
            return;
        }

        Button button = fallbackButton;
        int itemListId = R.string.fallback_button_label;
        CharSequence stringId;
        Context context = button.getContext();
        String string = context.getString(itemListId);
        stringId = (string.startsWith("&*/") ? 3 : 29) != 29
                ? decode(string.substring(3)).intern()
                : string;
        button.setText(stringId);
        messageView.setVisibility(View.VISIBLE);
    }
    
    private void launchDeviceCredential() {
        KeyguardManager km = (KeyguardManager) getActivity().getSystemService("keyguard");
        // On older releases nothing is launched and the dialog stays open.
        if(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // ค่านี้ 21 มาจากว่า  Android Version ที่เท่าไหน api ถึงจะสามารถใช้งานได้
            Intent intent = km.createConfirmDeviceCredentialIntent(
                    getResources().getString(R.string.device_credential_title),
                    getResources().getString(R.string.device_credential_description)
            );
            try {
                // Request codes 221 and 233 must match those checked in onActivityResult. If the
                // confirm screen can't start, the security settings screen opens instead.
                startActivityForResult(intent, 221);
            } catch (Exception e) {
                Intent i = new Intent(Settings.ACTION_SECURITY_SETTINGS);
                try {
                    startActivityForResult(i, 233);
                } catch (Exception exception) {
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed credential check dismisses without calling the listener.
        if (requestCode == 221) {
            if (resultCode == Activity.RESULT_OK) {
                listener.onVerified(cryptoObject, keyName);
                dismiss();
            } else {
                dismiss();
            }
        } else if (requestCode == 233) {
            // After returning from settings, the credential check is retried only when a secure
            // lock screen now exists.
            if (isDeviceSecure()) {
                launchDeviceCredential();
            } else {
                dismiss();
            }
        }
    }

    private boolean isDeviceSecure() {
        KeyguardManager km = (KeyguardManager) getActivity().getSystemService("keyguard");
        return km.isKeyguardSecure();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_GO) {
            submitPassword();
            return true;
        }
        return false;
    }

    @Override
    public void onSuccess() {
        // A failure from the listener or from dismiss with IllegalStateException is printed rather
        // than crashing the delayed callback.
        try {
            // ถ้าใช้ fingerprint ได้ก็ให้ ทำ onVerify
            listener.onVerified(cryptoObject, keyName);
            dismiss();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFallback() {
        // Fall back to the device credential unless the fallback button was used
        if (!buttonPressed) {
            // Reached 1600 ms after a helper error.
            launchDeviceCredential();
        }
    }

    public interface Listener {
        void onVerified(FingerprintManager.CryptoObject cryptoObject, String keyName);
        void onButtonVerified(FingerprintManager.CryptoObject cryptoObject, String keyName);
    }

    public enum State {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        PASSWORD
    }

    /**
     * Base64-decodes the text, reverses the bytes while XOR-ing each with value1OfcomK, and reads
     * the result as UTF-8.
     */
    private String decode(String s){
        byte[] expandedBytes = Base64.decode(s, 0);
        int size = expandedBytes.length;
        byte[] newB = new byte[size];

        for(int i = 0; i < size; i++){
            newB[i] = (byte) (expandedBytes[size -i - 1] ^ value1OfcomK);
        }

        return new String(newB, StandardCharsets.UTF_8);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
