package o;

import android.graphics.Bitmap;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

/** A purchasable item of a payment configuration (an eGift card type): ItemConfigParser reads it. */
@Setter
public class ItemConfig implements Serializable {
    String itemType;
    String code;
    String expirationDays;
    String label;
    String description;
    String imageUrl;
    transient Bitmap image;
    transient Bitmap thumbnail;
    String price;
    boolean customerPriceEnabled;
    String priceRangeLow;
    String priceRangeHigh;
    String initialPrice;
    List<String> priceList;
    List<Offer> styles;
    String onCardRewardWalletCode;
    String onCardRewardAmount;
    boolean onCardRewardGiftable;
}
