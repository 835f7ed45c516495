/*
 * Accessibility delegate that reports its view as enabled to accessibility services; it keeps the
 * DelegateOwner passed to its constructor.
 */
package o;

import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

class ViewEnabler extends AccessibilityDelegateCompat {
    final DelegateOwner outer;

    ViewEnabler(DelegateOwner owner) {
        this.outer = owner;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View view, AccessibilityNodeInfoCompat info) {
        // Calling super first lets the default delegate fill the node info, and the enabled flag
        // is then forced over it.
        super.onInitializeAccessibilityNodeInfo(view, info);
        info.setEnabled(true);
    }
}
