package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Sends order requests through execute and mirrors successful results into the local database.
 */
internal class OrderSyncer(private val applicationContext: Context) : RemoteOrdersRepository {

    override fun fetchOrders(
        callback: ItemCallback<List<Order3>, ErrorResponse2>
    ) {
        execute(
            applicationContext,
            { requestOrders() },
            { it.orders!!.map { Order3(it) } },
            {
                if (it is ApiSuccess) {
                    // Store the orders in the local DB.
                    with(AppDatabase.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(applicationContext)) {
                        it.data.orders?.let { orders ->
                            setContentView().insert(*orders.map { order -> Order3(order) }.toTypedArray())
                        }

                        // Orders without beacon regions map to null and are dropped before
                        // flattening; each region keeps its order's rating.
                        it.data.orders
                            ?.map { order ->
                                order.beaconRegions?.map { region ->
                                    BeaconRegion2(region, order.rating)
                                }
                            }
                            ?.filterNotNull()
                            ?.flatten()
                            ?.let { regions ->
                                ImmLeaksCleaner().insert(*regions.toTypedArray())
                            }
                    }
                }
            },
            shouldEmit = callback
        )
    }

    override fun createOrder(
        orderInfo: CreateOrderInfo,
        callback: ItemCallback<Order3, ErrorResponse2>
    ) {
        execute(
            applicationContext,
            { requestCreateOrder(orderInfo.toCreateOrderData()) },
            { it.order?.let { order -> Order3(order) } },
            {
                if (it is ApiSuccess) {
                    // Store the order in the local DB.
                    // Send a permission update.
                    // Refresh the session.
                    it.data.order?.let { order ->
                        val newOrder = Order3(order)
                        // The permission update is posted before the new order is stored locally
                        // or the session is refreshed.
                        sendPermissionUpdate(newOrder.id)

                        with(AppDatabase.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(applicationContext)) {
                            setContentView().insert(newOrder)
                        }

                        SdkCore.instance.session.refresh()
                    }
                }
            },
            shouldEmit = callback
        )
    }

    override fun sendOrderEvent(
        orderEventInfo: OrderEventInfo,
        callback: ItemCallback<Order3, ErrorResponse2>?
    ) {
        execute(applicationContext,
            { sendEvent(orderEventInfo.toOrderEventData()) },
            { },
            { response ->
                if (response is ApiSuccess || response is ErrorResult) {
                    // Local event time and status are written on success and also on an
                    // ErrorResult, so the stored order records the event either way.
                    with(AppDatabase.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(applicationContext)) {
                        orderEventInfo.eventTime?.let {
                            setContentView().updateEventTime(orderEventInfo.id, it)
                        }

                        orderEventInfo.eventStatus?.let {
                            setContentView().updateEvent(
                                orderEventInfo.id,
                                it,
                                orderEventInfo.eventMessage
                            )
                        }
                    }
                }
            },
            shouldEmit = { _, error ->
                if (error?.code == 410) {
                    // A 410 response marks the stored order GONE; this write runs on IO and is not
                    // awaited before the callback below.
                    CoroutineScope(Dispatchers.IO).launch {
                        with(AppDatabase.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(applicationContext)) {
                            setContentView().updateState(orderEventInfo.id, OrderState.GONE)
                        }
                    }
                }

                runBlocking {
                    // runBlocking holds the calling thread until the DB read and the callback have
                    // finished.
                    launch {
                        // The callback gets the order as read from the local DB, since the
                        // transform above yields nothing from the response.
                        val order = fetchOrder(orderEventInfo.id)
                        callback?.invoke(order, error)
                    }
                }
            }
        )
    }

    private fun sendPermissionUpdate(orderId: Int) {
        val locationAuthorization = SdkCore.instance.session.getLocationAuthorization()
        val updatedOrderEventInfo = OrderEventInfo(
            id = orderId,
            type = OrderEventType2.PERMISSION_UPDATE,
            locationAuthorization = locationAuthorization
        )

        SdkCore.instance.orders.post(updatedOrderEventInfo)
        // The authorization just sent is kept in SdkCore as well.
        SdkCore.instance.setLocationAuthorization(locationAuthorization)
    }

    private suspend fun fetchOrder(
        orderId: Int
    ): Order3 =
        withContext(Dispatchers.IO) {
            with(AppDatabase.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(applicationContext)) {
                setContentView().getOrder(orderId)
            }
        }

    override fun syncTokens(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            SdkCore.instance.orders.getOrders().forEach { order ->
                val request = UpdateOrderRequestData(version = order.order.version, token = token)
                // Orders with no url are skipped; the update result is dropped and no callback
                // runs.
                order.url?.let { execute(applicationContext, { updateOrder(it, request) }, {}, {}, null) }
            }
        }
    }
}
