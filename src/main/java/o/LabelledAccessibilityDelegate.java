/*
 * AndroidX compat delegate that lets the base class fill the node first, then clears the class
 * name and applies the stored values. The checkable flag marks the node as a heading; it does not
 * set the node's checkable state.
 */
package o;

import android.text.TextUtils;
import android.view.View;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

/**
 * Delegate adding description, hint and the heading call to a node; null description or empty
 * hint leave the node's values.
 */
public final class LabelledAccessibilityDelegate extends AccessibilityDelegateCompat {
    final String contentDescription;
    final String hintText;
    /**
     * When true, the node is marked as a heading. The node's checkable property is left as super
     * set it.
     */
    final boolean checkable;

    public LabelledAccessibilityDelegate(String contentDescription, String hintText, boolean checkable) {
        this.contentDescription = contentDescription;
        this.hintText = hintText;
        this.checkable = checkable;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // Cleared after super, so the class name set there is dropped from the node.
        info.setClassName(null);
        String str = this.contentDescription;
        if (str != null) {
            info.setContentDescription(str);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so either one keeps the node's
        // existing hint.
        if (!TextUtils.isEmpty(this.hintText)) {
            info.setHintText(this.hintText);
        }
        // A false flag leaves the heading state that super gave the node.
        if (this.checkable) {
            info.setHeading(true);
        }
    }
}
