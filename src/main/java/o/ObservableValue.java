package o;

import androidx.lifecycle.LiveData;

/**
 * Makes the value update methods of LiveData public.
 */
public class ObservableValue<T> extends LiveData<T> {

    @Override
    public void write(T value) {
        // Delegates unchanged; only the visibility of the method is widened.
        super.write(value);
    }

    @Override
    public void read(T value) {
        super.read(value);
    }
}
