package o;

import android.content.Context;

/** The order settings the home's menu sets when a guest picks where to order: whether the order goes to Elvetro. */
public class OrderSettings {
    private static OrderSettings instance;
    private boolean elvetro;

    public static OrderSettings getInstance(Context context) {
        if (instance == null) {
            instance = new OrderSettings();
        }
        return instance;
    }

    public void setElvetro(boolean elvetro) {
        this.elvetro = elvetro;
    }
}
