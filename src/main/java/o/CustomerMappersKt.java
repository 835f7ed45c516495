/*
 * Converts a CustomerInfo into API payloads. The create payload adds both consent flags after the
 * profile fields, while the update payload carries only the profile fields.
 */
package o;

import kotlin.jvm.internal.Intrinsics;

public final class CustomerMappersKt {
    public static final CustomerData toApiCreateCustomer(CustomerInfo customerInfo, CustomerConsent customerConsent) {
        // A null receiver or a null consent fails here, before any payload is built.
        Intrinsics.checkNotNullParameter(customerInfo, "$this$toApiCreateCustomer");
        Intrinsics.checkNotNullParameter(customerConsent, "consent");
        // Argument order is name, phone, car type, car colour, licence plate, then terms before
        // age verification.
        return new CustomerData(customerInfo.getName(), customerInfo.getPhone(), customerInfo.getCarType(), customerInfo.getCarColor(), customerInfo.getLicensePlate(), customerConsent.isTermsOfService(), customerConsent.isAgeVerification());
    }

    public static final UpdateCustomerRequestData toApiUpdateCustomer(CustomerInfo customerInfo) {
        Intrinsics.checkNotNullParameter(customerInfo, "$this$toApiUpdateCustomer");
        return new UpdateCustomerRequestData(customerInfo.getName(), customerInfo.getPhone(), customerInfo.getCarType(), customerInfo.getCarColor(), customerInfo.getLicensePlate());
    }
}
