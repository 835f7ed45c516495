/*
 * Collects one ConnectionResult per API key and completes a single task once all keys have
 * reported. The constructor registers each key with a null result and sets the pending count; each
 * onConnectionResult call stores the result and message and decrements it. At zero, the task fails
 * with an AvailabilityException if any result was unsuccessful, otherwise it yields the messages
 * map.
 */
package o;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.AvailabilityException;
import com.google.android.gms.common.api.HasApiKey;
import com.google.android.gms.common.api.internal.ApiKey;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Map;
import java.util.Set;

public final class ConnectionTracker
{
	private boolean hasFailure;
	private final ArrayMap<ApiKey<?>, String> messages;
	private final ArrayMap<ApiKey<?>, ConnectionResult> results;
	private int pending;
	private final TaskCompletionSource<Map<ApiKey<?>,String>> resultHolder;
	
	public ConnectionTracker(final Iterable<? extends HasApiKey<?>> list) {
		super();
		messages = new ArrayMap<ApiKey<?>, String>();
		resultHolder = new TaskCompletionSource<Map<ApiKey<?>,String>>();
		hasFailure = false;
		results = new ArrayMap<ApiKey<?>, ConnectionResult>();
		for (final HasApiKey<?> hasApiKey : list) {
			results.put(hasApiKey.getApiKey(), null);
		}
		// The count comes from the map keys, not the list, so items sharing an ApiKey count once;
		// three items with two distinct keys give 2.
		pending = results.keySet().size();
	}
	
	public final Set<ApiKey<?>> keys() {
		return results.keySet();
	}
	
	public final Task<Map<ApiKey<?>, String>> result() {
		return resultHolder.getTask();
	}
	
	public final void onConnectionResult(final ApiKey<?> apiKey, final ConnectionResult connectionResult, final String s) {
		results.put(apiKey, connectionResult);
		this.messages.put(apiKey, s);
		this.pending += -1;
		if (!connectionResult.isSuccess()) {
			this.hasFailure = true;
		}
		// Once every key has reported, complete the task with either the failure or the messages.
		if (this.pending == 0) {
			if (this.hasFailure) {
				final AvailabilityException ex = new AvailabilityException(this.results);
				this.resultHolder.setException(ex);
				return;
			}
			this.resultHolder.setResult(this.messages);
		}
	}
}
