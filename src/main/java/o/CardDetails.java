/*
 * Holds one saved payment card's details and its holder's name, contact and address data as a
 * Serializable bean, with each annotated field tied to a JSON key. Several facts appear under more
 * than one key, such as lastFour, tokenLastFour and last_four_digits, or month and year beside
 * expirationMonth and expirationYear. Each key fills its own field independently. toString renders
 * the object as JSON through JsonConverter instead of listing fields.
 */
package o;

import java.io.Serializable;
import java.util.List;

import lombok.Setter;

public class CardDetails implements Serializable {

	@JsonName(value = "lastFour")
	@Exposed
	private String lastFour;
	@JsonName(value = "nickname")
	@Exposed
	private String nickname;

	private String comment;

	private String memo;
	@JsonName(value = "month")
	@Exposed
	private Integer month;
	@JsonName(value = "country")
	@Exposed
	private String country;
	@JsonName(value = "state")
	@Exposed
	private String state;
	/**
	 * Starts null rather than empty, and this class declares no getter or setter for it; its
	 * elements are untyped Objects.
	 */
	@JsonName(value = "errors")
	@Exposed
	private List<java.lang.Object> errors = null;
	@JsonName(value = "city")
	@Exposed
	private String city;
	@JsonName(value = "paymentTokenType")
	@Exposed
	private String paymentTokenType;
	/**
	 * Also starts null and has no accessor in this class.
	 */
	@JsonName(value = "defaultUsages")
	@Exposed
	private List<String> defaultUsages = null;
	@JsonName(value = "token")
	@Exposed
	private String token;
	@JsonName(value = "full_name")
	@Exposed
	private String fullName;
	@JsonName(value = "address2")
	@Exposed
	private String address2;
	@JsonName(value = "email")
	@Exposed
	private String email;
	@JsonName(value = "year")
	@Exposed
	private Integer year;
	@JsonName(value = "savedCardCode")
	@Exposed
	private String savedCardCode;
	@JsonName(value = "tokenLastFour")
	@Exposed
	private String tokenLastFour;
	@JsonName(value = "subscription")
	@Exposed
	private Boolean subscription;
	/**
	 * Holds the card_type key, apart from cardType below, which holds the cardType key;
	 * getCardTypeId and getCardType each read only their own field.
	 */
	@JsonName(value = "card_type")
	@Exposed
	private String cardTypeId;
	@JsonName(value = "type")
	@Exposed
	private String type;
	@JsonName(value = "expirationMonth")
	@Exposed
	private Integer expirationMonth;
	@JsonName(value = "expirationYear")
	@Exposed
	private Integer expirationYear;
	@JsonName(value = "first_name")
	@Exposed
	private String firstName;
	@JsonName(value = "phone_number")
	@Exposed
	private String phoneNumber;
	/**
	 * A third last-four value beside lastFour and tokenLastFour; no getter falls back to another
	 * when its own field is null.
	 */
	@JsonName(value = "last_four_digits")
	@Exposed
	private String lastFourDigits;
	@JsonName(value = "last_name")
	@Exposed
	private String lastName;
	@JsonName(value = "cardType")
	@Exposed
	private String cardType;
	/**
	 * Typed as Object, so any value type can land here; getZip returns it as is, and callers must
	 * check its type before casting.
	 */
	@JsonName(value = "zip")
	@Exposed
	private java.lang.Object zip;
	/** An account's billing details and its primary card (CardDetailsParser). */
	@Setter
	private BillingInfo fields;
	/**
	 * Lombok generates setPrimaryCardNumber, but no getter is declared for this field.
	 */
	@Setter
	private Card primaryCardNumber;

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	/**
	 * Boxed Integer and Boolean fields stay null when never set, so unboxing a getter's result to
	 * int or boolean then throws NullPointerException.
	 */
	public Integer getExpirationMonth() {
		return expirationMonth;
	}

	public void setExpirationMonth(Integer expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public Integer getExpirationYear() {
		return expirationYear;
	}

	public void setExpirationYear(Integer expirationYear) {
		this.expirationYear = expirationYear;
	}

	public String getLastFour() {
		return lastFour;
	}

	public void setLastFour(String lastFour) {
		this.lastFour = lastFour;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * paymentTokenType can be set, but this class declares no getter for it.
	 */
	public void setPaymentTokenType(String paymentTokenType) {
		this.paymentTokenType = paymentTokenType;
	}

	public String getSavedCardCode() {
		return savedCardCode;
	}

	public void setSavedCardCode(String savedCardCode) {
		this.savedCardCode = savedCardCode;
	}

	public String getTokenLastFour() {
		return tokenLastFour;
	}

	public void setTokenLastFour(String tokenLastFour) {
		this.tokenLastFour = tokenLastFour;
	}

	public Boolean getSubscription() {
		return subscription;
	}

	public void setSubscription(Boolean subscription) {
		this.subscription = subscription;
	}

	/**
	 * From here on, the getters for these fields have no matching setter in this class.
	 */
	public String getState() {
		return state;
	}

	public String getEmail() {
		return email;
	}

	public String getLastFourDigits() {
		return lastFourDigits;
	}

	public String getCardTypeId() {
		return cardTypeId;
	}

	public Integer getMonth() {
		return month;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public String getCity() {
		return city;
	}

	public String getAddress2() {
		return address2;
	}

	public Integer getYear() {
		return year;
	}

	public java.lang.Object getZip() {
		return zip;
	}

	public String getToken() {
		return token;
	}

	public String getCountry() {
		return country;
	}

	public String getFullName() {
		return fullName;
	}

	@Override
	public String toString() {
		// Builds a fresh JsonConverter on every call, so the string reflects the field values at
		// that moment.
		return new JsonConverter().toJson(this);
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}
}
