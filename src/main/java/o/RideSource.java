package o;

import java.util.List;

/**
 * Account operations that report either an AccountInfo or an ErrorResponse2 through the given
 * callback.
 */
public interface RideSource {

  void logIn(CustomerInfo driverID, LoginInfo loginInfo,
      CustomerConsent consent,
      ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback);

  void createAccount(CustomerInfo driverID, CustomerConsent consent,
      ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback);

  void loadAccount(CustomerInfo driverID,
      ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback);

  /**
   * Unlike the other calls, this one takes the driver ID as a plain String.
   */
  void findAccount(String driverID,
      ItemCallback<? super AccountInfo, ? super ErrorResponse2, Unit> callback);

  List<AccountInfo> getAccounts();

  void setErrorHandler(Cancellable<? super ErrorResponse2, Unit> handler);
}
