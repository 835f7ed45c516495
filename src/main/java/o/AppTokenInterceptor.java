package o;

public final class AppTokenInterceptor implements amt {
    @Override // o.amt
    public ane IconCompatParcelizer(amt.read chain) {
        afp.read(chain, "chain");
        // App-Token is sent on every request with whatever value ApiFacade holds, as set by
        // configure.
        ane response = chain.read(chain.IconCompatParcelizer().MediaDescriptionCompat().MediaBrowserCompat$CustomActionResultReceiver("App-Token", ApiFacade.INSTANCE.getAppToken()).read());
        afp.MediaBrowserCompat$CustomActionResultReceiver(response, "chain.proceed(requestWithAppToken)");
        return response;
    }
}
