/*
 * Serializable payment record extending TypedRecord that marks itself with type "CC" when built.
 * It holds an email, note, currency, order id, approval flag and two Long timestamps through plain
 * accessors. Every field is a reference or boxed type, so null means not set, and no accessor
 * checks or converts values.
 */
package o;

import java.io.Serializable;

public class CardPaymentRecord extends TypedRecord implements Serializable
{
    /**
     * Fixed serial ID: changing it stops previously serialized CardPaymentRecord data from deserializing.
     */
    private static final long serialVersionUID = 7409045884971809971L;
    private String email;
    private String note;
    private String currency;
    /**
     * Timestamps are stored as given; this class defines no unit or time zone for them.
     */
    private Long createdAt;
    private Long updatedAt;
    private String orderId;
    private Boolean approved;

    public CardPaymentRecord()
    {
        // Runs after TypedRecord's constructor, so this value replaces any type the superclass
        // set.
        super.type = "CC";
    }

    public String getEmail()
    {
        return this.email;
    }
    public String getNote()
    {
        return this.note;
    }

    public String getCurrency()
    {
        return this.currency;
    }

    public Long getCreatedAt()
    {
        return this.createdAt;
    }

    public Long getUpdatedAt()
    {
        return this.updatedAt;
    }

    public String getOrderId()
    {
        return this.orderId;
    }

    /**
     * Boxed Boolean that is null until set, so unboxing it directly in a condition would throw
     * NullPointerException.
     */
    public Boolean getApproved()
    {
        return this.approved;
    }

    public void setEmail(final String email)
    {
        this.email = email;
    }
    public void setNote(final String note)
    {
        this.note = note;
    }
    public void setCurrency(final String currency)
    {
        this.currency = currency;
    }

    public void setCreatedAt(final Long createdAt)
    {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(final Long updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    public void setOrderId(final String orderId)
    {
        this.orderId = orderId;
    }

    public void setApproved(final Boolean approved)
    {
        this.approved = approved;
    }
}
