package o;

/**
 * What fetches the deferred deep link: its fetcher, its stored state (whether the link was
 * retrieved, and how many fetches were tried) and its log.
 */
abstract class DeferredLinkHost {
    final Fetcher fetcher;

    DeferredLinkHost(Fetcher fetcher) {
        this.fetcher = fetcher;
    }

    abstract void init();

    abstract State getState();

    abstract MeasurementLog getLogger();

    interface Fetcher {
        void fetch();
    }

    static final class State {
        final Switch retrievedFlag = new Switch();
        final Counter retryCounter = new Counter();
    }

    static final class Switch {
        private volatile boolean value;

        boolean isSet() {
            return value;
        }

        void set(boolean value) {
            this.value = value;
        }
    }

    static final class Counter {
        private volatile long value;

        long get() {
            return value;
        }

        void set(long value) {
            this.value = value;
        }
    }
}
