/*
 * Serializable response carrying a result string and a list of payment methods; both fields stay
 * null until set, so getPaymentMethods may return null.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class PaymentMethodsResponse implements Serializable {
  @Exposed
  @SerializedName("result")
  private String result;
  @Exposed
  @SerializedName("paymentMethods")
  private List<PaymentMethod> paymentMethods = null;

  public String getResult() {
    return result;
  }

  public void setResult(String result) {
    this.result = result;
  }

  public List<PaymentMethod> getPaymentMethods() {
    return paymentMethods;
  }

  public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
    this.paymentMethods = paymentMethods;
  }
}
