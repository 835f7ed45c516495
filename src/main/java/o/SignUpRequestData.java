/*
 * Value class holding the three strings of a sign-up form, each required to be non-null at
 * construction. equals and hashCode use all three fields in order, so two instances match only
 * when email, password and confirmation all match.
 */
package o;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class SignUpRequestData {
    private final String email;
    private final String password;
    /**
     * The annotation sets the serialized key to password_confirmation, while the other two fields
     * keep their own names as keys.
     */
    @SerializedName("password_confirmation")
    private final String passwordConfirmation;

    public SignUpRequestData(String email, String password, String passwordConfirmation) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(passwordConfirmation, "passwordConfirmation");
        this.email = email;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference match returns true at once. Null or another class fails instanceof, and
        // the rest compares field by field with null-safe equality.
        if (this != obj) {
            if (obj instanceof SignUpRequestData) {
                SignUpRequestData signUpRequestData = (SignUpRequestData) obj;
                if (Intrinsics.areEqual(this.email, signUpRequestData.email) && Intrinsics.areEqual(this.password, signUpRequestData.password) && Intrinsics.areEqual(this.passwordConfirmation, signUpRequestData.passwordConfirmation)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        int i = 0;
        // Fields fold in order as (email*31 + password)*31 + confirmation. For example, "a", "b"
        // and "c" (97, 98, 99) give (97*31+98)*31+99 = 96354.
        int hashCode = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        int hashCode2 = (hashCode + (password != null ? password.hashCode() : 0)) * 31;
        String passwordConfirmation = this.passwordConfirmation;
        if (passwordConfirmation != null) {
            i = passwordConfirmation.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return "SignUpRequestData(email=" + this.email + ", password=" + this.password + ", passwordConfirmation=" + this.passwordConfirmation + ")";
    }
}
