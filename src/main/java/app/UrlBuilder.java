package app;

import android.content.Context;

import java.io.IOException;
import java.io.Serializable;

/**
 * The single sign-on session that the browsers read from a hidden class lookup (its static field
 * setHideOnContentScrollEnabled) and keep in their saved state. Nothing in the app creates one:
 * the lookup hands it in. It builds the sign-on URLs that replace $OAUTH in a configured page.
 */
public interface UrlBuilder extends Serializable {
    Config getConfig();

    String buildUrl(Context context, String pcn, String baseUrl, String urlParam);

    String buildTokenUrl(Context context, String token, String baseUrl, String urlParam)
            throws IOException, IndicatorException, SetupException, TabException;

    /** The stored sign-on token of the current account, or null when there is none. */
    ContactRecord resolve(Context context);

    /** The session's configuration; its key is the card number ($PCN). */
    interface Config {
        Object getKey();
    }
}
