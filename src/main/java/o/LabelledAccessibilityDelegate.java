package o;

import android.text.TextUtils;
import android.view.View;

import o.SavedStateHandleController;
import o.setEnabled;

/**
 * Delegate adding description, hint and the checkable call to a node; null description or empty
 * hint leave the node's values.
 */
public final class LabelledAccessibilityDelegate extends SavedStateHandleController {
    final String contentDescription;
    final String hintText;
    final boolean checkable;

    public LabelledAccessibilityDelegate(String contentDescription, String hintText, boolean checkable) {
        this.contentDescription = contentDescription;
        this.hintText = hintText;
        this.checkable = checkable;
    }

    @Override
    public void RemoteActionCompatParcelizer(View host, setEnabled info) {
        // Base setup runs first so the values set below are not overwritten by it.
        super.RemoteActionCompatParcelizer(host, info);
        info.RemoteActionCompatParcelizer(null);
        String str = this.contentDescription;
        if (str != null) {
            info.IconCompatParcelizer(str);
        }
        // TextUtils.isEmpty treats null and "" alike, while the description check above admits an
        // empty string.
        if (!TextUtils.isEmpty(this.hintText)) {
            info.MediaBrowserCompat$SearchResultReceiver(this.hintText);
        }
        // When checkable is false nothing is called, so the base call's value stays.
        if (this.checkable) {
            info.MediaSessionCompat$ResultReceiverWrapper(true);
        }
    }
}
