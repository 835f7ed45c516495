/*
 * Wraps a deferred call to Connector.connect(connector, call, index) as a Lazy.Supplier. create
 * captures the three arguments, and each get() calls connect again with them and returns its
 * result.
 */
package o;

import retrofit2.Call;

final class ConnectProvider
    implements Lazy.Supplier
{
    private final Connector connector;
    private final Call call;
    private final int index;

    private ConnectProvider(Connector factory, Call call, int index)
    {
        connector = factory;
        this.call = call;
        this.index = index;
    }

    public static Lazy.Supplier create(Connector factory, Call call, int index)
    {
        return new ConnectProvider(factory, call, index);
    }

    @Override
    public java.lang.Object get()
    {
        return Connector.connect(connector, call, index);
    }
}
