package app;

/** App-wide state the screens share: whether the user is signed in. */
public class AppState {
    public static boolean loggedIn;
}
