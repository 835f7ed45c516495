/*
 * Holds process-wide SDK state and its entry points. initialize must run first. On its first call
 * it stores the app token key and app version in ApiFacade, creates the site, order, repository
 * and location objects, and sets the session token from the stored account. track and send check
 * that ApiFacade holds an app token, then hand push tokens or push payloads to the orders
 * repository. The getters throw UninitializedPropertyAccessException while their field is still
 * null.
 */
package o;

import android.text.TextUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Map;

/**
 * Process-wide SDK state; the facade fields stay null until initialize has run.
 */
public final class SdkCore {
    public static LocationOrdersObserver locationObserver = null;
    public static final SdkCore INSTANCE = new SdkCore();
    /**
     * Set on the first initialize call before any other work. Later calls therefore return at
     * once, even if that first call threw partway through.
     */
    private static boolean initialized = false;
    private static SdkLocationAuthorization locationAuthorization = null;
    public static AppContextHolder appContextHolder = null;
    private static final String SDK_VERSION = "1.1.7";
    public static SitesFacade sitesFacade = null;
    public static OrdersFacade ordersFacade = null;
    public static ItemRepository sitesRepository = null;
    public static String appVersion = null;

    private SdkCore() {
    }

    /**
     * The exception labels used by these getters differ from the field names, as with customer
     * here.
     */
    public final SitesFacade getSitesFacade() {
        SitesFacade sitesFacade2 = sitesFacade;
        if (sitesFacade2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("customer");
        }
        return sitesFacade2;
    }

    public final OrdersFacade getOrdersFacade() {
        OrdersFacade ordersFacade2 = ordersFacade;
        if (ordersFacade2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("orders");
        }
        return ordersFacade2;
    }

    public final ItemRepository getSitesRepository() {
        ItemRepository itemRepository = sitesRepository;
        if (itemRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sites");
        }
        return itemRepository;
    }

    public final LocationOrdersObserver getLocationObserver() {
        LocationOrdersObserver locationOrdersObserver = locationObserver;
        if (locationOrdersObserver == null) {
            Intrinsics.throwUninitializedPropertyAccessException("location");
        }
        return locationOrdersObserver;
    }

    /**
     * Unlike the other getters, this one returns null until setLocationAuthorization is called.
     */
    public final SdkLocationAuthorization getLocationAuthorization() {
        return locationAuthorization;
    }

    public final void setLocationAuthorization(SdkLocationAuthorization locationAuthorization2) {
        locationAuthorization = locationAuthorization2;
    }

    public static final void initialize(Context context, String appTokenKey) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appTokenKey, "appTokenKey");
        // Later calls with a different appTokenKey have no effect; the first key stays in
        // ApiFacade.
        if (!initialized) {
            initialized = true;
            ApiFacade.INSTANCE.setClientId(appTokenKey);
            try {
                String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
                // A null versionName fails this check with a NullPointerException, which the catch
                // below does not handle. Only a missing package gives the empty string.
                Intrinsics.checkNotNullExpressionValue(versionName, "context.packageManager.g…ckageName, 0).versionName");
                appVersion = versionName;
            } catch (PackageManager.NameNotFoundException unused) {
                appVersion = "";
            }
            ApiFacade apiFacade = ApiFacade.INSTANCE;
            String version = appVersion;
            if (version == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appVersion");
            }
            apiFacade.setUserAgent(version);
            // These objects are built before the account lookup below, which reads from
            // sitesFacade.
            appContextHolder = new AppContextHolder(context);
            sitesFacade = new SitesFacade(context);
            ordersFacade = new OrdersFacade(context);
            sitesRepository = new ItemRepository(context);
            locationObserver = new LocationOrdersObserver(context);
            ApiFacade apiFacade2 = ApiFacade.INSTANCE;
            SitesFacade sitesFacade2 = sitesFacade;
            if (sitesFacade2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("customer");
            }
            AccountInfo account = sitesFacade2.getAccount();
            String customerToken = null;
            if (account != null) {
                customerToken = account.getApiToken();
            }
            if (customerToken == null) {
                customerToken = "";
            }
            // With no stored account or token, the session token is the empty string, so
            // AuthorizationInterceptor then sends no Authorization header.
            apiFacade2.setSessionToken(customerToken);
        }
    }

    public static final void track(String token) {
        // A missing app token means initialize has not run, which ends in IllegalStateException.
        if (!TextUtils.isEmpty(ApiFacade.INSTANCE.getClientId())) {
            // A null token, or one equal to the stored device id, is ignored. Calling track("a")
            // twice updates the repository only once.
            if (token != null && !Intrinsics.areEqual((java.lang.Object) token, (java.lang.Object) ApiFacade.INSTANCE.getDeviceId())) {
                // The device id is stored before updatePushToken runs. If that call throws, a
                // later track with the same token is skipped.
                ApiFacade.INSTANCE.setDeviceId(token);
                OrdersFacade ordersFacade2 = ordersFacade;
                if (ordersFacade2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("orders");
                }
                ordersFacade2.getOrdersRepository().updatePushToken(token);
                return;
            }
            return;
        }
        throw new IllegalStateException("FlyBuy SDK has not been initialized. Make sure to call FlyBuy.configure() before using the SDK.");
    }

    public static final void send(Map<String, String> map, Function1<? super SdkError, Unit> callback) {
        // The callback is not checked and is passed to handlePushData as given. A payload that
        // PushPayloadParser.parse turns into null is dropped without calling it.
        Intrinsics.checkNotNullParameter(map, "data");
        if (!TextUtils.isEmpty(ApiFacade.INSTANCE.getClientId())) {
            try {
                PushData pushData = PushPayloadParser.parse(map);
                if (pushData != null) {
                    OrdersFacade ordersFacade2 = ordersFacade;
                    if (ordersFacade2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("orders");
                    }
                    ordersFacade2.getOrdersRepository().handlePushData(pushData, callback);
                }
            } catch (Exception e) {
                // Parse or handling failures are logged instead of reaching the caller.
                AppLog.report(e);
            }
        } else {
            throw new IllegalStateException("FlyBuy SDK has not been initialized. Make sure to call FlyBuy.configure() before using the SDK.");
        }
    }
}
