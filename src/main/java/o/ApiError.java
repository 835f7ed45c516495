package o;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A failed HTTP outcome: the error messages by field, and the upgrade URL the server may send.
 */
public final class ApiError<T> extends ApiResult<T> {
    private final Map<String, List<String>> error;
    private final String upgradeUrl;

    public ApiError(int code, Map<String, List<String>> error, String upgradeUrl) {
        super(code, null);
        this.error = error;
        this.upgradeUrl = upgradeUrl;
    }

    /** Kotlin's default-argument form: bit 4 of mask leaves the upgrade URL out (null). */
    public ApiError(int code, Map<String, List<String>> error, String upgradeUrl, int mask, DefaultConstructorMarker marker) {
        this(code, error, (mask & 4) != 0 ? null : upgradeUrl);
    }

    public Map<String, List<String>> getError() {
        return error;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }
}
