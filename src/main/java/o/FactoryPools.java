/*
 * Wraps androidx Pools with a factory that fills misses and a resetter run on every release.
 * FactoryPool.acquire takes from the inner pool or creates a new object, and release resets the
 * object and hands it back. For objects implementing Poolable, the StateHelper in-pool flag is
 * cleared on acquire and set on release. Poolable pools get a no-op resetter, and list pools get
 * one that clears the list.
 */
package o;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import androidx.core.util.Pools;

public final class FactoryPools {
    private static final Resetter<Object> NO_OP_RESETTER = new Resetter<Object>() {
        @Override
        public void reset(Object object) {
        }
    };

    /**
     * The SimplePool keeps at most n idle objects, and objects are not reset on release.
     */
    public static <T extends Poolable> Pools.Pool<T> create(int n, Factory<T> factory) {
        return FactoryPools.create(new Pools.SimplePool(n), factory);
    }

    public static <T> Pools.Pool<List<T>> createDefaultListPool() {
        return FactoryPools.createListPool(20);
    }

    /**
     * Released lists are cleared before they go back, so each acquire yields an empty list.
     */
    public static <T> Pools.Pool<List<T>> createListPool(int n) {
        return FactoryPools.create(new Pools.SimplePool(n), new Factory<List<T>>(){

            public List<T> newList() {
                return new ArrayList<T>();
            }

            @Override
            public List<T> create() {
                return this.newList();
            }
        }, new Resetter<List<T>>(){

            public void clearList(List<T> list) {
                list.clear();
            }

            @Override
            public void reset(List<T> list) {
                this.clearList(list);
            }
        });
    }

    private static <T extends Poolable> Pools.Pool<T> create(Pools.Pool<T> pool, Factory<T> factory) {
        return FactoryPools.create(pool, factory, FactoryPools.<T>noOpResetter());
    }

    private static <T> Pools.Pool<T> create(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<T>(pool, factory, resetter);
    }

    private static <T> Resetter<T> noOpResetter() {
        // The unchecked cast holds because this resetter never touches its argument.
        return (Resetter<T>) NO_OP_RESETTER;
    }

    static final class FactoryPool<T>
    implements Pools.Pool<T> {
        private final Pools.Pool<T> pool;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(Pools.Pool<T> pool, Factory<T> factory, Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            Object t = this.pool.acquire();
            // The inner pool was empty, so a fresh object is built. Level 2 is Log.VERBOSE, so the
            // message appears only when verbose logging is enabled for this tag.
            if (t == null) {
                t = this.factory.create();
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + t.getClass());
                }
            }
            if (t instanceof Poolable) {
                ((Poolable)t).getStateHelper().setInPool(false);
            }
            return (T)t;
        }

        @Override
        public boolean release(T t) {
            if (t instanceof Poolable) {
                ((Poolable)t).getStateHelper().setInPool(true);
            }
            // The resetter runs before the inner release, so it runs even if the inner pool
            // declines the object; the inner pool's boolean result is passed straight through.
            this.resetter.reset(t);
            return this.pool.release(t);
        }
    }

    public static interface Factory<T> {
        public T create();
    }

    public static interface Resetter<T> {
        public void reset(T object);
    }

    public static interface Poolable {
        public StateHelper getStateHelper();
    }

}
