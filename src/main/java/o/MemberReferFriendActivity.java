package o;

import android.app.Activity;

/** A screen the order-ahead home's menu (HomeMenuAdapter) opens; the first commit holds nothing of it but the name. */
public class MemberReferFriendActivity extends Activity {
}
