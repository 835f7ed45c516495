/*
 * Holds an Android Bundle alongside a ResultPayload named traces. Both start null and are set and
 * read only through the plain accessors.
 */
package o;

import android.os.Bundle;

public class ResultState {
    private Bundle bundle;
    private ResultPayload traces;


    public ResultState() {
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    public ResultPayload getTraces() {
        return traces;
    }

    public void setTraces(ResultPayload traces) {
        this.traces = traces;
    }
}
