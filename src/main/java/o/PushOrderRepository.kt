/*
 * Reads active orders from the Room database and applies fields from push messages to stored
 * orders. getOrders blocks its caller until an IO coroutine has loaded the active orders.
 * updatePushData launches on the default dispatcher and passes the outcome of writePushData to the
 * optional callback. writePushData switches to IO and writes order state, customer state and ETA
 * in that order, each only when the field is present.
 */
package o

import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant

class PushOrderRepository(private val db: AppDatabase) : DriverSource {
    override fun getOrders(): List<OrderEntity> = runBlocking {
        var result: List<OrderEntity>? = null
        val job = CoroutineScope(Dispatchers.IO).launch {
            result = db.orderDao().getActiveOrders()
        }
        job.join()

        // Falls back to an empty list when the query left result null.
        return@runBlocking result ?: listOf()
    }

    override fun updatePushData(pushData: PushData, callback: ((SdkError?) -> Unit)?) {
        CoroutineScope(Dispatchers.Default).launch {
            withContext(coroutineContext) {
                callback?.invoke(writePushData(pushData))
            }
        }
    }

    private suspend fun writePushData(
        pushData: PushData
    ) = withContext(Dispatchers.IO) {
        try {
            // An UNKNOWN order state is skipped, so it never overwrites the stored value; customer
            // state below follows the same rule.
            pushData.orderState?.let { orderState ->
                if (orderState == OrderState.UNKNOWN) return@let
                db.orderDao().updateOrderState(
                    pushData.id,
                    orderState
                )
            }

            pushData.customerState?.let { rideStatus ->
                if (rideStatus == RideStatus.UNKNOWN) return@let
                db.orderDao().updateCustomerState(
                    pushData.id,
                    rideStatus
                )
            }

            // etaAt is parsed as an ISO-8601 instant; a malformed string throws and is caught
            // below, but any state updates made before it stay written.
            pushData.etaAt?.let {
                db.orderDao().updateEta(
                    pushData.id,
                    Instant.parse(it)
                )
            }

            // A null result tells the callback that every update succeeded.
            null
        } catch (e: Exception) {
            // Any exception becomes a FAILED SdkError with code -1 and a push_data message rather
            // than reaching the caller.
            return@withContext ErrorMappersKt.toSdkError(
                RequestStatus.FAILED,
                -1,
                mapOf("push_data" to listOf("Failed to update order with push data"))
            )
        }
    }
}
