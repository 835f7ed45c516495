/*
 * Supplies a Clock as a javax.inject Provider through one shared instance, where get and provide
 * both fetch TimeModule_EventClockFactory.eventClock().
 */
package o;

import dagger.internal.Preconditions;

import com.google.android.datatransport.runtime.time.Clock;
import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;

public final class ClockFactory implements javax.inject.Provider<Clock> {
    private static final ClockFactory INSTANCE = new ClockFactory();

    public Clock provide() {
        return provideClock();
    }

    public static ClockFactory create() {
        return INSTANCE;
    }

    public static Clock provideClock() {
        // Each call asks the time module again, and a null clock makes checkNotNull throw with
        // this message instead of being returned.
        return Preconditions.checkNotNull(TimeModule_EventClockFactory.eventClock(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Clock get() {
        return provide();
    }
}
