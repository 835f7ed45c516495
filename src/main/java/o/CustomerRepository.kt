/*
 * Keeps one locally stored customer and the API session token in step with the backend. Create,
 * login, token login and update call the API through ApiExecutor, then replace the stored customer
 * row. login chains createCustomer and signUp, and clears the stored state if signUp fails.
 * loginWithToken signs out before installing the new token. The customer table and
 * ApiFacade.INSTANCE.sessionToken are shared by these methods and by sign-out.
 */
package o

import android.content.Context
import com.radiusnetworks.flybuy.sdk.data.room.database.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class CustomerRepository(
    private val customerDao: TaskStore,
    private val applicationContext: Context
) : RideSource {

    override fun getCustomers(): List<AccountInfo> = customerDao.getAll()

    override fun createCustomer(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((AccountInfo?, SdkError?) -> Unit)?
    ) {
        ApiExecutor.execute(
            context = applicationContext,
            apiCall = { ApiFacade.createCustomer(CustomerMappersKt.toApiCreateCustomer(customerInfo, customerConsent)) },
            successMapper = { AccountInfo(it.customer!!) },
            successAction = { saveCustomer(it) },
            callback = callback
        )
    }

    override fun login(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((AccountInfo?, SdkError?) -> Unit)?
    ) {
        // signUp runs only after createCustomer succeeds. If creation fails, the caller gets that
        // error and no signUp request is made.
        createCustomer(customerInfo, customerConsent) { account, error ->
            if (error != null) {
                callback?.invoke(account, error)
                return@createCustomer
            }
            ApiExecutor.execute(
                context = applicationContext,
                apiCall = { ApiFacade.signUp(SignUpMappingKt.toApiSignUp(loginInfo)) },
                successMapper = { AccountInfo(it.customer!!) },
                successAction = { saveCustomer(it) },
                callback = { account, error ->
                    if (error != null) {
                        // login failed: remove the stored customer and clear the api token
                        CoroutineScope(Dispatchers.IO).launch {
                            // This cleanup is launched, not awaited, so the caller's callback
                            // below can run before the row and token are cleared.
                            AppDatabase.getInstance(applicationContext).customerDao().deleteAll()
                            ApiFacade.INSTANCE.sessionToken = ""
                        }
                    }
                    callback?.invoke(account, error)
                })
        }
    }

    override fun loginWithToken(token: String, callback: ((AccountInfo?, SdkError?) -> Unit)?) {
        // Sign-out wipes the stored customer, orders and token. A sign-out failure is reported
        // with a null account, and the new token is never set.
        signOut { errorResponse ->
            if (errorResponse != null) {
                callback?.invoke(null, errorResponse)
                return@signOut
            }
            // The token is set before getCustomer runs, so the request is made with it. If the
            // fetch fails, the token stays set but no customer is stored.
            ApiFacade.INSTANCE.sessionToken = token
            ApiExecutor.execute(
                context = applicationContext,
                apiCall = { ApiFacade.getCustomer() },
                successMapper = { AccountInfo(it.customer!!) },
                successAction = ::saveAndNotify,
                callback = callback
            )
        }
    }

    /**
     * A non-success result changes nothing. On success, deleteAll runs before insert, so
     * afterwards the table holds only the returned customer.
     */
    private fun saveCustomer(result: ApiResult<CustomerResponse>) {
        if (result !is ApiSuccess)
            return
        val db = AppDatabase.getInstance(applicationContext)
        db.customerDao().deleteAll()
        db.customerDao().insert(AccountInfo(result.data.customer!!))
        // The token from the response replaces the current session token.
        ApiFacade.INSTANCE.sessionToken = result.data.customer!!.apiToken
    }

    private fun saveAndNotify(result: ApiResult<CustomerResponse>) {
        if (result !is ApiSuccess)
            return
        saveCustomer(result)

        // The orders observer is refreshed only after the customer is saved.
        SdkCore.INSTANCE.locationObserver.refresh()
    }

    override fun signOut(callback: ((SdkError?) -> Unit)?) {
        CoroutineScope(Dispatchers.Main).launch {
            // coroutineContext here is the Main launch context, so the callback runs on the main
            // dispatcher after the IO work returns.
            withContext(coroutineContext) {
                val errorResponse = performSignOut()
                callback?.invoke(errorResponse)
            }
        }
    }

    /**
     * Returns null on success. Any exception thrown while clearing becomes a FAILED SdkError with
     * code -1 and a signOut message, instead of propagating.
     */
    suspend fun performSignOut(): SdkError? = withContext(Dispatchers.IO) {
        try {
            val db = AppDatabase.getInstance(applicationContext)
            // remove the stored customers
            db.customerDao().deleteAll()
            // Orders are cleared as well, so no orders stay in the database after a customer signs
            // out.
            db.orderDao().deleteAll()
            // clear the api token
            ApiFacade.INSTANCE.sessionToken = ""
            null
        } catch (e: Exception) {
            ErrorMappersKt.toSdkError(
                RequestStatus.FAILED,
                -1,
                mapOf("signOut" to listOf("Failure logging out"))
            )
        }
    }

    /**
     * This success path replaces the stored customer row as saveCustomer does, but leaves the
     * session token unchanged.
     */
    override fun fetchCustomer(customerInfo: CustomerInfo, callback: ((AccountInfo?, SdkError?) -> Unit)?) {
        ApiExecutor.execute(
            context = applicationContext,
            apiCall = { ApiFacade.updateCustomer(CustomerMappersKt.toApiUpdateCustomer(customerInfo)) },
            successMapper = { AccountInfo(it.customer!!) },
            successAction = { result ->
                if (result is ApiSuccess) {
                    val db = AppDatabase.getInstance(applicationContext)
                    db.customerDao().deleteAll()
                    db.customerDao().insert(AccountInfo(result.data.customer!!))
                }
            },
            callback = callback
        )
    }
}
