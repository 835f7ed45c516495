/*
 * Base for components that register with their host when built and move once into an initialized
 * state, telling the host when they do so.
 */
package o;

abstract class InitializableComponent extends BaseComponent {
    private boolean initialized;

    InitializableComponent(ComponentHost componentHost) {
        super(componentHost);
        host.register(this);
    }

    final boolean isInitialized() {
        return this.initialized;
    }

    protected final void ensureInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initializes only when checkReady returns false; when it returns true the call ends quietly
     * with the component still uninitialized, so a later call may try again.
     */
    public final void initialize() {
        if (!this.initialized) {
            if (!checkReady()) {
                host.markInitialized();
                this.initialized = true;
                return;
            }
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    /**
     * Skips checkReady and runs onBeforeInit before marking the host and itself initialized; a
     * second call throws just as initialize does.
     */
    public final void initializeWithHook() {
        if (!this.initialized) {
            onBeforeInit();
            host.markInitialized();
            this.initialized = true;
            return;
        }
        throw new IllegalStateException("Can't initialize twice");
    }

    protected void onBeforeInit() {
    }

    protected abstract boolean checkReady();
}
