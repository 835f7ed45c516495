package o;

/** The screen hosting an OptionAdapter: it opens an item's details or its options sheet. */
public interface OptionSelectionHandler {

    void openDetails(CartItem item, long position, String description);

    void selectOption(CartItem item, int position);
}
