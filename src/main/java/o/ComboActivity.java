package o;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The screen of a menu item that comes with options or as a combo (MenuActivity, and
 * ItemOptionsActivity for an item of a combo slot): it is started with the item's name
 * ("MenuName"), description ("MenuDescription") and price ("itemprice") and shows them.
 */
public class ComboActivity extends StoreActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_item);
        ((TextView) findViewById(R.id.item_name)).setText(getIntent().getStringExtra("MenuName"));
        ((TextView) findViewById(R.id.item_description)).setText(getIntent().getStringExtra("MenuDescription"));
        ((TextView) findViewById(R.id.item_price)).setText(getIntent().getStringExtra("itemprice"));
    }
}
