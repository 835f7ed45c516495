/*
 * Maps a held resource to a transformed one, given a context and two int arguments, and as a
 * CacheKey it also identifies the transform.
 */
package o;

import android.content.Context;

public interface ResourceTransform<T> extends CacheKey {
    ResourceHolder<T> transform(Context context, ResourceHolder<T> resource, int i, int i2);
}
