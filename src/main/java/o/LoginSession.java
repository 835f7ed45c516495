package o;

import android.content.Context;

import java.io.Serializable;

/**
 * The signed-in session of the loyalty service: the current login and the stored logins with their
 * data. The account list reads it from a hidden class lookup (its static field
 * setHideOnContentScrollEnabled); nothing in the app creates one, the lookup hands it in.
 */
public interface LoginSession extends Serializable {
    String getCurrentLogin();

    void removeLogin(Context context, String login);

    void removeLoginData(Context context, String login);

    void clearCurrentLogin(Context context);

    void resetSession(Context context);

    void clearAll(Context context);
}
