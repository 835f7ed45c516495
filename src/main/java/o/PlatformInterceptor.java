package o;

public final class PlatformInterceptor implements amt {
    @Override // o.amt
    public ane IconCompatParcelizer(amt.read chain) {
        afp.read(chain, "chain");
        // Every request is tagged SDK-Platform: android, with no condition.
        ane response = chain.read(chain.IconCompatParcelizer().MediaDescriptionCompat().MediaBrowserCompat$CustomActionResultReceiver("SDK-Platform", "android").read());
        afp.MediaBrowserCompat$CustomActionResultReceiver(response, "chain.proceed(requestWithPlatform)");
        return response;
    }
}
