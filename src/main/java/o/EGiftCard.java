package o;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * An eGift card: a card the shop sells (name, designs, a fixed amount or preset amounts with an
 * other amount between a minimum and a maximum) and, once picked, the buyer's choice (quantity,
 * amount, delivery date, recipient, sender and message). The screens that read it name some of
 * its parts differently; each part stands here under every name they use. It travels between the
 * screens as a parcel of its JSON form and is kept as JSON among the selected cards.
 */
@Getter
@Setter
public class EGiftCard implements Parcelable {
    /** Where the card stands among the selected cards, from 1 (GiftCardFormActivity: its position). */
    private int id;
    private String name;
    private String sku;
    private String description;
    private java.lang.Double price;
    private double total;
    private List<Attribute> attributes;
    private List<GiftCardDesign> designs;
    private String fixedAmount;
    private List<String> amounts;
    private boolean otherAmountAllowed;
    private String minAmount;
    private String maxAmount;
    /** The preset amount picked, by its index in amounts; -1 or null when none is. */
    private Integer selectedAmountIndex;
    /** An other amount typed in; null when a preset amount is picked. */
    private java.lang.Double customAmount;
    private String amountText;
    private int quantity;
    private String deliveryDate;
    private String recipientName;
    private String recipientEmail;
    private String senderName;
    private String message;

    /** A named value of the card that an order line carries as its option. */
    @Getter
    @Setter
    public static class Attribute {
        private String key;
        private String value;
    }

    // the names GiftCardActivity and CardViewModel use
    public String getAmount() { return fixedAmount; }
    public List<String> getOptions() { return amounts; }
    public boolean isEnabled() { return otherAmountAllowed; }
    public Integer getSelectedIndex() { return selectedAmountIndex; }
    public void setSelectedIndex(Integer index) { selectedAmountIndex = index; }
    public Integer getIndex() { return selectedAmountIndex; }
    public void setAmountValue(java.lang.Double amount) { customAmount = amount; }
    public java.lang.Double getNumberValue() { return customAmount; }
    public String getStringValue() { return amountText; }
    public List<GiftCardDesign> getSlides() { return designs; }
    public void setSlides(List<GiftCardDesign> slides) { designs = slides; }
    public void setDate(String date) { deliveryDate = date; }

    // the names GiftCardFormActivity and EGiftCardActivity use
    public List<GiftCardDesign> getItems() { return designs; }
    public void setPosition(int position) { id = position; }
    public String getFirstName() { return recipientName; }
    public void setFirstName(String firstName) { recipientName = firstName; }
    public String getLastName() { return senderName; }
    public void setLastName(String lastName) { senderName = lastName; }
    public String getEmail() { return recipientEmail; }
    public void setEmail(String email) { recipientEmail = email; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(new Gson().toJson(this));
    }

    public static final Creator<EGiftCard> CREATOR = new Creator<EGiftCard>() {
        @Override
        public EGiftCard createFromParcel(Parcel in) {
            return new Gson().fromJson(in.readString(), EGiftCard.class);
        }

        @Override
        public EGiftCard[] newArray(int size) {
            return new EGiftCard[size];
        }
    };
}
