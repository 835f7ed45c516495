// Stand-in for the bot-protection SDK's enforcement screen (not served by any registry): called
// members only. It shows a plain notice with a close button instead of the vendor's page, and
// tells the enforcers when it closes (ENFORCE_FINISH), so the app goes on.
package lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import o.ErrorReporter;

public class EnforcerActivity extends Activity {

    public static final String EXTRA_INFO = "blockInfo";

    public static void launchActivity(BlockInfo info, Class<? extends Activity> screen) {
        Context context = ErrorReporter.getInstance().getContext();
        context.startActivity(new Intent(context, screen)
                .putExtra(EXTRA_INFO, info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(this);
        message.setText(notice());
        Button close = new Button(this);
        close.setText("Close");
        close.setOnClickListener(v -> onClose());
        layout.addView(message);
        layout.addView(close);
        setContentView(layout);
    }

    protected String notice() {
        return "Access has been blocked.";
    }

    protected void onClose() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            broadcast(new Intent("com.evreren.msdk.internal.action.ENFORCE_FINISH"));
        }
    }

    protected void broadcast(Intent intent) {
        if (ErrorReporter.getInstance().useGlobalBroadcasts()) {
            sendBroadcast(intent);
        } else {
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
        }
    }
}
