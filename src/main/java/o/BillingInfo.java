package o;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

/**
 * A customer's billing details as BillingInfoJson reads and writes them; and the payer of an eGift
 * order: the details the paying card's service gives (name, address, phone, card type and last
 * four digits) that the cart shows, CardViewModel sends and the order summary shows.
 */
@Getter
@Setter
public class BillingInfo implements Serializable {
    private Boolean optIn;
    private String salutation;
    private String firstName;
    private String lastName;
    private String companyName;
    private String email;
    private String address1;
    private String address2;
    private String city;
    private String stateProvince;
    private String postalCode;
    private String phone;
    private String fax;
    private String mobilePhone;
    private Date dateOfBirth;
    private Date anniversaryDate;
    private String country;
    private String passwordHintQuestion;
    private String passwordHintAnswer;
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    private String username;
    private String password;
    private Boolean emailVerified;
    private String name;
    private String middleName;
    private String address;
    private String state;
    private String zipCode;
    private String phoneNumber;
    private String countryCode;
    private String countryIso;
    private String cardType;
    private String lastFourDigits;
    private String token;
    private java.lang.Double amount;
    private boolean isDefault;
    private String senderName;
    private String senderDetail;
    private String transactionId;
    private String accountNumber;
}
