/*
 * Serializable holder for a saved card's display and token fields. Nickname, last four, card type,
 * token type and saved card code have getter and setter pairs. Expiration month and year, type and
 * token last four have setters only, so nothing outside this class can read them here.
 */
package o;

import java.io.Serializable;

public class CardInfo implements Serializable {
	private static final long serialVersionUID = -2063460683576871007L;
	private String paymentTokenType;
	private String nickname;
	private String lastFour;
	/**
	 * Primitive ints, so month and year read as 0 until set rather than null.
	 */
	private int		 expirationMonth;
	private int expirationYear;
	private String cardType;
	private String savedCardCode;
	private String type;
	private String tokenLastFour;

	public void setExpirationMonth(int expirationMonth) {
		this.expirationMonth = expirationMonth;
	}

	public void setExpirationYear(int expirationYear) {
		this.expirationYear = expirationYear;
	}

	public String getPaymentTokenType() {
		return paymentTokenType;
	}

	public void setPaymentTokenType(String paymentTokenType) {
		this.paymentTokenType = paymentTokenType;
	}

	public String getNickname() {
		return nickname;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public String getLastFour() {
		return lastFour;
	}

	public void setLastFour(String lastFour) {
		this.lastFour = lastFour;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public String getSavedCardCode() {
		return savedCardCode;
	}

	public void setSavedCardCode(String savedCardCode) {
		this.savedCardCode = savedCardCode;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setTokenLastFour(String tokenLastFour) {
		this.tokenLastFour = tokenLastFour;
	}
}
