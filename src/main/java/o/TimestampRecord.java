/*
 * Serializable record of two long times, two text sources and two nullable flags, filled through
 * setters; only updatedAt has a getter.
 */
package o;

import java.io.Serializable;

public class TimestampRecord implements Serializable {
    /**
     * Boolean wrappers start null, so an unset flag can be told apart from false, whereas the long
     * fields start at 0.
     */
    private Boolean deleted;
    private Boolean valid;
    private long timestamp;
    private long updatedAt;
    private String source;
    private String origin;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public long getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(long updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValid(Boolean valid) {
        this.valid = valid;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }
}
