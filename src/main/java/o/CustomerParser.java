/*
 * Builds a CustomerContact from a JSON object; only when the runtime-resolved "read" call returns
 * AppConstants.OrderingPlatform.OPENDINING are its id, email, names and delivery addresses copied,
 * otherwise an empty contact is returned. Each entry of the "addresses" array becomes one
 * DeliveryAddress, and the resulting list is stored on the contact. invokeHidden resolves a class
 * through ClassResolver and calls a named static method on it, with sneakyThrow rethrowing the
 * underlying exception unchecked.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class CustomerParser {
    public static CustomerContact parse(JSONObject object) {
        CustomerContact customerInfo = new CustomerContact();
        invokeHidden("MediaBrowserCompat$CustomActionResultReceiver");

        // Compared by reference with ==, so only that exact constant instance selects this branch.
        if (invokeHidden("read") == AppConstants.OrderingPlatform.OPENDINING) {
            // optLong and optString turn missing keys into 0 and an empty string, so absent fields
            // do not throw.
            customerInfo.setId(object.optLong("id"));
            customerInfo.setEmail(object.optString("email"));
            customerInfo.setName(object.optString("name"));
            customerInfo.setFirstName(object.optString("first_name"));
            customerInfo.setLastName(object.optString("last_name"));

            List<DeliveryAddress> addressInfoList = new ArrayList<>();
            JSONArray addresses = object.optJSONArray("addresses");
            JSONObject addressesObject;
            DeliveryAddress addressInfo;
            if (addresses != null) {
                for (int i = 0; i < addresses.length(); i++) {
                    addressInfo = new DeliveryAddress();
                    addressesObject = addresses.optJSONObject(i);
                    addressInfo.setId(addressesObject.optString("id"));
                    addressInfo.setAddress(addressesObject.optString("address"));
                    addressInfo.setAddressLine2(addressesObject.optString("address_line_2"));
                    addressInfo.setSpecialInstructions(addressesObject.optString("special_instructions"));
                    addressInfo.setZip(addressesObject.optString("zip"));
                    addressInfo.setCompany(addressesObject.optString("company"));
                    addressInfo.setLabel(addressesObject.optString("label"));
                    addressInfoList.add(addressInfo);
                }
            }
            // The list is set even when "addresses" is missing or empty, in which case the contact
            // gets an empty list.
            customerInfo.setAddresses(addressInfoList);
        }
        return customerInfo;
    }

    // Calls a no-argument static method on a class resolved at runtime and rethrows what the call throws.
    private static Object invokeHidden(String methodName) {
        try {
            return ((Class<?>) ClassResolver.resolve(38, 4, (char) 26676))
                    .getMethod(methodName)
                    .invoke(null);
        } catch (Throwable e) {
            // invoke wraps the target method's exception; its cause is rethrown so callers see the
            // original error.
            Throwable cause = e.getCause();
            throw sneakyThrow(cause != null ? cause : e);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, propagate without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
