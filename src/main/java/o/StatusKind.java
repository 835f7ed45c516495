package o;

import android.app.PendingIntent;

import java.util.List;

/** Which geofences a removal is about: those of a PendingIntent, or those with the given ids. */
final class StatusKind {
    final PendingIntent pendingIntent;
    final List<String> ids;

    private StatusKind(PendingIntent pendingIntent, List<String> ids) {
        this.pendingIntent = pendingIntent;
        this.ids = ids;
    }

    static StatusKind fromIntent(PendingIntent pendingIntent) {
        return new StatusKind(pendingIntent, null);
    }

    static StatusKind fromIds(List<String> ids) {
        return new StatusKind(null, ids);
    }
}
