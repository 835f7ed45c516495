package o;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/** androidx's AndroidViewModel under the name the app's view models extend. */
public class BaseViewModel extends AndroidViewModel {
    public BaseViewModel(Application application) {
        super(application);
    }
}
