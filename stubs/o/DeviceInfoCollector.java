// Stand-in for the bot-protection SDK's device signal collector (not served by any registry):
// called members only. It collects nothing.
package o;

import android.util.Log;

public class DeviceInfoCollector {

    public enum Mode { START }

    public DeviceInfoCollector(Mode mode) {
        Log.d("PXSdk", "device info collection " + mode + ": no signals are collected by this stand-in");
    }
}
