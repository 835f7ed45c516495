/*
 * Architecture-components task executor: disk work runs on a fixed pool of four named threads, and
 * main-thread work is posted to a Handler on the main looper. That handler is created lazily under
 * double-checked locking. It is made asynchronous where the platform allows, so its messages are
 * not held back by synchronization barriers.
 */
package o;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class TaskExecutor extends androidx.arch.core.executor.TaskExecutor {
  private final java.lang.Object lock = new java.lang.Object();
  /**
   * Threads are named arch_disk_io_0, arch_disk_io_1 and so on, one counter value per created
   * thread.
   */
  private final ExecutorService diskIO = Executors.newFixedThreadPool(4,
      new ThreadFactory() {

        private final AtomicInteger threadCounter = new AtomicInteger(0);

        @Override
        public java.lang.Thread newThread(Runnable r) {
          java.lang.Thread thread = new java.lang.Thread(r);
          thread.setName(String.format("arch_disk_io_%d", threadCounter.getAndIncrement()));
          return thread;
        }
      });

  private volatile Handler mainHandler;

  @Override
  public void executeOnDiskIO(Runnable runnable) {
    diskIO.execute(runnable);
  }

  @Override
  public void postToMainThread(Runnable runnable) {
    // Double-checked locking: volatile publishes the fully built handler to other threads, and the
    // lock ensures only one is created.
    if (mainHandler == null) {
      synchronized (lock) {
        if (mainHandler == null) {
          mainHandler = createAsyncHandler(Looper.getMainLooper());
        }
      }
    }
    mainHandler.post(runnable);
  }

  @Override
  public boolean isMainThread() {
    return Looper.getMainLooper().getThread() == java.lang.Thread.currentThread();
  }

  private static Handler createAsyncHandler(Looper looper) {
    // API 28 and above have the public createAsync. From API 16 the hidden (Looper, Callback,
    // boolean async) constructor is tried with async set to true. Any of the four reflection
    // failures falls through to a plain synchronous Handler.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Handler.createAsync(looper);
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      // Create an async handler through reflection. If it doesn't exist fall
      // back to using a normal handler.
      try {
        Constructor<Handler> constructor = Handler.class.getDeclaredConstructor(
            Looper.class, Handler.Callback.class, boolean.class);
        return constructor.newInstance(looper, null, true);
      } catch (IllegalAccessException ignored) {
      } catch (InstantiationException ignored) {
      } catch (NoSuchMethodException ignored) {
      } catch (InvocationTargetException ignored) {
      }
    }
    return new Handler(looper);
  }
}
