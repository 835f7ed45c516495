package o;

import java.util.Arrays;

public final class AuthorizationInterceptor implements amt {
    @Override // o.amt
    public ane IconCompatParcelizer(amt.read chain) {
        afp.read(chain, "chain");
        and originalRequest = chain.IconCompatParcelizer();
        // Only add the Authorization header once a token is known.
        if (!ahc.read((CharSequence) ApiFacade.INSTANCE.getAuthorizationToken())) {
            and.read requestBuilder = originalRequest.MediaDescriptionCompat();
            // For a token abc the header value is Token token="abc".
            String format = String.format("Token token=\"%s\"", Arrays.copyOf(new java.lang.Object[]{ApiFacade.INSTANCE.getAuthorizationToken()}, 1));
            afp.MediaBrowserCompat$CustomActionResultReceiver(format, "java.lang.String.format(this, *args)");
            ane response = chain.read(requestBuilder.MediaBrowserCompat$CustomActionResultReceiver("Authorization", format).read());
            afp.MediaBrowserCompat$CustomActionResultReceiver(response, "chain.proceed(requestWithAppToken)");
            return response;
        }
        // Without a token the request goes out without an Authorization header.
        ane response2 = chain.read(originalRequest);
        afp.MediaBrowserCompat$CustomActionResultReceiver(response2, "chain.proceed(originalRequest)");
        return response2;
    }
}
