/*
 * Collects every page of sites matching a query on a background coroutine and hands the combined
 * result to a single callback. fetch drives a loop over fetchPage, which wraps the callback-based
 * syncSites call so it can be awaited; each page's pagination fields decide whether another page
 * is requested.
 */
package o

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class ItemRepository(context: Context) {

    private val applicationContext = context.applicationContext

    /**
     * The getter asks the provider for a syncer on every access, so each fetchPage call obtains it
     * afresh.
     */
    private val sitesSyncer: SitesSyncer
        get() = RepositoryProvider.INSTANCE.provideSitesSyncer(
            RepositoryProvider.INSTANCE.provideLocalSitesRepository(applicationContext),
            RepositoryProvider.INSTANCE.provideSitesApi(applicationContext)
        )

    fun fetch(query: String?, callback: ((List<SiteEntity?>?, SdkError?) -> Unit)?) {
        CoroutineScope(Dispatchers.IO).launch {
            val sites = ArrayList<SiteEntity>()
            var page = 1
            var repeat = true
            var error: SdkError? = null

            // Load page after page until the last one is reached or an error occurs
            while (repeat) {
                val pageResult = fetchPage(query, page)
                val errorResult = pageResult.second
                if (errorResult != null) {
                    repeat = false
                    error = errorResult
                } else {
                    val value = pageResult.first
                    if (value != null) {
                        sites.addAll(value.sites)
                        // Continues while pages remain; for example, currentPage 2 of totalPages 3
                        // requests page 3, while 3 of 3 stops.
                        repeat = value.pagination.currentPage < value.pagination.totalPages
                        if (repeat) {
                            page = value.pagination.currentPage + 1
                        }
                    } else {
                        // A response with neither page nor error ends the loop, keeping the sites
                        // gathered so far.
                        repeat = false
                    }
                }
            }

            // On error the partially collected sites are discarded and null is passed; the
            // callback runs on the IO dispatcher thread.
            callback?.invoke(if (error == null) sites.toList() else null, error)
        }
    }

    private suspend fun fetchPage(query: String?, page: Int?): Pair<PaginatedSites?, SdkError?> {
        // Suspends until syncSites invokes its callback, then resumes with both results packed
        // into one pair.
        return suspendCoroutine<Pair<PaginatedSites?, SdkError?>?> {
            sitesSyncer.syncSites(query, page) { sitesPageResponse, errorResponse ->
                it.resume(Pair(sitesPageResponse, errorResponse))
            }
        } ?: Pair(null, null)
    }
}
