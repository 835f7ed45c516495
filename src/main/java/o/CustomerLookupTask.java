package o;

import android.app.Activity;
import android.os.AsyncTask;

/**
 * Looks the signed-in customer up for the home's code scan (HomeActivity.onResume) and hands the
 * answer to the callback. The lookup is a request of the loyalty web service, which these sources
 * reach only through the hidden class lookups and do not hold: the task has no request to make, so
 * no answer arrives and the callback is not called.
 */
public class CustomerLookupTask extends AsyncTask<Void, Void, LookupResponse> {
    public interface Callback {
        void onResult(LookupResponse response);
    }

    private final Activity activity;
    private final Callback callback;
    private final boolean showProgress;

    public CustomerLookupTask(Activity activity, Callback callback, boolean showProgress) {
        this.activity = activity;
        this.callback = callback;
        this.showProgress = showProgress;
    }

    @Override
    protected LookupResponse doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(LookupResponse response) {
        if (response != null) {
            callback.onResult(response);
        }
    }
}
