package o;

import android.util.Log;

import java.io.IOException;

import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import okio.Buffer;

class CaptchaResultCallback$Result implements Interceptor {
	@Override
	public Response intercept(Chain chain) throws IOException {

		try {
			Request request = chain.request();

			// copies the request body so that it can be logged
			final Buffer buffer = new Buffer();
			// Requests without a body log an empty body.
			if (request.body() != null) {
				request.body().writeTo(buffer);
			}

			DebugLog.log(String.format("%n%n%s: URL: %s %nHeader: %s Method: %s %nBody: %s%n%n", "RequestInterceptor",
					request.urlString(), request.headers().toString(), request.method(), buffer.readUtf8()
			));
			return chain.proceed(request);

		} catch (Exception e) {
			DebugLog.log(String.format("Error occurred while sending http request due to %s", e.toString()));
			Log.e("RequestInterceptor", "err", e);
			e.printStackTrace();
			// An I/O failure, including one from proceed, is logged and rethrown; any other
			// failure is logged and becomes a null response instead of a thrown exception.
			if (e instanceof IOException) {
				throw (IOException) e;
			}
			return null;
		}
	}
}
