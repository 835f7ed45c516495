/*
 * Provides a WorkScheduler for dependency injection. It stores four suppliers, and each get call
 * reads the current context, event store, scheduler config and clock from them. It then hands
 * these to the scheduling module's factory method. The static provideScheduler does the same with
 * values the caller already holds, and create is only a shortcut for the constructor.
 */
package o;

import dagger.internal.Preconditions;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule_WorkSchedulerFactory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public final class SchedulerFactory implements javax.inject.Provider<WorkScheduler> {
  private final ValueSupplier<Context> context;
  private final ValueSupplier<EventStore> body;
  private final ValueSupplier<SchedulerConfig> uploader;
  private final ValueSupplier<Clock> clock;

  @Override
  public WorkScheduler get() {
    return getScheduler();
  }

  public SchedulerFactory(
      ValueSupplier<Context> contextSupplier,
      ValueSupplier<EventStore> eventStoreSupplier,
      ValueSupplier<SchedulerConfig> uploaderSupplier,
      ValueSupplier<Clock> clockSupplier) {
    this.context = contextSupplier;
    this.body = eventStoreSupplier;
    this.uploader = uploaderSupplier;
    this.clock = clockSupplier;
  }

  public WorkScheduler getScheduler() {
    // Nothing is cached here, so every call reads all four suppliers again and goes back to the
    // module's factory.
    return provideScheduler(context.get(), body.get(), uploader.get(), clock.get());
  }

  public static SchedulerFactory create(
      ValueSupplier<Context> contextSupplier,
      ValueSupplier<EventStore> eventStoreSupplier,
      ValueSupplier<SchedulerConfig> uploaderSupplier,
      ValueSupplier<Clock> clockSupplier) {
    return new SchedulerFactory(contextSupplier, eventStoreSupplier, uploaderSupplier, clockSupplier);
  }

  public static WorkScheduler provideScheduler(Context context, EventStore eventStore, SchedulerConfig uploader, Clock clock) {
    // Throws with this message if the module returns null, so callers never receive a null
    // scheduler.
    return Preconditions.checkNotNull(SchedulingModule_WorkSchedulerFactory.workScheduler(context, eventStore, uploader, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
