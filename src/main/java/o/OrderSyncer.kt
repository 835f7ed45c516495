/*
 * Pairs each order API call with local Room database work. Every public method hands execute the
 * context, a request lambda, a mapper from response to callback value, a lambda that receives the
 * raw result for side effects, and a callback. Fetched and created orders are saved as OrderEntity
 * rows, and fetched orders also save their beacon regions. Order events update the stored customer
 * state, rating and GONE state, and token syncing sends one update per known order that has a
 * redemption code.
 */
package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import o.ApiExecutor.execute
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * Holds only the application context, which every call passes both to execute and to
 * AppDatabase.getInstance.
 */
internal class OrderSyncer(private val applicationContext: Context) : RemoteOrdersRepository {

    override fun fetchOrders(
        callback: ((List<OrderEntity>?, SdkError?) -> Unit)?
    ) {
        // The mapper turns the response's order list into OrderEntity objects for the callback,
        // while the third lambda saves the same orders as rows.
        execute(
            applicationContext,
            { ApiFacade.getOrders() },
            { it.data!!.map { OrderEntity(it) } },
            {
                // Only an ApiSuccess result writes to the database; any other result leaves the
                // stored orders and regions unchanged.
                if (it is ApiSuccess) {
                    // Store the orders in the local DB.
                    with(AppDatabase.getInstance(applicationContext)) {
                        // Orders are inserted before their beacon regions, each batch through a
                        // single vararg insert built from an array.
                        it.data.data?.let { orders ->
                            orderDao().insert(*orders.map { order -> OrderEntity(order) }.toTypedArray())
                        }

                        // Orders without beacon regions map to null and are dropped before
                        // flattening; each region keeps its order's id.
                        it.data.data
                            ?.map { order ->
                                order.siteBeaconRegions?.map { region ->
                                    BeaconRegion(region, order.id)
                                }
                            }
                            ?.filterNotNull()
                            ?.flatten()
                            ?.let { regions ->
                                beaconRegionDao().insert(*regions.toTypedArray())
                            }
                    }
                }
            },
            callback = callback
        )
    }

    override fun createOrder(
        orderInfo: CreateOrderInfo,
        callback: ((OrderEntity?, SdkError?) -> Unit)?
    ) {
        execute(
            applicationContext,
            { ApiFacade.createOrder(CreateOrderDataKt.toApiCreateOrderData(orderInfo)) },
            { it.data?.let { order -> OrderEntity(order) } },
            {
                // As with fetching, only an ApiSuccess result triggers the permission update, the
                // insert and the refresh.
                if (it is ApiSuccess) {
                    // Store the order in the local DB.
                    // Send a permission update.
                    // Refresh the session.
                    it.data.data?.let { order ->
                        val newOrder = OrderEntity(order)
                        // The permission update is sent before the order row is inserted, and the
                        // location observer is refreshed only after the insert.
                        sendPermissionUpdate(newOrder.id)

                        with(AppDatabase.getInstance(applicationContext)) {
                            orderDao().insert(newOrder)
                        }

                        SdkCore.INSTANCE.locationObserver.refresh()
                    }
                }
            },
            callback = callback
        )
    }

    override fun sendOrderEvent(
        orderEventInfo: OrderEventInfo,
        callback: ((OrderEntity?, SdkError?) -> Unit)?
    ) {
        // The mapper returns Unit, so the order handed to the caller comes from the wrapper
        // callback's database read, not from the response.
        execute(applicationContext,
            { ApiFacade.postOrderEvent(OrderEventMapper.toApiOrderEvent(orderEventInfo)) },
            { },
            { response ->
                if (response is ApiSuccess || response is ErrorResult<*>) {
                    // The customer state and rating sent are written locally on success and also on
                    // an ErrorResult, so the stored order records the event either way.
                    with(AppDatabase.getInstance(applicationContext)) {
                        orderEventInfo.customerState()?.let {
                            orderDao().updateCustomerState(orderEventInfo.orderId(), it)
                        }

                        orderEventInfo.customerRatingValue()?.let {
                            orderDao().updateRating(
                                orderEventInfo.orderId(),
                                it,
                                orderEventInfo.customerRatingComments()
                            )
                        }
                    }
                }
            },
            callback = { _, error ->
                if (error?.code == 410) {
                    // A 410 response marks the stored order GONE; this write runs on IO and is
                    // finished before the callback below.
                    runBlocking(Dispatchers.IO) {
                        with(AppDatabase.getInstance(applicationContext)) {
                            orderDao().updateOrderState(orderEventInfo.orderId(), OrderState.GONE)
                        }
                    }
                }

                runBlocking {
                    // Because runBlocking waits for this launched job, the caller's callback has
                    // run before the wrapper callback returns. The order it receives reflects the
                    // local writes made above and may be null, and the error is passed through
                    // unchanged.
                    launch {
                        val order = fetchOrder(orderEventInfo.orderId())
                        callback?.invoke(order, error)
                    }
                }
            }
        )
    }

    /**
     * Builds a PERMISSION_UPDATE event in which only the order id and the current location
     * authorization are set. It sends the event through ordersFacade with no callback, then
     * records the same authorization in SdkCore.
     */
    private fun sendPermissionUpdate(orderId: Int) {
        val locationAuthorization = SdkCore.INSTANCE.locationObserver.locationAuthorization()
        val updatedOrderEventInfo = OrderEventInfo(
            orderId, SdkOrderEventType.PERMISSION_UPDATE, null, null, null, null, null, null,
            locationAuthorization, null, null, null
        )

        SdkCore.INSTANCE.ordersFacade.updateOrder(updatedOrderEventInfo, null)
        SdkCore.INSTANCE.setLocationAuthorization(locationAuthorization)
    }

    /**
     * Suspends the caller while the single-row lookup runs on Dispatchers.IO.
     */
    private suspend fun fetchOrder(
        orderId: Int
    ): OrderEntity? =
        withContext(Dispatchers.IO) {
            with(AppDatabase.getInstance(applicationContext)) {
                orderDao().getOrderById(orderId)
            }
        }

    /**
     * Returns at once, because the loop runs in a new IO coroutine scope. Each request carries the
     * order's site id and the new token, with every other field null.
     */
    override fun syncTokens(token: String) {
        CoroutineScope(Dispatchers.IO).launch {
            SdkCore.INSTANCE.ordersFacade.getOrders().forEach { order ->
                val request = UpdateOrderRequestData(order.site.id, null, null, null, null, null, token)
                // Orders with no redemption code are skipped; the update result is dropped and no
                // callback runs.
                order.redemptionCode?.let { execute(applicationContext, { ApiFacade.updateOrder(it, request) }, {}, {}, null) }
            }
        }
    }
}
