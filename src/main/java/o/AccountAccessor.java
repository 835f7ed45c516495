/*
 * Binder interface for fetching an Account across processes. Stub.asInterface returns the
 * in-process implementation when the binder has one registered under the descriptor, and otherwise
 * wraps the binder in Proxy. Proxy.getAccount sends transaction code 2 and reads a typed Account
 * from the reply. On the serving side, dispatchTransaction answers code 2 by calling the
 * subclass's getAccount and writing the result back.
 */
package o;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface AccountAccessor extends IInterface {

    Account getAccount() throws RemoteException;

    abstract class Stub extends BaseBinder implements AccountAccessor {

        public Stub() {
            super("com.google.android.gms.common.internal.IAccountAccessor");
        }

        public static AccountAccessor asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
            if (localInterface instanceof AccountAccessor) {
                return (AccountAccessor) localInterface;
            }
            return new Proxy(iBinder);
        }

        @Override
        public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Only code 2 is served; any other code returns false without writing anything to
            // reply.
            if (code != 2) {
                return false;
            }
            Account account = getAccount();
            // The no-exception header goes in before the account, so the account follows it in the
            // reply.
            reply.writeNoException();
            ParcelHelper.writeTypedObject(reply, account);
            return true;
        }

        public static final class Proxy extends RemoteServiceProxy implements AccountAccessor {
            Proxy(IBinder iBinder) {
                super(iBinder, "com.google.android.gms.common.internal.IAccountAccessor");
            }

            @Override
            public final Account getAccount() throws RemoteException {
                Parcel reply = transactWithReply(2, newRequestParcel());
                Account account = ParcelHelper.readTypedObject(reply, Account.CREATOR);
                // The account is read out before the reply parcel is recycled, since a recycled
                // parcel must not be read again.
                reply.recycle();
                return account;
            }
        }
    }

}
