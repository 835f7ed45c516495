/*
 * Runs one fingerprint authentication and shows its progress in an icon and a status text. Every
 * help or error message turns to a warning that reverts to the hint after 1600 ms through
 * resetRunnable. A hard error asks the Callback for a fallback, and a success calls onSuccess
 * after 1300 ms. startListening and stopListening are meant to be paired, with each start making a
 * new CancellationSignal.
 */
package o;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Small helper class to manage text/icon around fingerprint authentication UI.
 */
public class FingerprintHelper extends FingerprintManager.AuthenticationCallback {

    private final FingerprintManager fingerprintManager;
    private final ImageView iconView;
    private final TextView statusView;
    private final Callback callback;
    private CancellationSignal cancellationSignal;

    /**
     * True only after stopListening, so the error callback that may follow a cancel doesn't show
     * an error or trigger the fallback.
     */
    private boolean cancelled;

    FingerprintHelper(FingerprintManager fingerprintManager,
                      ImageView iconView, TextView errorTextView, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.statusView = errorTextView;
        this.callback = callback;
    }

    public boolean isAvailable() {
        return fingerprintManager != null
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {

        // Without a manager, hardware or enrolled prints, nothing starts and no callback will ever
        // arrive.
        if (!isAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        // Passing this registers the overrides below as the receiver of results. A null crypto
        // object authenticates without binding a key.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0 /* flags */, this,
                null);
        iconView.setImageResource(R.drawable.ic_fingerprint);
    }

    public void stopListening() {
        // Repeat calls are no-ops because the signal is cleared after the first cancel.
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        if (!cancelled) {
            showError(errString);
            // The delay lets the error text show before control passes to the fallback.
            iconView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    callback.onFallback();
                }
            }, 1600);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // ถ้า authenticate ไม่สำเร็จ
        showError(iconView.getResources().getString(
                R.string.fingerprint_not_recognized));
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        // Removing a pending reset keeps the success text from being replaced by the hint.
        statusView.removeCallbacks(resetRunnable);
        iconView.setImageResource(R.drawable.ic_fingerprint_success);
        statusView.setTextColor(
                statusView.getResources().getColor(R.color.fingerprint_success, null));
        statusView.setText(statusView.getResources().getString(
                R.string.fingerprint_success));
        iconView.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onSuccess();
            }
        }, 1300);
    }

    /**
     * Shows the error and restores the hint after a delay.
     */
    private void showError(CharSequence error) {
        iconView.setImageResource(R.drawable.ic_fingerprint_error);
        statusView.setText(error);
        statusView.setTextColor(
                statusView.getResources().getColor(R.color.fingerprint_warning, null));
        // The reset is re-posted, so the 1600 ms count restarts from the latest message.
        statusView.removeCallbacks(resetRunnable);
        statusView.postDelayed(resetRunnable, 1600);
    }

    Runnable resetRunnable = new Runnable() {
        @Override
        public void run() {
            statusView.setTextColor(statusView.getResources().getColor(
                            R.color.fingerprint_hint, null));
            statusView.setText(statusView.getResources().getString(
                            R.string.fingerprint_hint));
            iconView.setImageResource(R.drawable.ic_fingerprint);
        }
    };

    public interface Callback {

        void onSuccess();

        void onFallback();
    }
}
