package o;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

/**
 * Sign-in with a social network: the network's SDK answers the login callback (ProfileLoadCallback),
 * which asks for the user's profile; sharing answers ErrorMessageCallback. The screen shows whether
 * the user is signed in, and keeps the profile once it is in.
 */
public class SocialActivity extends Activity {
    /** What the user asked for before signing in, done once the login answers. */
    enum PendingAction {
        NONE, SHARE
    }

    PendingAction pendingAction = PendingAction.NONE;
    Button loginButton;
    TextView statusText;
    boolean loggedIn;
    String loginId;
    String userId;
    String birthday;
    String hometown;
    String address;
    ProfileData profile;
    AsyncTask<Void, Void, ProfileData> profileTask;
    final SocialCallback<LoginResult> loginCallback = new ProfileLoadCallback(this);
    final SocialCallback shareCallback = new ErrorMessageCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_social);
        loginButton = findViewById(R.id.login_button);
        statusText = findViewById(R.id.login_status);
        updateViews(this);
    }

    /** Shows the login state: the signed-in user's id, or nothing. */
    static void updateViews(SocialActivity activity) {
        activity.statusText.setText(activity.loggedIn && activity.loginId != null ? activity.loginId : "");
    }

    static ProfileData getProfileData(SocialActivity activity) {
        return new ProfileData(activity.loginId, activity.userId, activity.birthday, activity.hometown, activity.address);
    }

    /** Keeps the collected profile on the screen once the profile response is in. */
    class ProfileTask extends AsyncTask<Void, Void, ProfileData> {
        private final ProfileData data;

        ProfileTask(ProfileData data) {
            this.data = data;
        }

        @Override
        protected ProfileData doInBackground(Void... unused) {
            return data;
        }

        @Override
        protected void onPostExecute(ProfileData result) {
            profile = result;
            updateViews(SocialActivity.this);
        }
    }
}
