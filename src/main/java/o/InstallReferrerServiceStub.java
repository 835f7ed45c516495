package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends writeFrame implements nGetGuideFrame
{
    /**
     * A null binder gives null. An object of the right type found locally is returned as is. Any
     * other binder is wrapped in sameEdgesAs.
     */
    public static nGetGuideFrame asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (queryLocalInterface instanceof nGetGuideFrame) {
            return (nGetGuideFrame)queryLocalInterface;
        }
        return new sameEdgesAs(binder);
    }
    
    protected InstallReferrerServiceStub() {
        super(null);
    }
}
