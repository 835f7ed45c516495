package o;

/**
 * Keeps the transformed results whose transforms are running, from register to unregister.
 */
interface TransformRegistry {
    void register(TransformingResult<?> result);

    void unregister(TransformingResult<?> result);
}
