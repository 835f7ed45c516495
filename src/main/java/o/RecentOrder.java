package o;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

/**
 * An order the customer has placed, as the order history reads it (RecentOrderParser,
 * RecentOrderDetailsParser): its store, status, times, amounts, delivery address, items, taxes,
 * discounts, rewards, coupons and checkout fields. The ordering platforms send some values as numbers and others as text;
 * they are kept as text.
 */
@Setter
public class RecentOrder implements Serializable {
    String id;
    String orderId;
    String orderRef;
    String shortId;
    String oloId;
    String name;
    String value;
    String type;
    String mode;
    String status;
    String arrivalStatus;
    String vendorId;
    String vendorName;
    String vendorExtRef;
    String pxStoreCode;
    String posReferenceResponse;
    String billingAccountId;
    String billingAccountIds;
    String customerName;
    String customerPhone;
    String currency;
    String u;
    int appId;
    boolean editable;
    boolean favorite;
    boolean hasFeedback;
    boolean hasOloPass;
    boolean submitNow;
    String date;
    String orderDate;
    String time;
    String timeMode;
    String timePlaced;
    String submitTime;
    String readyTime;
    String eta;
    String asapLeadTime;
    int dueTimestamp;
    int creationTimestamp;
    int submitTimestamp;
    String subtotal;
    String tax;
    String total;
    String totalAmount;
    String totalFees;
    String discount;
    String customerHandoffCharge;
    Double deliveryFee;
    double tip;
    int donation;
    String deliveryMode;
    String addressId;
    String building;
    String address;
    String streetAddress;
    String address2;
    String city;
    String state;
    String zip;
    String zipCode;
    String phoneNumber;
    String specialInstructions;
    List<OrderItem> items;
    List<OrderItem> products;
    List<LineItem> taxes;
    List<LineItem> activeTaxes;
    List<Discount> discounts;
    List<Reward> rewards;
    List<Coupon> coupons;
    List<Coupon> activeCoupons;
    List<ComboItem> combos;
    List<String> customFields;
    List<NameValueField> fields;

    public void setShortId(int shortId) {
        this.shortId = String.valueOf(shortId);
    }

    public void setShortId(String shortId) {
        this.shortId = shortId;
    }

    public void setOloId(long oloId) {
        this.oloId = String.valueOf(oloId);
    }

    public void setOloId(String oloId) {
        this.oloId = oloId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = String.valueOf(vendorId);
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public void setAsapLeadTime(int asapLeadTime) {
        this.asapLeadTime = String.valueOf(asapLeadTime);
    }

    public void setAsapLeadTime(String asapLeadTime) {
        this.asapLeadTime = asapLeadTime;
    }

    public void setCustomerHandoffCharge(long customerHandoffCharge) {
        this.customerHandoffCharge = String.valueOf(customerHandoffCharge);
    }

    public void setCustomerHandoffCharge(String customerHandoffCharge) {
        this.customerHandoffCharge = customerHandoffCharge;
    }

    // The recent orders list (OrderAdapter) shows each order's name, date, price (its total) and
    // whether it is a favourite.
    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getPrice() {
        return total;
    }

    public boolean isFavorite() {
        return favorite;
    }
}
