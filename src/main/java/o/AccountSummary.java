/*
 * Serializable holder for an account's approval flag, balance, limit, available amount and
 * transaction list. Only the transactions have a getter; the other fields can be set but not read
 * back through this class.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class AccountSummary implements Serializable {

  private static final long serialVersionUID = 7376917671635436422L;
  private java.lang.Boolean approved;
  private BigDecimal balance;
  private BigDecimal limit;
  private BigDecimal available;
  private List<AccountTransaction> transactions;

  public void setApproved(Boolean approved) {
    this.approved = approved;
  }

  public void setBalance(BigDecimal balance) {
    this.balance = balance;
  }

  public void setLimit(BigDecimal limit) {
    this.limit = limit;
  }

  public void setAvailable(BigDecimal available) {
    this.available = available;
  }

  public List<AccountTransaction> getTransactions() {
    return transactions;
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through getTransactions.
   */
  public void setTransactions(List<AccountTransaction> transactions) {
    this.transactions = transactions;
  }


}
