/*
 * Holds an email and a password with value equality. The two-argument constructor rejects null for
 * either field.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class LoginInfo {
    private String email;
    private String password;

    public LoginInfo() {
        // Mask 3 swaps both arguments for empty strings, so the no-argument instance passes the
        // null checks with blank credentials.
        this(null, null, 3, null);
    }

    public LoginInfo(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof LoginInfo) {
                LoginInfo loginInfo = (LoginInfo) obj;
                if (Intrinsics.areEqual(this.email, loginInfo.email) && Intrinsics.areEqual(this.password, loginInfo.password)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String email = this.email;
        // The result is the email hash times 31 plus the password hash. A field hashes as 0 when
        // it is null.
        int result = (email != null ? email.hashCode() : 0) * 31;
        String password = this.password;
        return result + (password != null ? password.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "LoginInfo(email=" + this.email + ", password=" + this.password + ")";
    }

    public final String getEmail() {
        return this.email;
    }

    public LoginInfo(String email, String password, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces the email with an empty string and bit 2 replaces the password. The
        // marker argument is not read.
        this((mask & 1) != 0 ? "" : email, (mask & 2) != 0 ? "" : password);
    }

    public final String getPassword() {
        return this.password;
    }
}
