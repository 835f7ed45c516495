/*
 * Serializable pair of a java.sql.Date and a BigDecimal amount, stored exactly as given by plain
 * accessors with no checks, so either one can be null.
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

public class AccountTransaction implements Serializable
{
    /**
     * Fixed serial ID: changing it stops earlier serialized transactions from reading back.
     */
    private static final long serialVersionUID = -8493952759039503420L;
    private Date date;
    private BigDecimal amount;

    public BigDecimal getAmount() {
        return this.amount;
    }

    public void setAmount(final BigDecimal amount) {
        this.amount = amount;
    }

    public Date getDate() {
        return this.date;
    }

    public void setDate(final Date date) {
        this.date = date;
    }
}
