package o;

import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.InstanceIdResult;

/**
 * Starts the token request that RequestDeduplicator shares between equal callers.
 */
public interface TaskProvider {
    Task<InstanceIdResult> create();
}
