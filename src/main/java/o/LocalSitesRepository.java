package o;

import kotlin.jvm.internal.Intrinsics;
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase;

/**
 * The local side of SitesSyncer: the SDK's database, where SitesApiImpl stores each page.
 */
public final class LocalSitesRepository {
    private final AppDatabase database;

    public LocalSitesRepository(AppDatabase database) {
        Intrinsics.checkNotNullParameter(database, "database");
        this.database = database;
    }
}
