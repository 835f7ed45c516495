/*
 * Holds three strings returned by plain getters, and builds a PXManager from the other three
 * constructor arguments, keeping it in a private field.
 */
package o;

public class CaptchaResultCallback$CancelReason {
	private PXManager manager;
	private String first, second, third;

	public CaptchaResultCallback$CancelReason(String first, String second, String third, String id, String passengerName, String passengerContactNumber) {
		this.first = first;
		this.second = second;
		this.third = third;
		manager = new PXManager(id, passengerName, passengerContactNumber);

	}

	public String getThird() {
		return third;
	}

	public String getFirst() {
		return first;
	}

	public String getSecond() {
		return second;
	}
}
