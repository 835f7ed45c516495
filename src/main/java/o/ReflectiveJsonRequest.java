/*
 * Sends a Volley JSON request whose form parameters and headers are both supplied by reflection on
 * classes that ClassResolver returns. getParams calls RemoteActionCompatParcelizer on the target
 * through one resolved class, and reads the parameter map through a second class only when the
 * first call returns non-null. getHeaders calls a static IconCompatParcelizer with the target as
 * its argument. Every reflective failure is rethrown unchecked, preferring the wrapped cause.
 */
package o;

import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ReflectiveJsonRequest extends JsonObjectRequest {
    final Object target;

    public ReflectiveJsonRequest(Object target, int method, String url, JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, jsonRequest, listener, errorListener);
        this.target = target;
    }

    @Override
    public String getBodyContentType() {
        // Adds nothing over the inherited content type, so the JSON body type from
        // JsonObjectRequest is kept.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getParams() {
        try {
            // The parameters are only read from the target when its first accessor returns a value
            Class<?> checkClass = (Class<?>) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 54, 4 + Color.green(0), (char) (4880 - (PointF.length(0.0F, 0.0F) > 0.0F ? 1 : (PointF.length(0.0F, 0.0F) == 0.0F ? 0 : -1))));
            // invoke on the target requires it to be an instance of checkClass, or the call throws
            // IllegalArgumentException.
            Object checkResult = checkClass.getMethod("RemoteActionCompatParcelizer").invoke(this.target);
            if (checkResult != null) {
                Class<?> paramsClass = (Class<?>) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 54, 3 - (byte) KeyEvent.getModifierMetaStateMask(), (char) (4880 - (KeyEvent.getMaxKeyCode() >> 16)));
                return (Map<String, String>) paramsClass.getMethod("RemoteActionCompatParcelizer").invoke(this.target);
            }

            // A null first result yields an empty map rather than null.
            return new HashMap<>();
        } catch (Throwable e) {
            // Unwrapping the cause lets an exception thrown inside the invoked method surface as
            // itself instead of as InvocationTargetException.
            Throwable cause = e.getCause();
            if (cause != null) throw sneakyThrow(cause);
            else throw sneakyThrow(e);
        }
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            Class<?> headersClass = (Class<?>) ClassResolver.resolve(54 + TextUtils.indexOf("", ""), 5 + (packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)), (char) (4879 + (elapsedCpuTime < 0L ? -1 : (elapsedCpuTime == 0L ? 0 : 1))));
            Class<?> parameterClass = (Class<?>) ClassResolver.resolve(54 + ExpandableListView.getPackedPositionType(0L), 4 - (android.os.Process.myPid() >> 22), (char) (4880 + (ViewConfiguration.getScrollBarFadeDuration() >> 16)));
            // Unlike ReflectiveHeaderRequest, this uses getMethod, which also finds inherited
            // public methods. Passing null as the receiver requires the method to be static.
            java.lang.reflect.Method headersMethod = headersClass.getMethod("IconCompatParcelizer", parameterClass);
            Object[] arguments = new Object[]{this.target};
            return (Map<String, String>) headersMethod.invoke((Object) null, arguments);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) throw sneakyThrow(cause);
            else throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
