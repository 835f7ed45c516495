package o;

/**
 * The owner of a BindingModule.
 */
interface ModuleOwner {
}
