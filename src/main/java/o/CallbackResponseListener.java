/*
 * Forwards each Volley response to a ResultCallback along with the tag given at construction.
 */
package o;

import com.android.volley.Response;

public class CallbackResponseListener<T> implements Response.Listener<T>
{
  private ResultCallback listener;
  private String tag;
  
  public CallbackResponseListener(ResultCallback callback, String tag)
  {
    listener = callback;
    this.tag = tag;
  }
  
  @Override
  public void onResponse(T response)
  {
    // With a null callback, responses are dropped.
    if (listener != null) {
      listener.onResult(response, tag);
    }
  }
}
