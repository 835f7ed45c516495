package o;

import retrofit2.Call;

/**
 * Opens the connection of a call at an index of its route list.
 */
interface Connector {
    java.lang.Object open(Call call, int index);

    static java.lang.Object connect(Connector connector, Call call, int index) {
        return connector.open(call, index);
    }
}
