/*
 * Runnable that, when run, adds a RegisterListener for the held registrar to the client reached
 * through that registrar.
 */
package o;

final class RegisterTask implements Runnable {
    private final ListenerRegistrar registrar;

    RegisterTask(ListenerRegistrar registrar) {
        this.registrar = registrar;
    }

    public final void run() {
        this.registrar.client.getClient().addListener(new RegisterListener(this.registrar));
    }
}
