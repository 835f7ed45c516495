package o;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public final class AppInfo extends HitParams {
    private String appName;
    private String appVersion;
    private String appId;
    private String appInstallerId;

    /**
     * Copies the non-empty fields of this instance into {@code appInfo}.
     */
    public final void copyTo(AppInfo appInfo) {
        // A null or empty field here leaves the target's value as it was, so an empty value never
        // clears a target field.
        if (!TextUtils.isEmpty(this.appName)) {
            appInfo.appName = this.appName;
        }
        if (!TextUtils.isEmpty(this.appVersion)) {
            appInfo.appVersion = this.appVersion;
        }
        if (!TextUtils.isEmpty(this.appId)) {
            appInfo.appId = this.appId;
        }
        if (!TextUtils.isEmpty(this.appInstallerId)) {
            appInfo.appInstallerId = this.appInstallerId;
        }
    }

    @Override
    public final String toString() {
        // All four keys are always present, even when their value is null.
        Map<String, Object> params = new HashMap<>();
        params.put("appName", appName);
        params.put("appVersion", appVersion);
        params.put("appId", appId);
        params.put("appInstallerId", appInstallerId);
        return format(params);
    }

    /**
     * Returns the application name.
     */
    public final String getAppName() {
        return appName;
    }

    /**
     * Sets the application name.
     */
    public final void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Returns the application version.
     */
    public final String getAppVersion() {
        return appVersion;
    }

    /**
     * Sets the application version.
     */
    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Returns the application identifier.
     */
    public final String getAppId() {
        return appId;
    }

    /**
     * Sets the application identifier.
     */
    public final void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * Returns the application installer identifier.
     */
    public final String getAppInstallerId() {
        return appInstallerId;
    }

    /**
     * Sets the application installer identifier.
     */
    public final void setAppInstallerId(String appInstallerId) {
        this.appInstallerId = appInstallerId;
    }

    @Override
    public final void mergeInto(HitParams other) {
        copyTo((AppInfo) other);
    }
}
