/*
 * Stateless LiveData mapping function that keeps only the orders OrderExt.isOpen accepts, in their
 * original order, and returns them as a new list. A single shared INSTANCE serves every caller.
 */
package o;

import androidx.arch.core.util.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

final class OpenOrdersFilter<I, O> implements Function {

    public static final OpenOrdersFilter INSTANCE = new OpenOrdersFilter();

    public final List<OrderEntity> filterOpen(List<OrderEntity> orders) {
        // A null list is caught by this check before iteration starts.
        Checks.checkNotNullExpressionValue(orders, "orders");
        Iterable<OrderEntity> iterable = (Iterable) orders;
        Collection destination = (Collection) (new ArrayList());

        for (java.lang.Object element : iterable) {
            if (OrderExt.isOpen((OrderEntity) element)) {
                destination.add(element);
            }
        }

        return (List) destination;
    }

    @Override
    public java.lang.Object apply(java.lang.Object value) {
        // The untyped input is cast to List, so a value of any other type fails with
        // ClassCastException.
        return filterOpen((List) value);
    }
}
