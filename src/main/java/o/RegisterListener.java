package o;

/**
 * The listener a RegisterTask adds for its registrar.
 */
final class RegisterListener {
    final ListenerRegistrar registrar;

    RegisterListener(ListenerRegistrar registrar) {
        this.registrar = registrar;
    }
}
