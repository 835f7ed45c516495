/*
 * Forwards accessibility calls for a toString host to whatever its MediaSessionCompat$Token()
 * returns, and always lets the SavedStateHandleController base handle each call first. The outer
 * delegate serves the host view. ChildAccessibilityDelegate is created in the constructor,
 * returned by getAccessibilityDelegate, and serves the host's children by reaching the same host
 * through its parent field. Every forwarding path is skipped when host.ParcelableVolumeInfo()
 * returns true or when the token is null.
 */
package o;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

public class HostAccessibilityDelegate extends SavedStateHandleController {

    final SavedStateHandleController delegate;
    final toString host;

    public HostAccessibilityDelegate(toString layout) {
        this.host = layout;
        // One child delegate per host delegate, sharing this object's host and skip check through
        // its parent reference.
        this.delegate = new ChildAccessibilityDelegate(this);
    }

    /**
     * When this is true, neither delegate forwards anything to the token, but the base class calls
     * still run.
     */
    boolean shouldSkipDelegate() {
        return host.ParcelableVolumeInfo();
    }

    @Override
    public boolean IconCompatParcelizer(View host, int action, Bundle args) {
        // A true result from the base ends the call, so the token is asked only about actions the
        // base did not handle.
        if (super.IconCompatParcelizer(host, action, args)) {
            return true;
        }
        if (!shouldSkipDelegate() && this.host.MediaSessionCompat$Token() != null) {
            return this.host.MediaSessionCompat$Token().IconCompatParcelizer(action, args);
        }
        return false;
    }

    @Override
    public void RemoteActionCompatParcelizer(View host, setEnabled info) {
        super.RemoteActionCompatParcelizer(host, info);
        // The toString class name is reported whatever the host's real class is, and it is set
        // after the base fill-in but before the token's read step.
        info.RemoteActionCompatParcelizer(toString.class.getName());

        if (!shouldSkipDelegate() && this.host.MediaSessionCompat$Token() != null) {
            this.host.MediaSessionCompat$Token().read(info);
        }
    }


    @Override
    public void RemoteActionCompatParcelizer(View host, AccessibilityEvent event) {
        super.RemoteActionCompatParcelizer(host, event);
        // Here host is the parameter, which shadows the field, so the token sees the event only
        // when that view is itself a toString, while the class name is set either way.
        event.setClassName(toString.class.getName());

        if (host instanceof toString && !shouldSkipDelegate()) {
            final toString layout = (toString) host;
            if (layout.MediaSessionCompat$Token() != null) {
                layout.MediaSessionCompat$Token().RemoteActionCompatParcelizer(event);
            }

        }
    }

    public SavedStateHandleController getAccessibilityDelegate() {
        return delegate;
    }

    public static class ChildAccessibilityDelegate extends SavedStateHandleController {

        final HostAccessibilityDelegate parent;

        public ChildAccessibilityDelegate(HostAccessibilityDelegate parent) {
            this.parent = parent;
        }

        @Override
        public void RemoteActionCompatParcelizer(View host, setEnabled info) {
            super.RemoteActionCompatParcelizer(host, info);

            if (!this.parent.shouldSkipDelegate() && this.parent.host.MediaSessionCompat$Token() != null) {
                // Passes the child view to the token's write, whereas the host-level path calls
                // read with the info alone.
                this.parent.host.MediaSessionCompat$Token().write(host, info);
            }

        }

        @Override
        public boolean IconCompatParcelizer(View child, int action, Bundle args) {
            if (super.IconCompatParcelizer(child, action, args)) {
                return true;
            }
            if (!this.parent.shouldSkipDelegate() && this.parent.host.MediaSessionCompat$Token() != null) {
                // Returns the token's answer for this child view, or false when forwarding is
                // skipped or there is no token.
                return this.parent.host.MediaSessionCompat$Token().RemoteActionCompatParcelizer(child, action, args);
            }
            return false;
        }
    }

}
