/*
 * Serializable holder for a product's name, brand, SKU, code, category and contact list. Every
 * field can be set, but only the contact list has a getter.
 */
package o;

import java.io.Serializable;
import java.util.List;

public class ProductInfo implements Serializable {

    private String name;

    private String brand;

    private String sku;

    private String code;

    private String category;

    /**
     * The list is stored and returned as is, so changes made through either reference show up in
     * both.
     */
    private List<Contact> contacts;

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }
}
