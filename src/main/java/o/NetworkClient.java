/*
 * Network helper component that checks for an active connection, opens HTTP or HTTPS connections
 * with fixed settings, and reads a whole response body into bytes. The socket factory is chosen
 * once per instance from the platform level. Below API 19, every HTTPS connection it opens gets a
 * TlsSocketFactory; from 19 on, the platform default is kept. openHttpConnection only configures
 * the connection, so the caller sends the request and then passes the connection to readFully.
 * onInitialize reports false.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

public final class NetworkClient extends BaseComponent {
    /**
     * Null on API 19 and above; below that, a TlsSocketFactory that openHttpConnection sets on
     * each HTTPS connection.
     */
    private final SSLSocketFactory sslSocketFactory = (Build.VERSION.SDK_INT >= 19 ? null : new TlsSocketFactory());

    public NetworkClient(ComponentContext componentContext) {
        super(componentContext);
    }

    @Override
    protected final boolean onInitialize() {
        return false;
    }

    public final boolean isNetworkConnected() {
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
        } catch (SecurityException e) {
            // Without permission the network counts as not connected.
        }
        // A null info counts as offline: either no network is active or the permission check
        // threw. A network that exists but is not connected also gives false.
        return networkInfo != null && networkInfo.isConnected();
    }

    protected final HttpURLConnection openHttpConnection(URL url) throws IOException {
        URLConnection openConnection = url.openConnection();
        if (openConnection instanceof HttpURLConnection) {
            SSLSocketFactory sSLSocketFactory = this.sslSocketFactory;
            // The custom factory goes only to HTTPS connections, and only when one exists, so
            // plain HTTP connections and API 19+ keep the defaults.
            int i = (sSLSocketFactory == null || !(openConnection instanceof HttpsURLConnection)) ? 0 : 1;
            if (i != 0) {
                ((HttpsURLConnection) openConnection).setSSLSocketFactory(sSLSocketFactory);
            }
            HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
            httpURLConnection.setDefaultUseCaches(false);
            // Both timeouts are in milliseconds: 60 s to connect and 61 s for each blocking read.
            httpURLConnection.setConnectTimeout(60000);
            httpURLConnection.setReadTimeout(61000);
            // Redirects are not followed, so a 3xx response reaches the caller unchanged.
            httpURLConnection.setInstanceFollowRedirects(false);
            httpURLConnection.setDoInput(true);
            return httpURLConnection;
        }
        // Reached for URLs whose connection is not HTTP, for example file: URLs.
        throw new IOException("Failed to obtain HTTP connection");
    }

    static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] bArr = new byte[1024];
            while (true) {
                int read = inputStream.read(bArr);
                // read(byte[]) returns -1 at end of stream, and the <= 0 test ends the loop there.
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(bArr, 0, read);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            return byteArray;
        } finally {
            // The stream is closed even when reading throws. If getInputStream itself throws, the
            // stream is still null and nothing is closed.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
}
