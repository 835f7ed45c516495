/*
 * Iterates the bytes of a source from index zero up to its size, reading each byte on demand
 * through the source's byteAt.
 */
package o;

import java.util.NoSuchElementException;

final class ByteArrayIterator extends AbstractByteIterator {
   private final ByteSource source;
   private int position = 0;
   /**
    * Size is read once in the constructor, so later changes to the source's size are not seen by
    * this iterator.
    */
   private final int limit;

   ByteArrayIterator(ByteSource source) {
      this.source = source;
      this.limit = source.size();
   }

   @Override
   public final boolean hasNext() {
      return this.position < this.limit;
   }

   @Override
   public final byte nextByte() {
      int current = this.position;
      if(current >= this.limit) {
         throw new NoSuchElementException();
      } else {
         this.position = current + 1;
         return this.source.byteAt(current);
      }
   }
}
