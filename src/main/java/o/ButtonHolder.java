/*
 * Holds one RecyclerView row, registers itself as that row's click listener, and keeps the row's
 * item_button child in button.
 */
package o;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

public class ButtonHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public Button button;

    public ButtonHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(this);
        button = itemView.findViewById(R.id.item_button);
    }

    @Override
    public void onClick(View v) {

    }
}
