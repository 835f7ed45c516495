/*
 * Accessibility delegate that lets the platform fill a view's node as usual, then clears the
 * node's class name and, when a description was given, replaces its content description.
 */
package o;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class ContentDescriptionDelegate extends View.AccessibilityDelegate {
    final String contentDescription;

    public ContentDescriptionDelegate(String contentDescription) {
        this.contentDescription = contentDescription;
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        // This runs after super, so the class name set there is replaced with null.
        info.setClassName(null);
        String str = this.contentDescription;
        // A null description keeps whatever description super put on the node.
        if (str != null) {
            info.setContentDescription(str);
        }
    }


}
