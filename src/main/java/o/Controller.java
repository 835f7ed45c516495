/*
 * Stores one Kotlin callback, reachable only through the static getCallback, which returns it as
 * given.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Holds the callback that an ArgumentTask runs.
 */
final class Controller {
    private final Function0<Unit> callback;

    Controller(Function0<Unit> callback) {
        this.callback = callback;
    }

    static Function0<Unit> getCallback(Controller controller) {
        return controller.callback;
    }
}
