// Stand-in for the bot-protection SDK (not served by any registry): called members only.
package com.evreren.msdk;

import java.util.HashMap;

/** Told once the manager has started, with the headers requests are to carry. */
public interface ManagerReadyCallback {
    void onManagerReady(HashMap<String, String> headers);
}
