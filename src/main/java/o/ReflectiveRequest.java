/*
 * Volley string request that, like its sibling request class, builds form parameters and headers
 * from a target object by reflection. getParams resolves a class through ReflectionHelper.classFor
 * and invokes its no-argument read method on the target. getHeaders passes the target to a static
 * write method on a resolved class. A failure during either call is swapped for its cause when
 * present and rethrown unchecked, so callers see the underlying exception.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;

import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class ReflectiveRequest extends com.android.volley.toolbox.StringRequest {
    /**
     * Object passed to read and write; assigned only in the constructor.
     */
    final Object target;

    public ReflectiveRequest(Object target, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.target = target;
    }

    @Override
    public Map<String, String> getParams() {
        try {
            Object params;
            try {
                // The classFor arguments are computed from platform calls on every invocation, and
                // read is found by name with an empty parameter list.
                params = ((Class) ReflectionHelper.classFor(TextUtils.indexOf("", '0', 0, 0) + 43, ImageFormat.getBitsPerPixel(0) + 5, (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16))).getMethod("read", new Class[0]).invoke(this.target, new Object[0]);
            } catch (Throwable th) {
                // Exceptions raised inside read arrive wrapped by Method.invoke; throwing the
                // cause keeps the original exception type for callers.
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw th;
            }
            // A non-null first result only gates a second read call, whose result is returned as
            // the map. A null result gives a fresh empty HashMap, so getParams never returns null
            // from this path.
            if (params != null) {
                try {
                    return (Map) ((Class) ReflectionHelper.classFor(View.resolveSizeAndState(0, 0, 0) + 42, TextUtils.getOffsetBefore("", 0) + 4, (char) (ImageFormat.getBitsPerPixel(0) + 1))).getMethod("read", new Class[0]).invoke(this.target, new Object[0]);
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
        // Keeps the default content type inherited from StringRequest.
        return super.getBodyContentType();
    }

    @Override
    public Map<String, String> getHeaders() {
        try {
            try {
                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                // write is looked up by a parameter type that a second classFor call resolves,
                // then invoked statically with the target. Whatever it returns is cast to Map, so
                // a non-Map result fails with ClassCastException here, inside the unwrapping
                // block.
                return (Map) ((Class) ReflectionHelper.classFor((complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)) + 42, Color.argb(0, 0, 0, 0) + 4, (char) (ViewConfiguration.getJumpTapTimeout() >> 16))).getMethod("write", (Class) ReflectionHelper.classFor(42 - View.MeasureSpec.makeMeasureSpec(0, 0), 4 - (ViewConfiguration.getTouchSlop() >> 8), (char) View.resolveSizeAndState(0, 0, 0))).invoke(null, this.target);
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
