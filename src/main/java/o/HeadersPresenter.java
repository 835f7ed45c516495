package o;

/**
 * The presenter an OwnerMatcher works for.
 */
class HeadersPresenter {
}
