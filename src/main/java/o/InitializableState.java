package o;

public abstract class InitializableState extends BaseState
{

    private boolean initialized;

    public InitializableState(StateData p_stateData)
    {
        super(p_stateData);
    }

    /**
     * Gets the value indicating whether this instance is initialized.
     *
     * @return true if this instance is initialized, false otherwise.
     */
    public final boolean isInitialized()
    {
        return initialized;
    }

    /**
     * Checks if this instance is initialized and throws exception if not
     */
    public final void checkInitialized()
    {
        if (!isInitialized())
        {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Runs the subclass initialization and marks this instance as initialized.
     */
    public final void initialize()
    {
        // The flag is set only after onInitialize returns, so a throwing subclass leaves the
        // instance uninitialized.
        onInitialize();

        // Update current initialized state
        initialized = true;
    }

    /**
     * Performs the subclass-specific initialization.
     */
    protected abstract void onInitialize();

}
