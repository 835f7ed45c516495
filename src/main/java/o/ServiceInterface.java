/*
 * Adds no methods to Android's IInterface, the binder interface base type.
 */
package o;

import android.os.IInterface;

public interface ServiceInterface
    extends IInterface
{
}
