/*
 * Static helpers set an AccessibilityRecord's maximum scroll offsets only on platform versions
 * that support it, and instances compare and hash by the record they wrap.
 */
package sdk;

import android.os.Build;
import android.view.accessibility.AccessibilityRecord;

public class RecordCompat
{
    private AccessibilityRecord record;
    
    /**
     * Below API level ICE_CREAM_SANDWICH_MR1 the call does nothing, because those setters do not
     * exist there; setMaxScrollY follows the same rule.
     */
    public static void setMaxScrollX(final AccessibilityRecord accessibilityRecord, final int maxScrollX) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            accessibilityRecord.setMaxScrollX(maxScrollX);
        }
    }
    
    public static void setMaxScrollY(final AccessibilityRecord accessibilityRecord, final int maxScrollY) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            accessibilityRecord.setMaxScrollY(maxScrollY);
        }
    }
    
    @Override
    @Deprecated
    public boolean equals(final java.lang.Object o) {
        // Two instances are equal when both wrapped records are null or the records are equal, so
        // hashCode returns 0 for a null record to stay consistent with this.
        if (this == o) {
            return true;
        }
        if (!(o instanceof RecordCompat)) {
            return false;
        }
        final RecordCompat compat = (RecordCompat)o;
        final AccessibilityRecord record = this.record;
        if (record == null) {
            if (compat.record != null) {
                return false;
            }
        }
        else if (!record.equals(compat.record)) {
            return false;
        }
        return true;
    }
    
    @Override
    @Deprecated
    public int hashCode() {
        final AccessibilityRecord record = this.record;
        int hashCode;
        if (record == null) {
            hashCode = 0;
        }
        else {
            hashCode = this.record.hashCode();
        }
        return hashCode;
    }
}
