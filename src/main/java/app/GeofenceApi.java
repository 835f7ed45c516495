package app;

import android.content.Context;

import java.io.IOException;

import o.Coordinates;

/** The geofence web service: reports a store geofence event and returns the store's message. */
public interface GeofenceApi {
    String sendEvent(Context context, String accessToken, Coordinates location, String eventType, TenantInfo tenant,
                     String printedCardNumber) throws IOException, RequestException, ResponseException, ServiceException;
}
