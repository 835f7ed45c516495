/*
 * Reports whether an active network is connected or connecting, otherwise false.
 */
package o

import android.content.Context
import android.net.ConnectivityManager

internal val Context.isNetworkConnected: Boolean
    get() = (getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
        ?.activeNetworkInfo?.isConnectedOrConnecting ?: false
