/*
 * Declares account operations that return their results through callbacks. Login, customer
 * creation, customer fetch and token login each pass an AccountInfo or an SdkError to a
 * two-argument callback. signOut reports only an SdkError, and getCustomers returns its list
 * directly.
 */
package o;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * Account operations that report either an AccountInfo or an SdkError through the given
 * callback.
 */
public interface RideSource {

  void login(CustomerInfo driverID, LoginInfo loginInfo,
      CustomerConsent consent,
      Function2<? super AccountInfo, ? super SdkError, Unit> callback);

  void createCustomer(CustomerInfo driverID, CustomerConsent consent,
      Function2<? super AccountInfo, ? super SdkError, Unit> callback);

  void fetchCustomer(CustomerInfo driverID,
      Function2<? super AccountInfo, ? super SdkError, Unit> callback);

  void loginWithToken(String driverID,
      Function2<? super AccountInfo, ? super SdkError, Unit> callback);

  List<AccountInfo> getCustomers();

  void signOut(Function1<? super SdkError, Unit> handler);
}
