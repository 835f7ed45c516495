/*
 * On click, passes the activity, the string "tab_pref" and the stored prefKey to a reflective
 * static call, then may open a home screen. When the always_open_tab_home resource is true,
 * TabHomeActivity opens. Otherwise SessionHomeActivity opens, but only when a SessionStore built
 * on the activity reports a session. If neither holds, nothing is started.
 */
package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class TabPrefClickListener implements View.OnClickListener {
    final Activity activity;
    final String prefKey;

    public TabPrefClickListener(Activity activity, String prefKey) {
        this.activity = activity;
        this.prefKey = prefKey;
    }

    @Override
    public void onClick(View v) {
        // The reflective call comes first, so if it throws, no activity is started.
        try {
            ((Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                    .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                    .invoke(null, this.activity, "tab_pref", this.prefKey);
        } catch (Throwable e) {
            // Surface the invoked method's own exception rather than the reflection wrapper.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
        SessionStore sessionStore = new SessionStore(this.activity);
        if (Boolean.valueOf(this.activity.getResources().getBoolean(R.bool.always_open_tab_home))) {
            // FLAG_ACTIVITY_REORDER_TO_FRONT: an existing instance is brought
            // forward instead of a new one being stacked.
            this.activity.startActivity(new Intent(this.activity, TabHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        } else if (sessionStore.hasSession()) {
            // Uses the same reorder flag as the branch above, so an existing SessionHomeActivity
            // is brought forward rather than stacked.
            this.activity.startActivity(new Intent(this.activity, SessionHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
