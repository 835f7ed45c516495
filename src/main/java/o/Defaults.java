package o;

import android.os.IInterface;

public interface Defaults extends IInterface {
    /**
     * Single yes or no check made on the given OkHostnameVerifier argument.
     */
    boolean check(OkHostnameVerifier iObjectWrapper);
}
