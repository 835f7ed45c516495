package o;

public final class AppVersionInterceptor implements amt {
    @Override // o.amt
    public ane IconCompatParcelizer(amt.read chain) {
        afp.read(chain, "chain");
        // configure sets this from the package versionName, or to an empty string; an empty string
        // still sends the header.
        String appVersion = ApiFacade.INSTANCE.getAppVersion();
        ane result = null;
        if (appVersion != null) {
            ane response = chain.read(chain.IconCompatParcelizer().MediaDescriptionCompat().MediaBrowserCompat$CustomActionResultReceiver("App-Version", appVersion).read());
            if (response != null) {
                result = response;
            }
        }
        // Without a known app version the request goes out unchanged.
        if (result == null) {
            ane response2 = chain.read(chain.IconCompatParcelizer());
            afp.MediaBrowserCompat$CustomActionResultReceiver(response2, "run {\n            chain.…hain.request())\n        }");
            return response2;
        }
        return result;
    }
}
