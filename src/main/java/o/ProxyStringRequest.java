/*
 * Volley string request whose form parameters and headers come from a target object through
 * reflection. getParams resolves a class through ReflectionHelper.classFor and calls its
 * no-argument read method on the target. getHeaders calls a static write method with the target as
 * its argument. A failure during either call is replaced by its cause when it has one and rethrown
 * unchecked.
 */
package o;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class ProxyStringRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Receiver for read and argument for write; set once in the constructor.
     */
    final Object target;

    public ProxyStringRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object params;
            try {
                int i = 42 - View.resolveSizeAndState(0, 0, 0);
                int i1 = View.getDefaultSize(0, 0) + 4;
                float maxVolume = AudioTrack.getMaxVolume();
                // read is looked up with no parameter types and invoked on target, so target must
                // be an instance of the resolved class or Method.invoke throws
                // IllegalArgumentException.
                params = ((Class) ReflectionHelper.classFor(i, i1, (char) (1 - (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1))))).getMethod("read", new Class[0]).invoke(this.target, new Object[0]);
            } catch (Throwable th) {
                // Method.invoke wraps an exception thrown inside read in
                // InvocationTargetException. Rethrowing the cause shows callers the original
                // exception, while a throwable with no cause is rethrown unchanged.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // The first read result is only checked for null. When it is non-null, read is invoked
            // again and that second result is cast to Map and returned, so read runs twice per
            // call. When it is null, an empty mutable HashMap is returned.
            if (params != null) {
                try {
                    int i = 42 - TextUtils.getOffsetAfter("", 0);
                    float minVolume = AudioTrack.getMinVolume();
                    return (Map) ((Class) ReflectionHelper.classFor(i, 4 - (minVolume > 0.0f ? 1 : (minVolume == 0.0f ? 0 : -1)), (char) (-1 - android.os.Process.getGidForName("")))).getMethod("read", new Class[0]).invoke(this.target, new Object[0]);
                } catch (Throwable th) {
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            }
            return new HashMap();
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public String getBodyContentType() {
        // Defers to StringRequest, keeping Volley's default body content type.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                // write is resolved as a static method whose single parameter type comes from a
                // second classFor call. It is invoked with a null receiver and the target as
                // argument, and its result is cast to Map without checking the element types.
                return (Map) ((Class) ReflectionHelper.classFor(View.getDefaultSize(0, 0) + 42, TextUtils.indexOf("", "", 0) + 4, (char) (android.os.Process.myPid() >> 22))).getMethod("write", (Class) ReflectionHelper.classFor(View.resolveSizeAndState(0, 0, 0) + 42, 3 - TextUtils.lastIndexOf("", '0', 0), (char) (-1 - TextUtils.lastIndexOf("", '0', 0)))).invoke(null, this.target);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
