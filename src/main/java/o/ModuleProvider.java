package o;

/**
 * Provides what a module binds.
 */
final class ModuleProvider {
    final BindingModule module;

    ModuleProvider(BindingModule module) {
        this.module = module;
    }
}
