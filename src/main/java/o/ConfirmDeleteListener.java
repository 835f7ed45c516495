/*
 * Receives the pressed button id from the delete-account dialog and, on YES, removes the account
 * at the outer listener's position from the owning AccountSwitcher. With fewer than two accounts,
 * all app data is wiped through ClearDataClickListener.clearPreferences. If the current login is
 * being deleted, a reflectively invoked check decides whether it may go. If it may, its login and
 * data are removed, the current login and session are cleared, and the first remaining account is
 * logged in. Deleting any other account starts a login task for the current login and drops the
 * chosen entry. Each LoginSession call reads a static field on a class returned by
 * ClassResolver.resolve, and thrown exceptions leave unchecked.
 */
package o;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class ConfirmDeleteListener implements DialogResultCallback {
    /**
     * The ClearDataClickListener that created this callback; its owner supplies the account list
     * and context, and its position names the entry to delete.
     */
    final ClearDataClickListener outer;
    
    ConfirmDeleteListener(final ClearDataClickListener outer) {
        this.outer = outer;
    }
    
    @Override
    public void onDialogResult(final int n, final Dialog dialog, final String s) {
        try {
            // Only the YES and NO ids are handled; any other id does nothing and leaves the dialog
            // open.
            if (n == R.id.btn_yes) {
                // The session singleton lives in a static field of a class resolved at runtime.
                Log.e("getCardNumber login", "" + ((LoginSession) ((java.lang.Class) ClassResolver.resolve(62 - (ViewConfiguration.getDoubleTapTimeout() >> 16), -16777212 - Color.rgb(0, 0, 0), (char) (44057 - TextUtils.indexOf("", '0', 0)))).getField("setHideOnContentScrollEnabled").get(null)).getCurrentLogin());
                Log.e("clicked ", "" + this.outer.owner.accounts.get(this.outer.position).toString());
                // With one account, or none, deleting would leave nothing to switch to, so the
                // app's stored state is wiped and restarted instead.
                if (this.outer.owner.accounts.size() < 2) {
                    ClearDataClickListener.clearPreferences(this.outer);
                }
                else if (this.outer.owner.accounts.get(this.outer.position).toString().equals(((LoginSession) ((java.lang.Class) ClassResolver.resolve(62 - KeyEvent.normalizeMetaState(0), 4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (char) ((byte) KeyEvent.getModifierMetaStateMask() + 44059))).getField("setHideOnContentScrollEnabled").get(null)).getCurrentLogin())) {
                    Log.e("equal ", "delete");
                    // Reached when the chosen entry's string equals the current login, so the
                    // account being deleted is the one in use.
                    final Context context = this.outer.owner.context;
                    boolean allowed;
                    try {
                        final java.lang.Object[] args = { context };
                        // These three values and the ones below only feed ClassResolver.resolve.
                        // The resolved class's static MediaDescriptionCompat(Context) returns the
                        // Boolean that decides whether the current account may be deleted.
                        final int first = (ViewConfiguration.getPressedStateDuration() >> 16) + 62;
                        final int second = TextUtils.indexOf("", '0', 0, 0) + 5;
                        final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        allowed = (Boolean) ((java.lang.Class) ClassResolver.resolve(first, second, (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44059))).getMethod("MediaDescriptionCompat", Context.class).invoke(null, args);
                    }
                    catch (Throwable t) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException;
                        // rethrowing its cause surfaces the original, and a throwable without a
                        // cause is rethrown as it is.
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    // Stored login and data are removed before the in-memory entry, while position
                    // still points at the chosen account.
                    if (allowed) {
                        final int removeFirst = 62 - View.combineMeasuredStates(0, 0);
                        final long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        ((LoginSession) ((java.lang.Class) ClassResolver.resolve(removeFirst, (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3, (char) ((ViewConfiguration.getEdgeSlop() >> 16) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).removeLogin(this.outer.owner.context, this.outer.owner.accounts.get(this.outer.position).toString());
                        final int removeDataFirst = 62 - TextUtils.indexOf("", "", 0, 0);
                        final long currentThreadTimeMillis = android.os.SystemClock.currentThreadTimeMillis();
                        final long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        ((LoginSession) ((java.lang.Class) ClassResolver.resolve(removeDataFirst, (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 3, (char) (44058 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))).getField("setHideOnContentScrollEnabled").get(null)).removeLoginData(this.outer.owner.context, this.outer.owner.accounts.get(this.outer.position).toString());
                        // For example, with two accounts and position 0 deleted, the former index
                        // 1 moves to index 0. That is the account logged into below. Index 0
                        // always exists here, because this branch needs at least two entries.
                        this.outer.owner.accounts.remove(this.outer.position);
                        this.outer.owner.refreshAccounts();
                        final int clearFirst = Color.blue(0) + 62;
                        final long zoomControlsTimeout1 = ViewConfiguration.getZoomControlsTimeout();
                        ((LoginSession) ((java.lang.Class) ClassResolver.resolve(clearFirst, (zoomControlsTimeout1 < 0L ? -1 : zoomControlsTimeout1 == 0L ? 0 : 1) + 3, (char) (44058 - Color.green(0)))).getField("setHideOnContentScrollEnabled").get(null)).clearCurrentLogin(this.outer.owner.context);
                        final long elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos();
                        ((LoginSession) ((java.lang.Class) ClassResolver.resolve(63 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), Color.alpha(0) + 4, (char) (View.MeasureSpec.getSize(0) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).resetSession(this.outer.owner.context);
                        // Switch to the first remaining account.
                        final String string = this.outer.owner.accounts.get(0).toString();
                        // The owner's switchingAccount flag is set before the new LoginTask
                        // starts, as in the non-current branch below.
                        this.outer.owner.switchingAccount = true;
                        // The login name goes in through the constructor, so execute gets an empty
                        // array, and the running task is kept on the owner as loginTask.
                        this.outer.owner.loginTask = this.outer.owner.new LoginTask(string).execute(new String[0]);
                    }
                    else {
                        // Deletion was refused: the delete_current_account_failed message is shown
                        // through a static write(Activity, String, boolean) found on a resolved
                        // class.
                        final Activity activity = this.outer.activity;
                        final String message = this.outer.owner.context.getResources().getString(R.string.delete_current_account_failed);
                        try {
                            // Filled to match the write signature: activity first, then the
                            // message, then true for the boolean.
                            final java.lang.Object[] args = new java.lang.Object[3];
                            args[2] = true;
                            args[1] = message;
                            args[0] = activity;
                            final long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            ((java.lang.Class) ClassResolver.resolve((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 61, (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) (ImageFormat.getBitsPerPixel(0) + 44059))).getMethod("write", Activity.class, String.class, boolean.class).invoke(null, args);
                        }
                        catch (Throwable t) {
                            final Throwable cause = t.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw t;
                        }
                    }
                }
                else {
                    // Deleting a non-current account: a LoginTask for the current login is started
                    // first, then the chosen entry is removed.
                    this.outer.owner.switchingAccount = true;
                    this.outer.owner.loginTask = this.outer.owner.new LoginTask(((LoginSession) ((java.lang.Class) ClassResolver.resolve(62 - TextUtils.getCapsMode("", 0, 0), 4 - (ViewConfiguration.getLongPressTimeout() >> 16), (char) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).getCurrentLogin()).execute(new String[0]);
                    ((LoginSession) ((java.lang.Class) ClassResolver.resolve(61 - MotionEvent.axisFromString(""), TextUtils.lastIndexOf("", '0', 0) + 5, (char) (Color.alpha(0) + 44058))).getField("setHideOnContentScrollEnabled").get(null)).removeLogin(this.outer.owner.context, this.outer.owner.accounts.get(this.outer.position).toString());
                    final int removeDataFirst = 62 - View.MeasureSpec.getSize(0);
                    final float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                    ((LoginSession) ((java.lang.Class) ClassResolver.resolve(removeDataFirst, (complexToFraction > 0.0f ? 1 : complexToFraction == 0.0f ? 0 : -1) + 4, (char) (44057 - TextUtils.indexOf("", '0', 0)))).getField("setHideOnContentScrollEnabled").get(null)).removeLoginData(this.outer.owner.context, this.outer.owner.accounts.get(this.outer.position).toString());
                    // The reflective removals above leave the list untouched, so position still
                    // names the chosen entry when it is removed here.
                    this.outer.owner.accounts.remove(this.outer.position);
                    this.outer.owner.refreshAccounts();
                }
                // Reached only when the YES work finishes; if it throws, control jumps to
                // sneakyThrow and the dialog stays open.
                dialog.dismiss();
            }
            else if (n == R.id.btn_no) {
                dialog.dismiss();
            }
        }
        catch (Throwable t) {
            // onDialogResult declares no checked exceptions, so each throwable, checked ones from
            // reflection included, is rethrown unwrapped through sneakyThrow.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * The cast to T is erased at run time, so the original throwable is thrown as is and never
     * wrapped. The RuntimeException return type only lets callers write throw sneakyThrow(t); the
     * method never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
