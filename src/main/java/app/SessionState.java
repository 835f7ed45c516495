package app;

/** The back-end session's state as the screens share it: whether it is signed in. */
public class SessionState {
    public static boolean loggedIn;
}
