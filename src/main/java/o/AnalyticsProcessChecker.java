/*
 * Decides once, lazily and under a lock, whether the running process counts as the analytics
 * process, and exposes read-only views of values held in Settings. The process check compares the
 * application's declared process name with the name reported by ProcessNameProvider, then keeps
 * the outcome for the object's lifetime. The id list setting is parsed into a set of integers, and
 * that set is reused until the setting's text changes. Construction requires a non-null
 * ServiceLocator, which supplies the Context and the logger.
 */
package o;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsProcessChecker {

    /**
     * Set parsed from cachedIdsSource; getIdSet replaces both fields together.
     */
    private Set<Integer> cachedIds;
    /**
     * Null until first computed; volatile so the unlocked read in isAnalyticsProcess sees a value
     * published by another thread.
     */
    private volatile Boolean analyticsProcess;
    private String cachedIdsSource;
    private final ServiceLocator dataHolder;

    protected AnalyticsProcessChecker(ServiceLocator data) {
        ArgumentChecks.checkNotNull(data);
        dataHolder = data;
    }

    /**
     * Uses double-checked locking: the first caller computes the answer under this object's lock,
     * and later calls return the stored value. The result is true when the declared process name
     * equals the current one, when the current name is the analytics service name checked below,
     * or when no ApplicationInfo is available.
     */
    public final boolean isAnalyticsProcess() {
        if (analyticsProcess == null) {
            synchronized (this) {
                if (analyticsProcess == null) {
                    ApplicationInfo applicationInfo = dataHolder.getContext().getApplicationInfo();
                    String mainProcess = ProcessNameProvider.getProcessName();
                    if (applicationInfo != null) {
                        String publicName = applicationInfo.processName;
                        analyticsProcess = publicName != null && publicName.equals(mainProcess);
                    }
                    // Reached with false when the names differ, or with null when ApplicationInfo
                    // is missing; either case becomes true for this process name.
                    if ((analyticsProcess == null || !analyticsProcess)
                            && "com.google.android.gms.analytics".equals(mainProcess)) {
                        analyticsProcess = Boolean.TRUE;
                    }
                    // Still null only when ApplicationInfo was null and the name check above did
                    // not match; the check then defaults to true and logs a warning.
                    if (analyticsProcess == null) {
                        analyticsProcess = Boolean.TRUE;
                        dataHolder.getLogger().warn("My process not in the list of running processes");
                    }
                }
            }
        }
        // Non-null at this point, so unboxing cannot throw.
        return analyticsProcess;
    }

    /**
     * Each static getter reads its Settings entry through get() on every call.
     */
    public static boolean getBooleanFlag() {
        return Settings.booleanFlag.get();
    }

    public static int getIntSetting() {
        return Settings.intSetting.get();
    }

    public static long getLongSetting() {
        return Settings.longSetting.get();
    }

    public static long getVolumeSetting() {
        return Settings.volumeSetting.get();
    }

    public static int getCountSetting() {
        return Settings.countSetting.get();
    }

    public static int getKeepSetting() {
        return Settings.keepSetting.get();
    }

    public static String getNameSetting() {
        return Settings.nameSetting.get();
    }

    public static String getTextSetting() {
        return Settings.textSetting.get();
    }

    public static String getTitleSetting() {
        return Settings.titleSetting.get();
    }

    // Parses the comma-separated id list, reusing the cached set while the source is unchanged
    public final Set<Integer> getIdSet() {
        String idsString = Settings.idListSetting.get();
        // Reparses on the first call and whenever the setting text differs from the text last
        // parsed. Example: "3,x,7,3" yields {3, 7}, because entries that fail Integer.parseInt,
        // including ones with spaces, are skipped and duplicates collapse.
        if (cachedIds == null || cachedIdsSource == null || !cachedIdsSource.equals(idsString)) {
            String[] splits = TextUtils.split(idsString, ",");
            Set<Integer> ids = new HashSet<>();
            for (String split : splits) {
                try {
                    ids.add(Integer.parseInt(split));
                } catch (NumberFormatException ignored) {
                }
            }
            cachedIdsSource = idsString;
            cachedIds = ids;
        }
        // Returns the cached instance, so repeated calls with unchanged text hand out the same Set
        // object.
        return cachedIds;
    }

    public static long getLongSetting2() {
        return Settings.longSetting2.get();
    }
}
