// Stand-in for the bot-protection SDK (not served by any registry): called members only.
package com.evreren.msdk;

import java.util.HashMap;

/** Told when the manager's request headers change. */
public interface NewHeadersCallback {
    void onNewHeaders(HashMap<String, String> headers);
}
