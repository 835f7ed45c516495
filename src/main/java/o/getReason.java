package o;

import android.os.IInterface;

/**
 * Extends IInterface, so every implementation must also supply asBinder().
 */
public interface getReason extends IInterface {
    void write(getHttpMethod value);
}
