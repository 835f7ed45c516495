/*
 * A serializable customer record: id, name, email, first and last name, and a list of delivery
 * addresses. Each field is set through a setter, and of them only the address list is read back,
 * through getList.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class CustomerContact implements Serializable {
    /**
     * Changing this value stops previously serialized CustomerContact objects from deserializing.
     */
    private static final long serialVersionUID = 7231687630106895689L;

    /**
     * A primitive long, so it reads 0 until setId runs.
     */
    private long id;
    private String name;
    private String email;
    private String firstName;
    private String lastName;
    private List<DeliveryAddress> addresses;

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setAddresses(List<DeliveryAddress> addresses) {
        // The list is kept as passed, not copied, so later changes to the caller's list show
        // through getList.
        this.addresses = addresses;
    }

    /** The saved delivery addresses (AddDeliveryAddressActivity). */
    public List<DeliveryAddress> getList() {
        return addresses;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }
}
