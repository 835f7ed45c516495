/*
 * Click listener for the name field. It restores the dialog's touch listener, dismisses any
 * visible progress dialog, and runs a helper method resolved by reflection on the field and the
 * dialog. After that helper returns, it binds the field under the key State with the shared item
 * list. Any failure, including a checked exception, leaves onClick unchecked through rethrow.
 */
package app;

import android.content.Context;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.ExpandableListView;

import java.util.List;

class FormDialog$13 implements View.OnClickListener {
    final FormDialog dialog;
    final List items;
    
    FormDialog$13(final FormDialog dialog, final List items) {
        this.dialog = dialog;
        this.items = items;
    }
    
    @Override
    public void onClick(final View view) {
        try {
            this.dialog.nameField.setOnTouchListener(this.dialog.touchListener);
            // The null check lets this run before any progress dialog has been assigned, and
            // dismiss runs only while it is showing.
            if (this.dialog.progressDialog != null && this.dialog.progressDialog.isShowing()) {
                this.dialog.progressDialog.dismiss();
            }
            final EditText field = this.dialog.nameField;
            final FormDialog context = this.dialog;
            // Invoke the helper class resolved at runtime
            try {
                // Argument order must match the reflected (View, Context) signature: the field
                // goes at index 0 and the dialog, as the context, at index 1.
                final java.lang.Object[] args = new java.lang.Object[2];
                args[1] = context;
                args[0] = field;
                final float scrollFriction = ViewConfiguration.getScrollFriction();
                final int first = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 61;
                final int second = (android.os.Process.myPid() >> 22) + 4;
                final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                ((java.lang.Class) ClassResolver.resolve(first, second,
                        (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 44059)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, Context.class).invoke(null, args);
            } catch (Throwable e) {
                // Method.invoke wraps the target's own exception. Rethrowing getCause surfaces the
                // real failure, and a throwable with no cause is rethrown unchanged.
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            final FormDialog dialog = this.dialog;
            // Reached only when the reflective call returned without throwing, so a helper failure
            // also skips the binding.
            FormDialog.bindField(dialog, dialog.nameField, this.dialog.nameField, "State", this.items);
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets checked throwables leave onClick, which declares none. The
        // RuntimeException return type exists only so callers can write throw rethrow(...).
        throw (T) thrown;
    }
}
