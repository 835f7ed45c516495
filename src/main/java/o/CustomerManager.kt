/*
 * Exposes customer operations as thin pass-throughs to a RideSource and keeps no state of its own.
 * Each callback-taking method forwards its arguments and callback unchanged to one repository
 * method, so threading and error reporting are left to the repository. Only getAccountInfo does
 * work here, reading the customers synchronously.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CustomerManager(private val customersRepository: RideSource) {

    fun getAccountInfo(): AccountInfo? {
        var accountInfo: AccountInfo? = null
        // Blocks the calling thread until the IO job finishes. An empty customer list, or any
        // exception thrown while reading, leaves the result null because the catch block is empty.
        runBlocking {
            val job = CoroutineScope(Dispatchers.IO).launch {
                try {
                    val account = customersRepository.customers
                     accountInfo = account.firstOrNull()
                } catch (e: Exception) {
                }
            }
            job.join() // Wait for coroutine to finish before returning
        }
        return accountInfo
    }

    fun saveConsent(
        customerInfo: CustomerInfo,
        customerConsent: CustomerConsent,
        callback: ((AccountInfo?, SdkError?) -> Unit)?,
    ) {
        customersRepository.createCustomer(customerInfo, customerConsent, callback)
    }

    fun createCustomer(
        customerInfo: CustomerInfo,
        loginInfo: LoginInfo,
        customerConsent: CustomerConsent,
        callback: ((AccountInfo?, SdkError?) -> Unit)?,
    ) = customersRepository.login(customerInfo, loginInfo, customerConsent, callback)

    fun loginWithToken(token: String, callback: ((AccountInfo?, SdkError?) -> Unit)?) {
        customersRepository.loginWithToken(token, callback)
    }

    fun updateCustomer(
        customerInfo: CustomerInfo,
        callback: ((AccountInfo?, SdkError?) -> Unit)?,
    ) {
        customersRepository.fetchCustomer(customerInfo, callback)
    }

    fun setErrorListener(listener: ((SdkError) -> Unit)?) {
        customersRepository.signOut(listener)
    }

}
