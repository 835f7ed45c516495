// Stand-in for the bot-protection SDK (not served by any registry): called members only.
package com.evreren.msdk;

import java.io.IOException;

/** Told when an enforcement screen closes without a result, or fails. */
public interface ActionResultCallback {
    void onBlockWindowClosed();

    void onFailure(IOException e);
}
