package o;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.SchedulingModule;

/**
 * Builds a Scheduler from four suppliers. Each get() asks every supplier again and passes the
 * results on, so nothing is held between calls.
 */
public final class SchedulerFactory implements Provider {
  private final ValueSupplier<Context> context;
  private final ValueSupplier<EventStore> body;
  private final ValueSupplier<Uploader> uploader;
  private final ValueSupplier<Clock> clock;

  @Override
  public Object get() {
    return getScheduler();
  }

  public SchedulerFactory(
      ValueSupplier<Context> contextSupplier,
      ValueSupplier<EventStore> eventStoreSupplier,
      ValueSupplier<Uploader> uploaderSupplier,
      ValueSupplier<Clock> clockSupplier) {
    this.context = contextSupplier;
    this.body = eventStoreSupplier;
    this.uploader = uploaderSupplier;
    this.clock = clockSupplier;
  }

  public Scheduler getScheduler() {
    // Suppliers are read in the order context, event store, uploader, clock.
    return provideScheduler(context.get(), body.get(), uploader.get(), clock.get());
  }

  public static SchedulerFactory create(
      ValueSupplier<Context> contextSupplier,
      ValueSupplier<EventStore> eventStoreSupplier,
      ValueSupplier<Uploader> uploaderSupplier,
      ValueSupplier<Clock> clockSupplier) {
    return new SchedulerFactory(contextSupplier, eventStoreSupplier, uploaderSupplier, clockSupplier);
  }

  public static Scheduler provideScheduler(Context context, EventStore eventStore, Uploader uploader, Clock clock) {
    // A null scheduler fails here with this message instead of being returned.
    return Preconditions.checkNotNull(SchedulingModule.IconCompatParcelizer(context, eventStore, uploader, clock), "Cannot return null from a non-@Nullable @Provides method");
  }
}
