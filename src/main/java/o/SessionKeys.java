package o;

/** StateKeys under the name the in-app browser uses for the single sign-on session it keeps. */
public class SessionKeys extends StateKeys {
    public static final String SSO_SESSION = PROVIDER;
}
