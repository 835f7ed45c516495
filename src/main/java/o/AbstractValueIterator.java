/*
 * Base iterator whose next returns nextValue and whose remove always throws
 * UnsupportedOperationException.
 */
package o;

abstract class AbstractValueIterator implements ValueIterator {
	@Override public final void remove(){
		throw new UnsupportedOperationException();
	}

	@Override public java.lang.Object next() {
		return nextValue();
	}
}
