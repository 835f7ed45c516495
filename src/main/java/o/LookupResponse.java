package o;

/** The customer lookup's answer (CustomerLookupTask): the customer with the mobile number on file. */
public class LookupResponse {
    private final Customer customer;

    public LookupResponse(String mobileNumber) {
        this.customer = new Customer(mobileNumber);
    }

    public Customer getCustomer() {
        return customer;
    }

    public static class Customer {
        private final String mobileNumber;

        Customer(String mobileNumber) {
            this.mobileNumber = mobileNumber;
        }

        public String getMobileNumber() {
            return mobileNumber;
        }
    }
}
