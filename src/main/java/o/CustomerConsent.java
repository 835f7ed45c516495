/*
 * Holds two consent flags, terms of service and age verification, and compares instances by both
 * values.
 */
package o;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CustomerConsent {
    private boolean ageVerification;
    private boolean termsOfService;

    public CustomerConsent() {
        // Mask 3 sets both bits, so both flags default to false and the passed booleans are
        // ignored.
        this(false, false, 3, null);
    }

    public CustomerConsent(boolean termsOfService, boolean ageVerification) {
        this.termsOfService = termsOfService;
        this.ageVerification = ageVerification;
    }

    @Override
    public boolean equals(java.lang.Object obj) {
        if (this != obj) {
            if (obj instanceof CustomerConsent) {
                CustomerConsent customerConsent = (CustomerConsent) obj;
                if (this.termsOfService == customerConsent.termsOfService && this.ageVerification == customerConsent.ageVerification) {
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
        int terms = this.termsOfService ? 1 : 0;
        int age = this.ageVerification ? 1 : 0;
        // With terms weighted by 31, the four flag combinations hash to 0, 1, 31 and 32, so no two
        // collide.
        return (terms * 31) + age;
    }

    @Override
    public String toString() {
        return "CustomerConsent(termsOfService=" + this.termsOfService + ", ageVerification=" + this.ageVerification + ")";
    }

    public final boolean isTermsOfService() {
        return this.termsOfService;
    }

    public CustomerConsent(boolean termsOfService, boolean ageVerification, int mask, DefaultConstructorMarker marker) {
        // Bit 1 replaces termsOfService with false and bit 2 replaces ageVerification with false.
        // The marker argument is not read.
        this((mask & 1) != 0 ? false : termsOfService, (mask & 2) != 0 ? false : ageVerification);
    }

    public final boolean isAgeVerification() {
        return this.ageVerification;
    }
}
