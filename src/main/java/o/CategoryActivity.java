package o;

import android.os.Bundle;
import android.widget.TextView;

/**
 * The screen of one menu category (MenuActivity): it is started with the category
 * ("category", a Profile) and the name of its menu group ("categoryGroupName") and shows both.
 */
public class CategoryActivity extends StoreActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_item);
        Profile category = (Profile) getIntent().getSerializableExtra("category");
        if (category != null) {
            ((TextView) findViewById(R.id.item_name)).setText(category.getName());
        }
        ((TextView) findViewById(R.id.item_description)).setText(getIntent().getStringExtra("categoryGroupName"));
    }
}
