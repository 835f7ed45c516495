package o;

import android.content.Context;

/** The stored sign-in session (SessionStore) under the name MessagesActivity uses. */
public class SecretManager extends SessionStore {
    public SecretManager(Context context) {
        super(context);
    }

    public boolean isLoggedIn() {
        return hasSession();
    }
}
