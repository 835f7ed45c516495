/*
 * Builds sign-up request data from login details, passing the password twice.
 */
package o;

public final class SignUpMappingKt {
	public static final SignUpRequestData toApiSignUp(LoginInfo info) {
		return new SignUpRequestData(info.getEmail(), info.getPassword(), info.getPassword());
	}
}
