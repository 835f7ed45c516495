package common;

import android.app.Application;
import android.content.Context;

/** o.BaseViewModel for this package's view models, which free their resources in release. */
public class BaseViewModel extends o.BaseViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }

    public Context getAppContext() {
        return getApplication();
    }

    /** Called when the view model is cleared. */
    public void release() {
    }

    @Override
    protected void onCleared() {
        release();
    }
}
