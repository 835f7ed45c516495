package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends LocalBinderBase implements IGetInstallReferrerService
{
    /**
     * A null binder gives null. An object of the right type found locally is returned as is. Any
     * other binder is wrapped in InstallReferrerServiceProxy.
     */
    public static IGetInstallReferrerService asInterface(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        if (queryLocalInterface instanceof IGetInstallReferrerService) {
            return (IGetInstallReferrerService)queryLocalInterface;
        }
        return new InstallReferrerServiceProxy(binder);
    }
    
    protected InstallReferrerServiceStub() {
        super(null);
    }
}
