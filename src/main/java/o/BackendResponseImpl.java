/*
 * Immutable value pairing a backend status with a wait time in milliseconds. Equality and hashing
 * use both fields.
 */
package o;

import com.google.android.datatransport.runtime.backends.BackendResponse;

final class BackendResponseImpl extends BackendResponse {
    private final BackendResponse.Status status;
    private final long nextRequestWaitMillis;

    /**
     * Status must be non-null. The wait may be any long, including zero or negative.
     */
    BackendResponseImpl(BackendResponse.Status status, long nextRequestWaitMillis) {
        if (status == null) {
            throw new NullPointerException("Null status");
        } else {
            this.status = status;
            this.nextRequestWaitMillis = nextRequestWaitMillis;
        }
    }

    @Override
    public BackendResponse.Status getStatus() {
        return this.status;
    }

    @Override
    public long getNextRequestWaitMillis() {
        return this.nextRequestWaitMillis;
    }

    @Override
    public String toString() {
        return "BackendResponse{status=" + this.status + ", nextRequestWaitMillis=" + this.nextRequestWaitMillis + "}";
    }

    @Override
    public boolean equals(java.lang.Object other) {
        if (other == this) {
            return true;
        } else {
            // Any BackendResponse compares equal when its getters return the same status and wait,
            // so equality works across implementations.
            if (other instanceof BackendResponse) {
                BackendResponse response = (BackendResponse)other;
                if (this.status.equals(response.getStatus()) && this.nextRequestWaitMillis == response.getNextRequestWaitMillis()) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        int hash = this.status.hashCode();
        long millis = this.nextRequestWaitMillis;
        // Folds the long's high and low 32 bits together with XOR, then mixes the result with the
        // status hash using the multiplier 1000003.
        return (hash ^ 1000003) * 1000003 ^ (int)(millis ^ millis >>> 32);
    }
}
