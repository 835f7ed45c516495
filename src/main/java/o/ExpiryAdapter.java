/*
 * List adapter that fills one row per ExpiryItem with its thumbnail, title, subtitle and a text of
 * expiry amounts and dates. Rows handed back by the list are reused and only inflated when none is
 * given, so every field is set again for each position.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ExpiryAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<ExpiryItem> items ;

    public ExpiryAdapter(Context context, ArrayList<ExpiryItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public java.lang.Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        View rowView = convertView;

        if (rowView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = inflater.inflate(R.layout.expiry_list_item, null);
        }


        TextView titleTextView =
                rowView.findViewById(R.id.title);

        TextView expiryTextView =
                rowView.findViewById(R.id.expiry);

        TextView subtitleTextView =
                rowView.findViewById(R.id.subtitle);

        ImageView thumbnailImageView =
                rowView.findViewById(R.id.image);


        thumbnailImageView.setImageBitmap(items.get (i).getImage());


        titleTextView.setText(items.get (i).getTitle());

        subtitleTextView.setText(items.get (i).getSubtitle());

        // Cleared first because a reused row may still show the previous item's expiry text, and
        // an item with no expiries leaves it blank.
        expiryTextView.setText("");

        if(items.get (i).getExpiries()  != null){
            String expiryText = "";
            for (Expiration item : items.get (i).getExpiries() ){
                // The suffix is "s" only for amounts of 1 or less: 1 gives "1 expires on ..."
                // while 3 gives "3 expire on ...".
                String isPlural = item.getAmount().compareTo(new BigDecimal(1)) > 0 ? "" : "s";

                if(items.get (i).getExpiries().size() == 1) {

                    expiryText = "" +item.getAmount() + " expire"+isPlural+" on " + item.getExpirationDate().toString ();
                }else{
                    if(expiryText != "") {
                        // With several expiries each one becomes its own line, joined by newlines
                        // in list order; the first line has no leading newline.
                        expiryText =expiryText+"\n"+ item.getAmount() + " expire" +isPlural+" on " + item.getExpirationDate().toString();
                    }else{
                        expiryText =""+ item.getAmount() + " expire"+isPlural+" on " + item.getExpirationDate().toString();
                    }

                }
            }
            if(expiryText != "") {
                expiryTextView.setText(expiryText);
            }
        }


        return rowView;
    }


}
