/*
 * Immutable set of public final connection settings for one server. The constructor takes its
 * arguments in the order id, url, token, host, path, key, secret, port, scheme, region, which
 * differs from the field order, so callers must follow the constructor.
 */
package sdk;

public class ServerEndpoint
{
    public final String id;
    public final String host;
    public final String key;
    public final String path;
    public final int port;
    public final String region;
    public final String scheme;
    public final String secret;
    public final String token;
    public final String url;
    
    public ServerEndpoint(final String id, final String url, final String token, final String host, final String path, final String key, final String secret, final int port, final String scheme, final String region) {
        this.id = id;
        this.url = url;
        this.token = token;
        this.host = host;
        this.path = path;
        this.key = key;
        this.secret = secret;
        this.port = port;
        this.scheme = scheme;
        this.region = region;
    }
}
