/*
 * Request model for a checkout. Callers fill its fields through setters, and toString turns the
 * whole object into JSON through JsonMapper. Each field is marked @Exposed and carries a @JsonKey
 * that names its JSON key. The class has no getters, so the JSON string is the only way the values
 * leave the object. All fields use boxed types, so a field that was never set stays null rather
 * than 0 or false.
 */
package o;

import java.util.List;

public class CheckoutRequest {

    @JsonKey(value = "merchantId")
    @Exposed
    private Integer merchantId;
    @JsonKey(value = "cardTemplateCode")
    @Exposed
    private Integer cardTemplateCode;
    @JsonKey(value = "programType")
    @Exposed
    private String programType;
    @JsonKey(value = "paymentMethod")
    @Exposed
    private PaymentMethod paymentMethod;
    @JsonKey(value = "billingContact")
    @Exposed
    private Contact billingContact;
    @JsonKey(value = "billingAddress")
    @Exposed
    private Address billingAddress;
    @JsonKey(value = "shippingSameAsBilling")
    @Exposed
    private Boolean shippingSameAsBilling;
    /**
     * The price is a java.lang.Double, so a total that was never set is null, not 0.0.
     */
    @JsonKey(value = "totalPrice")
    @Exposed
    private java.lang.Double totalPrice;
    @JsonKey(value = "promotionItemCount")
    @Exposed
    private Integer promotionItemCount;
    /**
     * The list starts as null, not as an empty list, so a request with no groups set holds null
     * here.
     */
    @JsonKey(value = "orderItemGroups")
    @Exposed
    private List<GiftOrderInfo> orderItemGroups = null;

    public void setMerchantId(Integer merchantId) {
        this.merchantId = merchantId;
    }

    public void setCardTemplateCode(Integer cardTemplateCode) {
        this.cardTemplateCode = cardTemplateCode;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public void setBillingContact(Contact billingContact) {
        this.billingContact = billingContact;
    }

    public void setBillingAddress(Address billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setShippingSameAsBilling(Boolean shippingSameAsBilling) {
        this.shippingSameAsBilling = shippingSameAsBilling;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setTotalPrice(java.lang.Double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setPromotionItemCount(Integer promotionItemCount) {
        this.promotionItemCount = promotionItemCount;
    }

    /**
     * The caller's list is kept by reference, so later changes to that list appear in the next
     * toString output.
     */
    public void setOrderItemGroups(List<GiftOrderInfo> orderItemGroups) {
        this.orderItemGroups = orderItemGroups;
    }

    @Override
    public String toString() {
        // A new JsonMapper is built on every call, so each toString serializes the fields as they
        // are at that moment.
        return new JsonMapper().toJson(this);
    }

}
