package app;

import android.content.Context;

import java.io.IOException;

import o.GeoRegion;

/** The account web service as the geofence feature uses it: the user's card and the store regions. */
public interface AccountService {
    Card getCard();

    GeoRegion getRegionDefinitions(Context context) throws IOException, RequestException, ResponseException;

    /** The user's loyalty card. */
    interface Card {
        String getPrintedCardNumber();
    }
}
