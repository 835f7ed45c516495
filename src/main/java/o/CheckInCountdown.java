/*
 * Drives the check-in button while a countdown runs. Each tick rebuilds the button text from a
 * title, an optional card number fetched through a reflectively called lookup, and the time left,
 * and keeps the button disabled. Finishing enables it again with a ready or location message. All
 * state it touches lives on the shared CheckInScreen, whose countdownRunning flag it sets true on
 * ticks and false on finish, while the static counters are shared by every instance.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.os.Process;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

class CheckInCountdown extends CountDownTimer {
    private static byte xorKey = (byte) -126;
    /**
     * Counters rewritten as (other counter + constant) % 128 at branch points, so each stays in
     * 0..127 once written.
     */
    private static int mixedState = 1;
    private static int seedState;
    final CheckInScreen screen;

    /**
     * totalTime and tickTime go straight to CountDownTimer, in milliseconds.
     */
    CheckInCountdown(CheckInScreen screen, long totalTime, long tickTime) {
        super(totalTime, tickTime);
        this.screen = screen;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        try {
            // Whichever branch runs, an inactive screen makes the tick return early and leaves the
            // button untouched.
            int i = seedState + 55;
            mixedState = i % 128;
            // seedState always stays even, so this branch is never taken
            if (i % 2 == 0) {
                boolean active = this.screen.isActive();
                ((CheckInCountdown) null).superHashCode();
                if (!active) {
                    return;
                }
            } else if (!this.screen.isActive()) {
                return;
            }
            // The card number is shown only when the hide_card_number string is "0", ignoring
            // case; any other value blanks it further down.
            boolean showCardNumber = this.screen.getHostContext().getString(R.string.hide_card_number).equalsIgnoreCase("0");
            boolean localizedMissing = true;
            Object[] args = new Object[2];
            args[1] = "loc_short_card_number";
            args[0] = this.screen.contentView.getContext();
            // The card number text is looked up reflectively
            try {
                long threadTime = SystemClock.currentThreadTimeMillis();
                // The looked-up class must expose a static method taking (Context, String),
                // because invoke gets a null receiver; a non-null result for the localized key
                // clears localizedMissing.
                Class cls = (Class) ClassTable.lookup((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 61,
                        (Process.getThreadPriority(0) + 20 >> 6) + 4, (char) (Color.rgb(0, 0, 0) + 16821274));
                if (cls.getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class).invoke(null, args) != null) {
                    localizedMissing = false;
                }
            } catch (Throwable e) {
                // Reflection wraps the called method's exception in InvocationTargetException;
                // rethrowing the cause surfaces the original one, and the outer catch passes it on
                // unchecked.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            CharSequence cardNumber;
            String prefix;
            // Uses the plain key when the localized key gave nothing; otherwise the localized
            // value is fetched again and used.
            if (localizedMissing) {
                args = new Object[2];
                args[1] = "short_card_number";
                args[0] = this.screen.contentView.getContext();
                try {
                    int first = (Process.myPid() >> 22) + 62;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    cardNumber = (CharSequence) ((Class) ClassTable.lookup(first,
                            (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4,
                            (char) (View.getDefaultSize(0, 0) + 44058)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                i = mixedState + 23;
                seedState = i % 128;
            } else {
                i = mixedState + 9;
                seedState = i % 128;
                Object[] localArgs = new Object[2];
                localArgs[1] = "loc_short_card_number";
                localArgs[0] = this.screen.contentView.getContext();
                try {
                    int first = View.combineMeasuredStates(0, 0) + 62;
                    int second = (ViewConfiguration.getEdgeSlop() >> 16) + 4;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    cardNumber = (CharSequence) ((Class) ClassTable.lookup(first, second,
                            (char) (44059 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1))))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class, String.class)
                            .invoke(null, localArgs);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            long timeLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
            // A one-digit count takes the bare prefix because "%2d" already pads it with a space,
            // while a longer count needs the explicit space.
            if (String.valueOf(timeLeft).toString().trim().length() <= 1) {
                prefix = this.screen.getHostContext().getString(R.string.countdown_prefix);
            } else {
                prefix = this.screen.getHostContext().getString(R.string.countdown_prefix) + " ";
            }
            String unit = this.screen.getHostContext().getString(R.string.countdown_minutes_suffix);
            // Under one minute the display switches to seconds: 45000 ms gives 0 minutes, so
            // timeLeft becomes 45 and the seconds suffix is used.
            if (!(timeLeft >= 1)) {
                timeLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                if (String.valueOf(timeLeft).toString().trim().length() <= 1) {
                    prefix = this.screen.getHostContext().getString(R.string.countdown_prefix);
                } else {
                    prefix = new StringBuilder(String.valueOf(this.screen.getHostContext().getString(R.string.countdown_prefix))).append(" ").toString();
                    i = mixedState + 87;
                    seedState = i % 128;
                }
                unit = this.screen.getHostContext().getString(R.string.countdown_seconds_suffix);
                // A suffix starting with the three-character marker is decoded after the marker is
                // stripped; intern returns the pooled copy.
                if (unit.startsWith("&*/")) {
                    i = mixedState + 27;
                    seedState = i % 128;
                    unit = beginObfuscation(unit.substring(3)).intern();
                }
            }
            // A temporary TextView joins plain and spanned pieces, and only its text is kept and
            // copied onto the button.
            TextView textView = new TextView(this.screen.contentView.getContext());
            SpannableString spannableString = new SpannableString(cardNumber);
            CharSequence charSequence = spannableString;
            Resources resources = this.screen.getScreenResources();
            // The span covers the whole card number and scales it by a factor read as a dimension
            // resource.
            spannableString.setSpan(new RelativeSizeSpan(resources.getDimension(R.dimen.card_number_text_scale)), 0, spannableString.length(), 0);
            textView.append(this.screen.getHostContext().getString(R.string.countdown_title));
            textView.append("\n");
            textView.append("\n");
            if (!showCardNumber) {
                i = mixedState + 111;
                seedState = i % 128;
                charSequence = "";
            }
            textView.append(charSequence);
            textView.append("\n");
            textView.append("\n");
            // Worked result: 5 gives prefix + " 5" + unit and 12 gives prefix + " " + "12" + unit,
            // so one space always separates prefix and number.
            textView.append(prefix + String.format("%2d", new Object[]{Long.valueOf(timeLeft)}) + unit);
            this.screen.checkInButton.setText(textView.getText());
            // Disabled buttons ignore clicks, so checking in stays blocked until onFinish enables
            // the button again.
            this.screen.checkInButton.setEnabled(false);
            this.screen.countdownRunning = true;
        } catch (Throwable undeclared) {
            // onTick cannot declare checked exceptions, so any rethrown cause passes through
            // unchecked.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void onFinish() {
        // The generic ready text is used unless check-in is available and a location list exists.
        if (!this.screen.checkInAvailable || this.screen.locations == null) {
            this.screen.checkInButton.setText(this.screen.getScreenResources().getString(R.string.check_in_ready));
        } else {
            // Reading index 0 requires the location list to be non-empty.
            this.screen.checkInButton.setText("Tap to check in to " + this.screen.locations.get(0).getName() + "!");
        }
        this.screen.checkInButton.setEnabled(true);
        this.screen.countdownRunning = false;
    }

    // Base64-decodes the text, reverses the bytes and XORs each with the key
    private String beginObfuscation(String str) {
        // Flag 0 is Base64.DEFAULT; malformed input makes decode throw IllegalArgumentException.
        byte[] decode = Base64.decode(str, 0);
        byte[] bArr = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            // Index length-1-i reads from the end: for three bytes, outputs 0, 1, 2 come from
            // inputs 2, 1, 0.
            bArr[i] = (byte) (decode[(decode.length - i) - 1] ^ xorKey);
        }
        return new String(bArr, StandardCharsets.UTF_8);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the throwable is thrown as is; callers infer T as
        // RuntimeException, and the return type only lets them write throw sneakyThrow(e).
        throw (T) thrown;
    }

    /**
     * Calls the superclass hashCode, bypassing any override here.
     */
    private int superHashCode() {
        return super.hashCode();
    }
}
