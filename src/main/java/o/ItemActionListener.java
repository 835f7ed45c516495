package o;

/** The screen of an address book (RecordAdapter's host): told to delete, edit or update an entry. */
public interface ItemActionListener {
    void onDeleteItem(String addressId);

    void onEditItem(Contact contact);

    void onUpdateItem(String addressId, DeliveryAddress address);
}
