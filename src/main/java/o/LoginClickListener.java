/*
 * Click handler for a multi-account login. A reflective static call turns the configured position
 * text into an account number, and the handler fetches that account's entry. The entry's two check
 * values go, together with the activity, to the same reflective check used for the default
 * account. SsoActivity is started, carrying the account number as an extra, only when the check
 * returns true and the entry's launch value is non-empty. Any failure is rethrown unchecked.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

/**
 * 複数アカウントの情報を確認し、SsoActivity に遷移するクリックリスナ
 */
class LoginClickListener implements View.OnClickListener {
    // 呼び出し元の DebugActivity
    final DebugActivity activity;

    /**
     * コンストラクタ
     */
    LoginClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            String positionText = activity.getResources().getString(R.string.multi_account_position);
            int accountNumber;
            try {
                java.lang.Object[] args = {positionText};
                // The boxed Integer result is unboxed into an int, so a null return fails with
                // NullPointerException before any account lookup.
                accountNumber = (Integer) ((java.lang.Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("MediaMetadataCompat", String.class).invoke(null, args);
            } catch (Throwable e) {
                // リフレクション呼び出しで発生した元の例外を投げ直す
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // アカウント情報の取得
            SsoApiEntry accountInfo = StandardActionsParsingUtilities.getInstance().getEntry(accountNumber);

            // 変数の準備

            boolean isBadgeApp = activity.getResources().getBoolean(R.bool.multi_account_badge_app);
            String dat = accountInfo.getFirstCheckValue();
            String dau = accountInfo.getSecondCheckValue();

            boolean isSuccess;
            try {
                java.lang.Object[] args = {activity, true, isBadgeApp, dat, dau};
                isSuccess = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // 確認に成功し、getLaunchValue() の値が空でない場合のみ遷移する
            if (isSuccess &&
                    !TextUtils.isEmpty(accountInfo.getLaunchValue())
            ) {
                Intent intent = new Intent(activity, SsoActivity.class);

                // NO_HISTORY keeps SsoActivity out of the back stack once the user leaves it, and
                // NEW_TASK starts it as a new task.
                intent.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY
                                | Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                );
                // The key string is used exactly as written, so any reader of this extra must use
                // the identical spelling.
                intent.putExtra(
                        "MultiThiredParySsoApiPositionArg",
                        accountNumber
                );

                activity.startActivity(intent);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // 検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
