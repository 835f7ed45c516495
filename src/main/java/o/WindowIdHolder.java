/*
 * Wraps a view's WindowId so that two holders are equal exactly when their WindowIds are equal.
 */
package o;

import android.view.View;
import android.view.WindowId;

class WindowIdHolder implements WindowIdentity {
    private final WindowId windowId;

    WindowIdHolder(View view) {
        this.windowId = view.getWindowId();
    }

    @Override
    public boolean equals(Object obj) {
        return (obj instanceof WindowIdHolder) && ((WindowIdHolder) obj).windowId.equals(this.windowId);
    }

    @Override
    public int hashCode() {
        // Delegates to the WindowId so equal holders hash alike.
        return this.windowId.hashCode();
    }
}
