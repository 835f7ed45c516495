/*
 * Steps a price selection back by one for a single child row. It lowers the CartItem's
 * selectedIndex and writes the previous entry's name and formatted price to the two given
 * TextViews and to the group's entries in SelectionStore.
 */
package o;

import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

class PreviousItemClickListener implements View.OnClickListener {
    final MenuExpandableAdapter adapter;
    final CartItem item;
    final TextView valueView1;
    final ArrayList<PriceLine> options;
    final int groupPos;
    final TextView valueView2;


    PreviousItemClickListener(MenuExpandableAdapter adapter, CartItem item, TextView valueView1, ArrayList<PriceLine> options, int groupPos, TextView valueView2){
        this.adapter = adapter;
        this.item = item;
        this.valueView1 = valueView1;
        this.options = options;
        this.groupPos = groupPos;
        this.valueView2 = valueView2;

    }



    @Override
    public void onClick(View v) {
        // At index 0, posi is -1 and nothing changes; e.g. index 2 moves to entry 1.
        int posi = item.getSelectedIndex() - 1;
        if(posi > -1){

            item.setSelectedIndex(posi);
            valueView1.setText(options.get(posi).getName());
            SelectionStore.selectedOptions.put(groupPos, options.get(posi).getName());
            SelectionStore.selectedPrices.put(groupPos, String.valueOf("($ "+options.get(posi).getPrice()+")"));
            valueView2.setText(String.valueOf("($ "+options.get(posi).getPrice()+")"));

        }
    }
}
