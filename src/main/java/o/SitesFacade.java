/*
 * Customer-account operations built on CustomerManager, holding only the application context. Each
 * call builds a new CustomerManager over RepositoryProvider.provideRideSource, which runs the
 * probe step and creates a CustomerRepository, so no manager state persists here between calls.
 * Results arrive through the callbacks.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

public final class SitesFacade {
    private final Context context;

    public SitesFacade(Context context2) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Context applicationContext = context2.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.context = applicationContext;
    }

    public final CustomerManager getCustomerManager() {
        return new CustomerManager(RepositoryProvider.INSTANCE.provideRideSource(this.context));
    }

    public final AccountInfo getAccount() {
        return getCustomerManager().getAccountInfo();
    }

    public final void updateCustomer(CustomerInfo customerInfo, boolean pinPush, boolean phonePush, String username, String password, Function2<? super AccountInfo, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // Consent is saved on its own only when both username and password are null or blank;
        // otherwise a customer with login credentials is created.
        if (username == null || StringsKt.isBlank(username)) {
            if (password == null || StringsKt.isBlank(password)) {
                getCustomerManager().saveConsent(customerInfo, new CustomerConsent(pinPush, phonePush), callback);
                return;
            }
        }
        CustomerManager customerManager = getCustomerManager();
        // This is reached when at least one credential is usable. A null partner, such as username
        // "a" with password null, throws here, while a blank but non-null one passes through.
        if (username == null) {
            Intrinsics.throwNpe();
        }
        if (password == null) {
            Intrinsics.throwNpe();
        }
        customerManager.createCustomer(customerInfo, new LoginInfo(username, password), new CustomerConsent(pinPush, phonePush), callback);
    }

    public final void loginWithToken(String token, Function2<? super AccountInfo, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(token, "token");
        getCustomerManager().loginWithToken(token, callback);
    }

    public final void createAccount(CustomerInfo customerInfo, Function2<? super AccountInfo, ? super SdkError, Unit> callback) {
        Intrinsics.checkNotNullParameter(customerInfo, "customerInfo");
        // Delegates to CustomerManager.updateCustomer with no login or consent data.
        getCustomerManager().updateCustomer(customerInfo, callback);
    }

    public final void cancel(Cancellable<? super SdkError, Unit> callback) {
        // Installs the callback as the error listener of a manager that is built fresh for this
        // call.
        getCustomerManager().setErrorListener(callback);
    }
}
