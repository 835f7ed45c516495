/*
 * JSON-annotated description of one gift group in an order: its group number, recipient, delivery
 * date, personalized from, to and message text, and the items in the group. Values are filled only
 * through setters, and toString renders the whole object through JsonMapper.
 */
package o;

import java.util.ArrayList;
import java.util.List;

public class GiftOrderInfo {

  /**
   * Boxed Integer, so an unset group number stays null instead of 0.
   */
  @SerializedName("groupNumber") @Expose private Integer groupNumber;
  @SerializedName("recipient") @Expose private Recipient recipient;
  @SerializedName("deliveryDate") @Expose private String deliveryDate;
  @SerializedName("personalizedFrom") @Expose private String personalizedFrom;
  @SerializedName("personalizedTo") @Expose private String personalizedTo;
  @SerializedName("personalizedMessage") @Expose private String personalizedMessage;
  /**
   * Starts as an empty list so a new instance has a non-null item list. setOrderItems replaces the
   * reference and can set it back to null.
   */
  @SerializedName("orderItems") @Expose private List<OrderItem> orderItems = new ArrayList<>();



  /**
   * @param groupNumber group number
   */
  public void setGroupNumber(Integer groupNumber) {
    this.groupNumber = groupNumber;
  }

  public void setRecipient(Recipient recipient) {
    this.recipient = recipient;
  }

  /**
   * @param deliveryDate Delivery date
   */
  public void setDeliveryDate(String deliveryDate) {
    this.deliveryDate = deliveryDate;
  }

  public void setPersonalizedFrom(String personalizedFrom) {
    this.personalizedFrom = personalizedFrom;
  }

  public void setPersonalizedTo(String personalizedTo) {
    this.personalizedTo = personalizedTo;
  }

  public void setPersonalizedMessage(String personalizedMessage) {
    this.personalizedMessage = personalizedMessage;
  }

  public void setOrderItems(List<OrderItem> orderItems) {
    this.orderItems = orderItems;
  }

  @Override
  public String toString()  {
    // Builds a new JsonMapper on each call and returns its JSON text for this object.
    return new JsonMapper().toJson(this);
  }
}
