package o;

import java.util.concurrent.TimeUnit;

public class NetworkConfig {
    public String getBaseUrl() {
        return ApiFacade.INSTANCE.getBaseUrl();
    }

    public bnv.IconCompatParcelizer createRetrofit() {
        // Base URL is read on every call, so a changed ApiFacade URL applies to the next client
        // built.
        return new bnv.IconCompatParcelizer().MediaBrowserCompat$CustomActionResultReceiver(getBaseUrl()).MediaBrowserCompat$CustomActionResultReceiver(bnt.read()).write(createHttpClient().write());
    }

    public anc.RemoteActionCompatParcelizer createHttpClient() {
        // Both timeouts are 30000 ms, so 30 seconds.
        anc.RemoteActionCompatParcelizer builder = new anc.RemoteActionCompatParcelizer().IconCompatParcelizer(30000L, TimeUnit.MILLISECONDS).MediaBrowserCompat$CustomActionResultReceiver(30000L, TimeUnit.MILLISECONDS).IconCompatParcelizer(true);
        // Each interceptor adds its own header; the order only sets which one runs first.
        builder.MediaBrowserCompat$CustomActionResultReceiver(new AppTokenInterceptor()).MediaBrowserCompat$CustomActionResultReceiver(new AppVersionInterceptor()).MediaBrowserCompat$CustomActionResultReceiver(new AuthorizationInterceptor()).MediaBrowserCompat$CustomActionResultReceiver(new PlatformInterceptor());
        return builder;
    }
}
