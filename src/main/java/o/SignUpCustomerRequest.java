/*
 * Envelope that nests sign-up data under a single field named data, so a reflective serializer
 * gives the body one data key. Equality, hash and text form all delegate to that inner value.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class SignUpCustomerRequest {
    private final SignUpRequestData data;

    public SignUpCustomerRequest(SignUpRequestData signUpRequestData) {
        Intrinsics.checkNotNullParameter(signUpRequestData, "data");
        this.data = signUpRequestData;
    }

    @Override
    public boolean equals(Object obj) {
        // A same-reference match returns true at once. Null or another type fails instanceof and
        // returns false.
        if (this != obj) {
            if (obj instanceof SignUpCustomerRequest) {
                if (Intrinsics.areEqual(this.data, ((SignUpCustomerRequest) obj).data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SignUpRequestData signUpRequestData = this.data;
        // The constructor rejects null, so the 0 branch is not reached through it, and the hash
        // equals the inner hash.
        return signUpRequestData != null ? signUpRequestData.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "SignUpCustomerRequest(data=" + this.data + ")";
    }
}
