package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

/**
 * The basket screen that a favourite order opens into (FavoriteStoreActivity): it is started with
 * the basket's store ("store"), the store's id ("storeId") and "isClickedBasket", and shows which
 * store the basket is for. A store list (StoreListAdapter, under the name StoreOrderActivity) opens
 * it for the store picked there, with whether items may be added to it ("canAdd").
 */
public class BasketActivity extends StoreActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basket);
        Store store = (Store) getIntent().getSerializableExtra("store");
        if (store != null) {
            ((TextView) findViewById(R.id.ellipsis_text)).setText(store.getName());
        }
    }

    public static void start(Activity activity, Store store, boolean isClickedBasket, boolean canAdd) {
        activity.startActivity(new Intent(activity, BasketActivity.class).putExtra("store", store)
                .putExtra("isClickedBasket", isClickedBasket).putExtra("canAdd", canAdd));
    }

    /** The store picked in a list shown over this screen becomes the selected store. */
    public void showStore(Store store) {
        saveSelectedStore(store);
        ((TextView) findViewById(R.id.ellipsis_text)).setText(store.getName());
    }
}
