/*
 * Tests entries by identity, so an entry matches only when its owner is the very object passed in,
 * not merely an equal one.
 */
package o;

class OwnerMatcher implements Mapper<Entry, Boolean> {
    final EntryOwner pressed;
    final HeadersPresenter target;

    OwnerMatcher(HeadersPresenter headersPresenter, EntryOwner owner) {
        this.target = headersPresenter;
        this.pressed = owner;
    }

    @Override
    public Boolean map(Entry entry) {
        return entry.owner == this.pressed;
    }
}
