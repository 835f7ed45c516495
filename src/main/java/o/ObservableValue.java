package o;

import androidx.lifecycle.LiveData;

/**
 * Makes the value update methods of LiveData public.
 */
public class ObservableValue<T> extends LiveData<T> {

    @Override
    public void postValue(T value) {
        // Delegates unchanged; only the visibility of the method is widened.
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }
}
