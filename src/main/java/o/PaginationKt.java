package o;

public final class PaginationKt {
    public static final Pagination toPagination(Pages page) {
        afp.read(page, "$this$toPagination");
        // Copies only the current page and the page total.
        return new Pagination(page.current(), page.count());
    }
}
