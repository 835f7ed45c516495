/*
 * Fetches one page of sites through ApiExecutor, maps the response with PaginatedSitesMapper, and
 * on success caches the sites in the local database.
 */
package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase

class SitesApiImpl(applicationContext: Context) : SitesApi {

    private val context: Context = applicationContext

    override fun fetchSites(
        query: String?,
        page: Int?,
        callback: (PaginatedSites?, SdkError?) -> Unit
    ) {
        ApiExecutor.execute(
            context,
            apiCall = { ApiFacade.getSites(query, page, null) },
            successMapper = PaginatedSitesMapper::toPaginatedSites,
            successAction = { result ->
                if (result is ApiSuccess) {
                    // Only successful results touch the database. On page 1 the site table is
                    // emptied first, so a new query replaces the cache while later pages append to
                    // it.
                    val database = AppDatabase.getInstance(context)

                    // Always clear Sites if first page
                    if (result.data.pages.current() == 1) {
                        database.siteDao().deleteAll()
                    }

                    // Each returned site is wrapped in a SiteEntity and all are inserted in one
                    // call; a null site list inserts nothing.
                    result.data.sites?.let { sites ->
                        database.siteDao().insertAll(*sites.map { SiteEntity(it) }.toTypedArray())
                    }
                }
            },
            callback
        )
    }
}
