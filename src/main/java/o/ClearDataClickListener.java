/*
 * Handles the delete-account button for one entry in an AccountSwitcher list. A click shows a
 * YES/NO alert, and the result goes to a ConfirmDeleteListener built around this listener. When
 * that callback finds that no account would remain, it calls the static clearPreferences. That
 * wipes the default shared preferences, clears every login held by the LoginSession, and resets
 * the SessionController if a session is current. It then restarts the app at a launcher activity
 * chosen from resource booleans. The owner's context is used for all of this, while the activity
 * only hosts the dialog and is closed at the end.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

class ClearDataClickListener implements View.OnClickListener {
    final AccountSwitcher owner;
    final Activity activity;
    /**
     * Index into owner.accounts of the entry this listener belongs to; ConfirmDeleteListener reads
     * it to find and remove that account.
     */
    final int position;
    
    ClearDataClickListener(final AccountSwitcher owner, final Activity activity, final int position) {
        this.owner = owner;
        this.activity = activity;
        this.position = position;
    }
    
    /**
     * Static entry point that lets ConfirmDeleteListener reach the private clearDataAndRestart;
     * reflection failures come out as the declared checked exceptions.
     */
    static void clearPreferences(final ClearDataClickListener clearDataClickListener) throws IllegalAccessException, NoSuchFieldException {
        clearDataClickListener.clearDataAndRestart();
    }
    
    @Override
    public void onClick(final View view) {
        // The title is empty, the confirmation text comes from the owner's context resources, and
        // the pressed button id is routed to a new ConfirmDeleteListener bound to this listener.
        DialogHelper.showDialog(this.activity, "", this.owner.context.getResources().getString(R.string.delete_account_confirm), "YES", "NO", DialogHelper.DialogType.ALERTDELETE, new ConfirmDeleteListener(this));
    }
    
    private void clearDataAndRestart() throws IllegalAccessException, NoSuchFieldException {
        final SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(this.owner.context).edit();
        edit.clear();
        // commit writes synchronously, so the wiped preferences are stored before the restart
        // below begins.
        edit.commit();
        final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
        final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ((LoginSession) ((java.lang.Class) ClassResolver.resolve((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 61, 4 - (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1), (char) (44058 - (ViewConfiguration.getEdgeSlop() >> 16)))).getField("setHideOnContentScrollEnabled").get(null)).clearAll(this.owner.context);
        // The controller is reset only when a session exists, so nothing is reset when no one is
        // logged in.
        if (SessionHolder.getCurrent() != null) {
            SessionController.getInstance().reset();
        }
        final boolean b2 = this.owner.context.getResources().getBoolean(R.bool.prefer_secondary_launcher);
        final boolean b3 = this.owner.context.getResources().getBoolean(R.bool.prefer_primary_launcher);
        final boolean b4 = this.owner.context.getResources().getBoolean(R.bool.use_secondary_launcher);
        Intent intent;
        // use_primary_launcher, or prefer_primary_launcher without prefer_secondary_launcher,
        // picks PrimaryLauncherActivity. For example, with both prefer flags true this test fails
        // and the secondary branch is taken. With no flag set, StartupActivity is used.
        if (this.owner.context.getResources().getBoolean(R.bool.use_primary_launcher) || (b3 && !b2)) {
            intent = new Intent(this.owner.context, PrimaryLauncherActivity.class);
        }
        else if (b2 || b4) {
            intent = new Intent(this.owner.context, SecondaryLauncherActivity.class);
        }
        else {
            intent = new Intent(this.owner.context, StartupActivity.class);
        }
        // CLEAR_TASK together with NEW_TASK replaces the whole task, so no screen from the wiped
        // state stays on the back stack. NEW_TASK is also what allows starting from a context that
        // is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.owner.context.startActivity(intent);
        ActivityHelper.close(this.activity);
    }
}
