/*
 * Gets the callback for the stored Controller through Controller.getCallback and invokes it each
 * time run is called.
 */
package o;

final class ArgumentTask
    implements Runnable
{

    private final Controller argument;
    private final boolean force;

    ArgumentTask(Controller controller, boolean flag)
    {
        argument = controller;
        force = flag;
    }

    @Override
    public final void run()
    {
        Controller.getCallback(argument).invoke();
    }
}
