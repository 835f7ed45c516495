package app;

import android.os.PowerManager;
import android.text.TextUtils;

import java.util.List;

public class WakeLockKeys {
    // Key made of the process id in the upper bits and the lock's identity hash, followed by the suffix.
    public static String eventKey(PowerManager.WakeLock wakeLock, String suffix) {
        String key = String.valueOf(String.valueOf(((long) android.os.Process.myPid()) << 32 | ((long) java.lang.System.identityHashCode(wakeLock))));
        // A null or empty suffix becomes "", so the key is returned with nothing appended.
        String tail = String.valueOf(TextUtils.isEmpty(suffix) ? "" : suffix);
        if (tail.length() != 0) {
            return key.concat(tail);
        }
        return new String(key);
    }

    // A list that only holds the Google Play services package yields null.
    static List<String> filterGmsPackages(List<String> list) {
        // A null list, an empty list, or a list with more than one entry passes through unchanged,
        // even when it holds the Google Play services package.
        if (list == null || list.size() != 1 || !"com.google.android.gms".equals(list.get(0))) {
            return list;
        }
        return null;
    }

    // The Google Play services package yields null.
    static String filterGmsPackage(String packageName) {
        if ("com.google.android.gms".equals(packageName)) {
            return null;
        }
        return packageName;
    }
}
