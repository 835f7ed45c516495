/*
 * On click, a reflective static call turns the name in the third_party_sso_api string resource
 * into a position. The entry at that position is then fetched from
 * StandardActionsParsingUtilities. A second reflective call returns a yes/no answer from the
 * activity, a fixed true, the sso_check_flag resource and the entry's two check values.
 * SsoActivity starts, with the position as an extra, only when that answer is true and the entry
 * has a launch value.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

public final class SsoLaunchClickListener implements View.OnClickListener {
    final Activity hostActivity;

    public SsoLaunchClickListener(Activity activity) {
        this.hostActivity = activity;
    }

    @Override
    public void onClick(View v) {
        String apiName = this.hostActivity.getResources().getString(R.string.third_party_sso_api);
        int pos;
        try {
            // The Integer result is unboxed into an int, so a null return throws before any entry
            // is fetched.
            pos = (Integer) ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("MediaMetadataCompat", String.class).invoke(null, apiName);
        } catch (Throwable e) {
            // Surface the invoked method's own exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        SsoApiEntry parp = StandardActionsParsingUtilities.getInstance().getEntry(pos);
        boolean checkFlag = this.hostActivity.getResources().getBoolean(R.bool.sso_check_flag);
        String firstValue = parp.getFirstCheckValue();
        String secondValue = parp.getSecondCheckValue();
        boolean ssoAllowed;
        try {
            // The Boolean result is unboxed the same way, so a null return also throws.
            ssoAllowed = (Boolean) ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class, boolean.class,
                            String.class, String.class)
                    .invoke(null, this.hostActivity, true, checkFlag, firstValue, secondValue);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        // TextUtils.isEmpty is true for both null and "", so either one blocks the launch even
        // when ssoAllowed is true.
        if (ssoAllowed && !TextUtils.isEmpty(parp.getLaunchValue())) {
            Intent intent = new Intent(this.hostActivity, SsoActivity.class);
            // The position is passed, not the entry itself, under this exact key spelling.
            intent.putExtra("MultiThiredParySsoApiPositionArg", pos);
            this.hostActivity.startActivity(intent);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
