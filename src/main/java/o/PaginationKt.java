/*
 * Converts a Pages object into a Pagination by copying its current() and count() values; a null
 * argument throws.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class PaginationKt {
    public static final Pagination toPagination(Pages page) {
        Intrinsics.checkNotNullParameter(page, "$this$toPagination");
        return new Pagination(page.current(), page.count());
    }
}
