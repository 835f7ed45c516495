/*
 * Reads device network state through Android system services. TelephonyManager supplies the
 * carrier name and a coarse radio generation. ConnectivityManager shows whether the active
 * connection is Wi-Fi, mobile or absent. The two classifying methods catch SecurityException and
 * return Unknown or NO_PERMISSION, instead of throwing, when the app lacks the needed permission.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

public class NetworkUtils {
    public enum ConnectionType {
        WIFI("wifi"),
        MOBILE("mobile"),
        DISCONNECTED("disconnected"),
        NO_PERMISSION("permission denied");

        private String label;

        private ConnectionType(String label) {
            this.label = label;
        }

        public String getLabel() {
            return this.label;
        }
    }

    public static String getOperatorName(Context context) {
        return ((TelephonyManager) context.getSystemService("phone")).getNetworkOperatorName();
    }

    public static String getNetworkGeneration(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
        try {
            // Maps TelephonyManager network type codes to a generation. For example, 13 (LTE)
            // gives 4G, 8 (HSDPA) gives 3G and 2 (EDGE) gives 2G. Code 0 and any code above 15,
            // including newer types, fall to Unknown.
            switch (telephonyManager.getNetworkType()) {
                case 0:
                    return "Unknown";
                case 1:
                    return "2G";
                case 2:
                    return "2G";
                case 3:
                    return "3G";
                case 4:
                    return "2G";
                case 5:
                    return "3G";
                case 6:
                    return "3G";
                case 7:
                    return "2G";
                case 8:
                    return "3G";
                case 9:
                    return "3G";
                case 10:
                    return "3G";
                case 11:
                    return "2G";
                case 12:
                    return "3G";
                case 13:
                    return "4G";
                case 14:
                    return "3G";
                case 15:
                    return "3G";
                default:
                    return "Unknown";
            }
        } catch (SecurityException e) {
            return "Unknown";
        }
    }

    public static ConnectionType getConnectionType(Context context) {
        try {
            NetworkInfo activeNetworkInfo = getActiveNetworkInfo(context);
            // A null active network, or one that is not connected, counts as disconnected. Type 0
            // is mobile and 1 is Wi-Fi; any other connected type, such as Ethernet, is also
            // reported as DISCONNECTED.
            return (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) ? ConnectionType.DISCONNECTED : activeNetworkInfo.getType() == 0 ? ConnectionType.MOBILE : activeNetworkInfo.getType() == 1 ? ConnectionType.WIFI : ConnectionType.DISCONNECTED;
        } catch (SecurityException e) {
            return ConnectionType.NO_PERMISSION;
        }
    }

    public static NetworkInfo getActiveNetworkInfo(Context context) {
        // Can return null when there is no default network; getConnectionType handles that case.
        return ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
    }
}
