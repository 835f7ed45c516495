/*
 * Wraps a Bundle reply by extracting its nested "data" bundle and is never cached.
 */
package o;

import android.os.Bundle;

final class BundleRequest extends MessageRequest<Bundle>{

    BundleRequest(int i, int j, Bundle bundle)
    {
        super(i, 1, bundle);
    }

    @Override
    final void deliverResult(Bundle bundle)
    {
        Bundle bundle1 = bundle.getBundle("data");
        // A missing "data" entry yields Bundle.EMPTY, so the result is never null.
        if(bundle1 == null)
            bundle1 = Bundle.EMPTY;
        setResult(bundle1);
    }

    @Override
    final boolean isCacheable()
    {
        return false;
    }
}
