package o;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument callback of the curbside SDK (SdkCore.send, SitesFacade.cancel): it is a Kotlin
 * Function1 whose invoke runs call.
 */
public interface Cancellable<T, R> extends Function1<T, R> {
    R call(T value);

    @Override
    default R invoke(T value) {
        return call(value);
    }
}
