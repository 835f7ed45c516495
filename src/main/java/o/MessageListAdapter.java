/*
 * Keeps the messages and a second list of Booleans, one per position, which setMessages rebuilds
 * and getView both reads and writes. getView reuses convertView when one is given, fills in text
 * and sender only for ChatMessage entries, and ties each row's check box to the state at its
 * position. getCheckedStates returns the live list, so its entries change as boxes are toggled.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The inbox rows of MessagesActivity: each message's text and sender with a check box. The checked
 * states line up with the positions, and the delete button deletes the checked messages.
 */
public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private List<Message> messages = new ArrayList<>();
    private final List<Boolean> checkedStates = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    /** A new list: every message starts unchecked. */
    public void setMessages(List<Message> messages) {
        // The list is kept as given, not copied, so after changing its size a caller must call
        // setMessages again to keep one state per message.
        this.messages = messages;
        checkedStates.clear();
        for (int i = 0; i < messages.size(); i++) {
            checkedStates.add(false);
        }
    }

    public List<Boolean> getCheckedStates() {
        return checkedStates;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return messages.get(position).getId();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.message_list_item, parent, false);
        Message message = messages.get(position);
        TextView text = row.findViewById(R.id.message_text);
        TextView sender = row.findViewById(R.id.message_sender);
        // A plain Message sets no text, so a recycled row keeps whatever text it showed before.
        if (message instanceof ChatMessage) {
            text.setText(((ChatMessage) message).getMessage());
            sender.setText(((ChatMessage) message).getSenderName());
        }
        CheckBox check = row.findViewById(R.id.message_check);
        // The old listener is removed first, so that setChecked on a recycled row does not write
        // into the state of the row's previous position.
        check.setOnCheckedChangeListener(null);
        check.setChecked(checkedStates.get(position));
        check.setOnCheckedChangeListener((button, checked) -> checkedStates.set(position, checked));
        return row;
    }
}
