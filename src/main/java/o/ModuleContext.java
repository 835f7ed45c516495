package o;

/**
 * The context a BindingModule is built in.
 */
interface ModuleContext {
}
