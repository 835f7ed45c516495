package o;

/**
 * A module that binds what it provides into a registry.
 */
abstract class BindingModule {
    final ModuleContext context;

    BindingModule(ModuleContext context) {
        this.context = context;
    }

    public abstract void dispatch(Bindings.Registry registry);
}
