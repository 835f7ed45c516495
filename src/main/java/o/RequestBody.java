package o;

/**
 * A body whose content RequestBodyProducer hands out each time it produces.
 */
interface RequestBody {
    Object getContent();
}
