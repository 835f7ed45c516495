/*
 * Sends a Volley JSON request whose headers come from a static IconCompatParcelizer method, found
 * by reflection on a class that ClassResolver returns. The method receives the request's target
 * object as its only argument. The constructor forwards the request settings to JsonObjectRequest
 * and stores the target. getHeaders looks the method up again on every call and rethrows any
 * failure unchecked.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveHeaderRequest extends JsonObjectRequest {
    final Object target;

    public ReflectiveHeaderRequest(Object target, int method, String url, JSONObject body, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, body, listener, errorListener);
        this.target = target;
    }


    @Override
    public Map<String, String> getHeaders() {
        try {
            // The headers are built by a static method of a class resolved at runtime
            Class<?> headersClass = (Class<?>) ClassResolver.resolve(54 - View.combineMeasuredStates(0, 0), 4 - View.getDefaultSize(0, 0), (char) (4880 + (AudioTrack.getMinVolume() > 0.0F ? 1 : (AudioTrack.getMinVolume() == 0.0F ? 0 : -1))));
            // The second resolved class is the parameter type, so getDeclaredMethod matches only a
            // method declared on headersClass itself with exactly that one parameter.
            Class<?> parameterClass = (Class<?>) ClassResolver.resolve(54 + (ViewConfiguration.getDoubleTapTimeout() >> 16), 3 - TextUtils.lastIndexOf((CharSequence) "", '0'), (char) (4881 + (byte) KeyEvent.getModifierMetaStateMask()));
            java.lang.reflect.Method method = headersClass.getDeclaredMethod("IconCompatParcelizer", parameterClass);
            Object[] methodArguments = new Object[]{this.target};
            return (Map<String, String>) method.invoke(null, methodArguments);
        } catch (Throwable e) {
            // Reflection wraps an exception thrown by the invoked method in
            // InvocationTargetException. Its cause is rethrown so the original error surfaces, and
            // other failures are rethrown unchanged.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            } else {
                throw sneakyThrow(e);
            }
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
