package app;

/** App-wide state the screens share: whether the user is signed in, and whether an address is being edited. */
public class AppState {
    public static boolean loggedIn;
    public static boolean isEditing;
}
