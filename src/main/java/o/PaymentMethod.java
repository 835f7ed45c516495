package o;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

/**
 * A payment method: a stored method of a payment gateway transaction (TransactionResponseParser),
 * the tokenised card an eGift order pays with (CardViewModel) and a saved card by its code
 * (PaymentMethodJsonWriter).
 */
@Getter
@Setter
public class PaymentMethod implements Serializable, PaymentModel {
    String token;
    String blankFieldOne;
    String blankFieldTwo;
    String storageState;
    String email;
    String createdAt;
    String updatedAt;
    String paymentMethodType;
    String firstName;
    String lastName;
    String fullName;
    String cardType;
    String lastFourDigits;
    String firstSixDigits;
    int month;
    int year;
    String address1;
    String address2;
    String city;
    String state;
    String zip;
    String country;
    String phoneNumber;
    boolean eligibleForCardUpdater;
    String shippingAddress1;
    String shippingAddress2;
    String shippingCity;
    String shippingState;
    String shippingZip;
    String shippingCountry;
    String shippingPhoneNumber;
    String company;
    String verificationValue;
    String number;
    String fingerprint;
    String type;
    String savedCardCode;
    String lastFour;
    boolean retained;
    String method;
}
