package o;

/**
 * The state a ViewTransformer derives for a view.
 */
public class ViewState {
}
