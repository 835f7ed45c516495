package app;

/**
 * The listener a Tagged implementer reads.
 */
public interface Tag {
}
