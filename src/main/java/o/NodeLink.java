package o;

/**
 * A link between two map nodes.
 */
final class NodeLink {
}
