/*
 * Singleton factory that builds repositories and API sources, and each provider that takes a
 * Context passes its application context on. provideOrdersRepository combines a DriverSource with
 * a RemoteOrdersRepository wrapped in an OrderFacade. provideSitesSyncer combines a
 * LocalSitesRepository with a SitesApi wrapped in a RemoteSitesSource. The ride source, driver
 * source and local sites providers first run IntegrityProbe.probe and report through
 * MismatchReporter when its two values differ. Objects are created anew on each call.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

public final class RepositoryProvider {
    public static final RepositoryProvider INSTANCE = new RepositoryProvider();

    private RepositoryProvider() {
    }

    public final RideSource provideRideSource(Context context) {
        // The probe runs before the null check below, so a null context skips it and then fails at
        // checkNotNullParameter.
        Context $this$appContext$iv;
        if (context != null) {
            $this$appContext$iv = context.getApplicationContext();
        } else {
            $this$appContext$iv = null;
        }
        if ($this$appContext$iv != null) {
            // Compares the two values the probe returns; on a mismatch the same Mismatch is first
            // recorded and then reported, both tagged with this provider's own constant.
            ProbeResult result = IntegrityProbe.probe($this$appContext$iv, 0, 0);
            int first = result.getFirst();
            int second = result.getSecond();
            if (second != first) {
                Mismatch name = new Mismatch(second, first, 2);
                MismatchReporter.record(-169876876, name);
                MismatchReporter.report(-169876876, name);
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        // Builds a CustomerRepository over the database's customer DAO together with the
        // application context.
        TaskStore taskStore = AppDatabase.Companion.getInstance(context2).customerDao();
        Context context3 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context3, "context.applicationContext");
        return new CustomerRepository(taskStore, context3);
    }

    public final DriverSource provideDriverSource(Context context) {
        Context $this$appContext$iv;
        if (context != null) {
            $this$appContext$iv = context.getApplicationContext();
        } else {
            $this$appContext$iv = null;
        }
        if ($this$appContext$iv != null) {
            // Same probe-and-report step as in provideRideSource, with a different tag constant.
            ProbeResult result = IntegrityProbe.probe($this$appContext$iv, 0, 0);
            int first = result.getFirst();
            int second = result.getSecond();
            if (second != first) {
                Mismatch name = new Mismatch(second, first, 2);
                MismatchReporter.record(1731051166, name);
                MismatchReporter.report(1731051166, name);
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        // PushOrderRepository is built over the AppDatabase instance obtained for the application
        // context.
        return new PushOrderRepository(AppDatabase.Companion.getInstance(context2));
    }

    public final RemoteOrdersRepository provideRemoteOrdersRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        return new OrderSyncer(context2);
    }

    public final OrdersRepository provideOrdersRepository(DriverSource localOrdersRepository, RemoteOrdersRepository remoteOrdersRepository) {
        Intrinsics.checkNotNullParameter(localOrdersRepository, "localOrdersRepository");
        Intrinsics.checkNotNullParameter(remoteOrdersRepository, "remoteOrdersRepository");
        // The remote repository is wrapped in an OrderFacade before it is handed to
        // OrdersRepository.
        return new OrdersRepository(localOrdersRepository, provideRemoteOrderSource(remoteOrdersRepository));
    }

    private final OrderFacade provideRemoteOrderSource(RemoteOrdersRepository remoteOrdersRepository) {
        return new OrderFacade(remoteOrdersRepository);
    }

    public final SitesApi provideSitesApi(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        return new SitesApiImpl(context2);
    }

    public final LocalSitesRepository provideLocalSitesRepository(Context context) {
        Context $this$appContext$iv;
        if (context != null) {
            $this$appContext$iv = context.getApplicationContext();
        } else {
            $this$appContext$iv = null;
        }
        if ($this$appContext$iv != null) {
            // Same probe-and-report step again, tagged with its own constant.
            ProbeResult result = IntegrityProbe.probe($this$appContext$iv, 0, 0);
            int first = result.getFirst();
            int second = result.getSecond();
            if (second != first) {
                Mismatch name = new Mismatch(second, first, 2);
                MismatchReporter.record(-1319238019, name);
                MismatchReporter.report(-1319238019, name);
            }
        }
        Intrinsics.checkNotNullParameter(context, "context");
        Context context2 = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(context2, "context.applicationContext");
        return new LocalSitesRepository(AppDatabase.Companion.getInstance(context2));
    }

    public final SitesSyncer provideSitesSyncer(LocalSitesRepository localSitesRepository, SitesApi remoteSitesRepository) {
        Intrinsics.checkNotNullParameter(localSitesRepository, "localSitesRepository");
        Intrinsics.checkNotNullParameter(remoteSitesRepository, "remoteSitesRepository");
        // The API is wrapped in a RemoteSitesSource, in the same way provideOrdersRepository wraps
        // the remote order repository.
        return new SitesSyncer(localSitesRepository, provideRemoteSitesSource(remoteSitesRepository));
    }

    private final RemoteSitesSource provideRemoteSitesSource(SitesApi remoteSitesRepository) {
        return new RemoteSitesSource(remoteSitesRepository);
    }
}
