/*
 * Supplies a Notification.Builder on demand through its single factory method.
 */
package o;

import android.app.Notification;

public interface NotificationBuilderProvider {
    Notification.Builder createBuilder();
}
