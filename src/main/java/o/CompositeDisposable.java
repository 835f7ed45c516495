/*
 * Keeps disposables in a list that is created on the first add, and disposes all of them at once.
 * Once disposed, the container stays disposed, and any later add disposes its argument right away.
 * The volatile disposed flag is read first without the lock and then again inside
 * synchronized(this). Because of this, a call that races with dispose either lands in the list
 * before the list is detached, or sees the flag.
 */
package o;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * A disposable container that holds onto multiple other disposables in a list.
 */
public final class CompositeDisposable implements Disposable, DisposableContainer {

    List<Disposable> resources;

    volatile boolean disposed;

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        List<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // The list is detached under the lock and disposed outside it. A dispose() that throws
            // therefore runs with no monitor held, and the container is already marked disposed.
            disposed = true;
            set = resources;
            resources = null;
        }

        disposeList(set);
    }

    @Override
    public boolean add(Disposable d) {
        Requirements.requireNonNull(d, "d is null");
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    List<Disposable> set = resources;
                    if (set == null) {
                        set = new LinkedList<Disposable>();
                        resources = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed. The item is disposed instead of
        // stored, and false tells the caller it was not added.
        d.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable d) {
        // delete only unlinks the item. remove also disposes it, but only when delete actually
        // found and removed it.
        if (delete(d)) {
            d.dispose();
            return true;
        }
        return false;
    }

    @Override
    public boolean delete(Disposable d) {
        Requirements.requireNonNull(d, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }

            List<Disposable> set = resources;
            if (set == null || !set.remove(d)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Disposes every element of the given list and rethrows any errors collected.
     *
     * @param set the disposables to dispose, may be null
     */
    void disposeList(List<Disposable> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (Disposable o : set) {
            try {
                o.dispose();
            } catch (Throwable ex) {
                FatalErrors.checkFatal(ex);
                if (errors == null) {
                    errors = new ArrayList<Throwable>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1) {
                throw ExceptionHelper.wrapException(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }
}
