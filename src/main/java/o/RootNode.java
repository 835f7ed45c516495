package o;

/** The root of a layout tree of ContainerElements. */
public class RootNode extends ContainerElement {
}
