/*
 * Parses two inbox messages from a JSON array through ChatMessageJson.fromJson and hands them to a
 * MessageListAdapter. It then ticks the checkbox in the second row and expects
 * MessagesActivity.checkedMessageIds to return only that message's code. Reloading the same list
 * into the adapter must leave the row unchecked again.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.view.View;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Inbox messages read from the service's JSON; the checked ones are those the delete button deletes. */
@RunWith(RobolectricTestRunner.class)
public class InboxTest {

    @Test
    public void checkedMessagesAreTheOnesToDelete() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The second object has no senderName, so parsing must succeed with that field absent. Its
        // code 12 is what later comes back as the id 12L.
        JSONArray json = new JSONArray("[{\"code\":11,\"message\":\"Welcome\",\"senderName\":\"Store\"},"
                + "{\"code\":12,\"message\":\"Double points today\"}]");
        List<Message> messages = new ArrayList<>();
        for (int i = 0; i < json.length(); i++) {
            messages.add(ChatMessageJson.fromJson(json.getJSONObject(i)));
        }
        // setMessages has to come before getView, because the row built for position 1 reads from
        // the list the adapter holds.
        MessageListAdapter adapter = new MessageListAdapter(context);
        adapter.setMessages(messages);

        // Ticking the checkbox of the row built for position 1 is how a check reaches the adapter.
        // checkedMessageIds then reads it back from the adapter alone, with no view passed in.
        View row = adapter.getView(1, null, new FrameLayout(context));
        ((CheckBox) row.findViewById(R.id.message_check)).setChecked(true);

        // the ids the delete button collects
        assertEquals(List.of(12L), MessagesActivity.checkedMessageIds(adapter));

        // a reloaded inbox starts with nothing checked
        adapter.setMessages(messages);
        assertFalse(adapter.getCheckedStates().get(1));
    }
}
