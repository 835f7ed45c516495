/*
 * Holds screen and viewport sizes, colour count and language, and layers one set of values onto
 * another through mergeTo, where zero or empty means unset.
 */
package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class DeviceConfig extends MergeableData {
    public int screenColors;
    public int screenWidth;
    public int screenHeight;
    public int viewportWidth;
    public int viewportHeight;
    private String language;

    // Copies every value that is set here into the given instance.
    @Override
    public final void mergeTo(MergeableData next) {
        // The cast throws ClassCastException if next is any other MergeableData subtype.
        DeviceConfig deviceConfig = (DeviceConfig) next;
        // Zero counts as unset, so a real value of 0 never overwrites the target; with screenWidth
        // 0 here, the target keeps its 1080.
        if (this.screenColors != 0) {
            deviceConfig.screenColors = this.screenColors;
        }
        if (this.screenWidth != 0) {
            deviceConfig.screenWidth = this.screenWidth;
        }
        if (this.screenHeight != 0) {
            deviceConfig.screenHeight = this.screenHeight;
        }
        if (this.viewportWidth != 0) {
            deviceConfig.viewportWidth = this.viewportWidth;
        }
        if (this.viewportHeight != 0) {
            deviceConfig.viewportHeight = this.viewportHeight;
        }
        // TextUtils.isEmpty treats null and an empty string alike, so neither clears the target's
        // language.
        if (!TextUtils.isEmpty(this.language)) {
            deviceConfig.setLanguage(this.language);
        }
    }

    @Override
    public final String toString() {
        // Key order in the output follows HashMap iteration, not put order; the text itself comes
        // from formatMap.
        Map<Object, Object> hashMap = new HashMap<>();
        hashMap.put("language", this.language);
        hashMap.put("screenColors", this.screenColors);
        hashMap.put("screenWidth", this.screenWidth);
        hashMap.put("screenHeight", this.screenHeight);
        hashMap.put("viewportWidth", this.viewportWidth);
        hashMap.put("viewportHeight", this.viewportHeight);
        return formatMap(hashMap);
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String str) {
        this.language = str;
    }
}
