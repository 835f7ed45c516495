package o;

import android.content.Context;
import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.nio.charset.StandardCharsets;

class ResourceLoadTask extends AsyncTask {
    /**
     * Static and rewritten in doInBackground, so all instances read and write the same value.
     */
    private static int counter;
    /**
     * XOR key used by decodeString; assigned once in the static initializer.
     */
    private static byte xorKey;
    private static int sequence = 1;
    final Object target;
    Context context;
    String value1;
    String value2;
    String value3;
    String value4;

    static {
        xorKey = (byte) -126;
    }

    /**
     * CLIENTID, VENDORID, IP and lang are stored as value1 to value4 in that order. doInBackground
     * later passes value2, value3 and value4 to write.
     */
    public ResourceLoadTask(Object target, String CLIENTID, String VENDORID, String IP, String lang, Context context) {
        super();
        this.target = target;
        this.value1 = CLIENTID;
        this.value2 = VENDORID;
        this.value3 = IP;
        this.context = context;
        this.value4 = lang;
    }

    @Override // android.os.AsyncTask
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override // android.os.AsyncTask
    protected Object doInBackground(Object[] values) {
        try {
            String ret;
            lookup:
            {
                try {
                    // The deleteAddressExtra resource is read twice, once to test whether its
                    // decoded form is empty and once to produce ret. An empty value falls through,
                    // and ret becomes null.
                    String url = this.context.getResources().getString(ResourceIds.Strings.deleteAddressExtra);
                    if (!TextUtils.isEmpty(url.startsWith("&*/") ? decodeString(url.substring(3)).intern() : url)) {
                        String handler = this.context.getResources().getString(ResourceIds.Strings.deleteAddressExtra);
                        if (handler.startsWith("&*/")) {
                            handler = decodeString(handler.substring(3)).intern();
                        }
                        ret = handler;
                        break lookup;
                    }
                } catch (Exception e3) {
                    // A failure while reading resources ends the task early with the exception as
                    // its result, so onPostExecute reports it through onError.
                    return e3;
                }
                // Opaque counter check: i is always odd here, so the division is never reached.
                int i = counter + 83;
                sequence = i % 128;
                if (i % 2 == 0) {
                    int i1 = 43 / 0;
                }
                ret = null;
            }
            int i2 = sequence + 33;
            counter = i2 % 128;
            int i3 = i2 % 2;
            Exception exp;
            try {
                Context context = this.context;
                // Only the path and label resources go through decodeString; the service and
                // operation strings are passed exactly as read.
                String string = this.context.getResources().getString(ResourceIds.Strings.deleteAddressService);
                String string2 = this.context.getResources().getString(ResourceIds.Strings.deleteAddressOperation);
                String string3 = this.context.getResources().getString(ResourceIds.Strings.deleteAddressPath);
                String string4 = string3.startsWith("&*/") ? decodeString(string3.substring(3)).intern() : string3;
                String str = this.value2;
                String str2 = this.value3;
                String str3 = this.value4;
                String string5 = this.context.getResources().getString(ResourceIds.Strings.deleteAddressLabel);
                String intern = string5.startsWith("&*/") ? decodeString(string5.substring(3)).intern() : string5;
                try {
                    // write is found by a fixed signature of one Context and eight Strings and
                    // invoked statically. The argument order is context, service, operation,
                    // decoded path, value2, value3, value4, decoded label, then ret, which may be
                    // null. Its return value, of any type, becomes the task result.
                    return ((Class) ClassResolver.resolve(Color.alpha(0), (char) (13467 - ExpandableListView.getPackedPositionGroup(0L)), (ViewConfiguration.getDoubleTapTimeout() >> 16) + 4)).getMethod("write", Context.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class, String.class).invoke(null, context, string, string2, string4, str, str2, str3, intern, ret);
                } catch (Throwable th) {
                    // A cause that is an Exception is caught just below and returned. An Error or
                    // other non-Exception throwable escapes doInBackground through rethrow.
                    Throwable cause = th.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw th;
                }
            } catch (Exception e) {
                // Exceptions are returned rather than thrown, so they reach onPostExecute on the
                // main thread as an ordinary result.
                exp = e;
            }
            return exp;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override // android.os.AsyncTask
    protected void onPostExecute(Object result) {
        try {
            super.onPostExecute(result);
            // A null result, for example when write returns null, triggers no callback.
            if (result != null) {
                if (result instanceof Exception) {
                    Object obj = this.target;
                    ResultCallback callback;
                    try {
                        // The error path uses getDeclaredMethod, which also finds non-public
                        // methods but only those declared on the resolved class itself. The
                        // success path uses getMethod, which finds public methods including
                        // inherited ones.
                        callback = (ResultCallback) ((Class) ReflectionHelper.classFor(Color.green(0) + 42, Color.green(0) + 4, (char) TextUtils.getOffsetAfter("", 0))).getDeclaredMethod("RemoteActionCompatParcelizer", (Class) ReflectionHelper.classFor((ViewConfiguration.getTouchSlop() >> 8) + 42, 3 - TextUtils.indexOf("", '0', 0, 0), (char) (ViewConfiguration.getTapTimeout() >> 16))).invoke(null, obj);
                    } catch (Throwable th) {
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw th;
                    }
                    // Both paths pass the same tag string, letting a shared callback tell which
                    // operation finished.
                    callback.onError(result, "DELETE_OD_ADDRESS_TAG");
                } else {
                    Object obj2 = this.target;
                    ResultCallback callback;
                    try {
                        callback = (ResultCallback) ((Class) ReflectionHelper.classFor(Color.blue(0) + 42, (ViewConfiguration.getTouchSlop() >> 8) + 4, (char) View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("RemoteActionCompatParcelizer", (Class) ReflectionHelper.classFor(42 - ((android.os.Process.getThreadPriority(0) + 20) >> 6), 4 - (ViewConfiguration.getTouchSlop() >> 8), (char) TextUtils.getTrimmedLength(""))).invoke(null, obj2);
                    } catch (Throwable th2) {
                        Throwable cause2 = th2.getCause();
                        if (cause2 != null) {
                            throw cause2;
                        }
                        throw th2;
                    }
                    callback.onResult(result, "DELETE_OD_ADDRESS_TAG");
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Base64-decodes the input with default flags, walks the bytes from last to first and XORs
     * each with xorKey, then reads the result as UTF-8. For decoded bytes b0, b1, b2 the output
     * bytes are b2^k, b1^k, b0^k. Malformed Base64 throws IllegalArgumentException, and an empty
     * input yields an empty string.
     */
    private String decodeString(String enc) {
        byte[] data = Base64.decode(enc, 0);
        byte[] res = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            res[i] = (byte) (data[(data.length - i) - 1] ^ xorKey);
        }
        return new String(res, StandardCharsets.UTF_8);
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
