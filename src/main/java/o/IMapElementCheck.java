package o;

import android.os.IInterface;

public interface IMapElementCheck extends IInterface {
    /**
     * Single yes or no check made on the given IMapElementDelegate argument.
     */
    boolean check(IMapElementDelegate element);
}
