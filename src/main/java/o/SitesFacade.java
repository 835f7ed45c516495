package o;

import android.content.Context;

public final class SitesFacade {
    private final Context context;

    public SitesFacade(Context context2) {
        Preconditions2.checkParameterNotNull(context2, "context");
        Context applicationContext = context2.getApplicationContext();
        Preconditions2.checkValueNotNull(applicationContext, "context.applicationContext");
        this.context = applicationContext;
    }

    /**
     * A new manager and repository are built on every call.
     */
    public final CustomerManager getCustomerManager() {
        return new CustomerManager(RepositoryProvider.INSTANCE.provideRideSource(this.context));
    }

    public final AccountInfo getAccount() {
        return getCustomerManager().getAccount();
    }

    public final void updateCustomer(CustomerInfo customerInfo, boolean pinPush, boolean phonePush, String username, String password, ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback) {
        Preconditions2.checkParameterNotNull(customerInfo, "customerInfo");
        // The plain update is used only when both username and password are null or blank.
        if (username == null || StringHelpers.isBlank(username)) {
            if (password == null || StringHelpers.isBlank(password)) {
                getCustomerManager().updateCustomer(customerInfo, new CustomerConsent(pinPush, phonePush), callback);
                return;
            }
        }
        CustomerManager customerManager = getCustomerManager();
        // When only one credential is given, the other must still be non-null. For example,
        // username "a" with password null throws, while username "" with password "x" logs in with
        // an empty username.
        if (username == null) {
            Preconditions2.throwNullPointer();
        }
        if (password == null) {
            Preconditions2.throwNullPointer();
        }
        customerManager.updateCustomerWithLogin(customerInfo, new LoginInfo(username, password), new CustomerConsent(pinPush, phonePush), callback);
    }

    public final void loginWithToken(String token, ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback) {
        Preconditions2.checkParameterNotNull(token, "token");
        getCustomerManager().loginWithToken(token, callback);
    }

    public final void createAccount(CustomerInfo customerInfo, ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback) {
        Preconditions2.checkParameterNotNull(customerInfo, "customerInfo");
        getCustomerManager().createAccount(customerInfo, callback);
    }

    public final void cancel(Cancellable<? super ErrorResponse2, Unit> callback) {
        getCustomerManager().cancel(callback);
    }
}
