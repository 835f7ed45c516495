/*
 * Makes AbstractFuture's protected completion methods public, so code holding the future can
 * complete it once with a value, an exception, or another future's outcome; create() is the only
 * way to build one.
 */
package o;

import androidx.work.impl.utils.futures.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public final class SettableFuture<V> extends AbstractFuture<V> {

   public static <V> SettableFuture<V> create() {
      return new SettableFuture<V>();
   }

   private SettableFuture() {}

   @Override
   public boolean set(V value) {
      return super.set(value);
   }

   @Override
   public boolean setException(Throwable throwable) {
      return super.setException(throwable);
   }

   @Override
   public boolean setFuture(ListenableFuture<? extends V> future) {
      return super.setFuture(future);
   }
}
