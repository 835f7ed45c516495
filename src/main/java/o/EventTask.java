package o;

/**
 * Handles one request event when run.
 */
final class EventTask implements Runnable {
    private final RequestEvent event;

    EventTask(RequestEvent event) {
        this.event = event;
    }

    @Override
    public void run() {
        event.handle();
    }
}
