/*
 * Supplies a paired validator and a listener for Status results.
 */
package o;

import com.google.android.gms.common.api.Status;

public interface ReceiverFactory {

  Validator validator();

  Listener<Status> listener();

}
