/*
 * Registers this module with a binding registry: dispatch binds a new ModuleProvider wrapping it
 * under a key built from the held component and the text "BoundComponent".
 */
package o;

final class AnnotatedStream extends BindingModule {
    private final BoundComponent component;

    AnnotatedStream(ModuleOwner owner, ModuleContext context, BoundComponent component) {
        super(context);
        this.component = component;
    }

    /**
     * The registry passed in must be a BindingRegistry, or the cast throws ClassCastException
     * before anything is bound.
     */
    @Override
    public final void dispatch(Bindings.Registry registry) {
        ((BindingRegistry) registry).bind(BindingKeys.keyOf(component, BoundComponent.class.getSimpleName()), new ModuleProvider(this));
    }
}
