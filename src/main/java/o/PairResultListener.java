/*
 * Receives two values of different types together in one callback.
 */
package o;

public interface PairResultListener
{
    void onResult(final DiskLruCache$3 first, final trimToSize second);
}
