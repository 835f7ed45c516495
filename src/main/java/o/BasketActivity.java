package o;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The basket screen that a favourite order opens into (FavoriteStoreActivity): it is started with
 * the basket's store ("store"), the store's id ("storeId") and "isClickedBasket", and shows which
 * store the basket is for.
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
}
