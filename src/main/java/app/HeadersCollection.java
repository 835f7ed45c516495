/*
 * Iterable view over a Headers object that walks it with a HeaderIterator; all other behaviour
 * comes from HeaderCollectionBase.
 */
package app;

import java.util.Iterator;

final class HeadersCollection extends HeaderCollectionBase {
   private final Headers headers;

   HeadersCollection(Headers headers) {
      super(headers);
      this.headers = headers;
   }

   @Override
   public final Iterator iterator() {
      return new HeaderIterator(this.headers);
   }
}
