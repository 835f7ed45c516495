package o;

/**
 * The owner an onActivityReenter session is built for.
 */
interface startActivityIfNeeded {
}
