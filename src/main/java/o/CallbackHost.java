/*
 * Lets components register under string keys, find each other by key and type, and start
 * activities for results.
 */
package o;

import android.app.Activity;
import android.content.Intent;

public interface CallbackHost {
    void addCallback(String str, ComponentHost callback);

    Activity getHostActivity();

    void startActivityForResult(Intent intent, int i);

    <T extends ComponentHost> T findCallback(String str, java.lang.Class<T> cls);
}
