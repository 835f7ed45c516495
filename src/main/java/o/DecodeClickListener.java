package o;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

/**
 * 既定のアカウント情報を確認し、SsoActivity に遷移するクリックリスナ
 */
class DecodeClickListener implements View.OnClickListener {
    private static int flowCounter = 1;
    private static int flowCounterMod;
    /**
     * XOR key applied to every byte in decodeString; it is static, so all instances share it.
     */
    private static byte decodeKey = -126;

    // 呼び出し元の DebugActivity
    final DebugActivity activity;

    /**
     * コンストラクタ
     */
    DecodeClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // 制御フロー用カウンタの更新
            int i = flowCounter + 69;
            flowCounterMod = i % 128;
            if (i % 2 != 0) {
            }

            boolean isBadgeApp = activity.getResources().getBoolean(R.bool.default_account_badge_app);
            String message = activity.getResources().getString(R.string.default_login_message);

            String url = activity.getResources().getString(R.string.default_login_url);
            // "&*/" で始まる値は符号化されているので復号する
            boolean startsWith = url.startsWith("&*/");
            if (startsWith) {
                // The three-character marker is cut off before decoding, and the result is
                // interned so equal URLs share one String instance.
                url = decodeString(url.substring(3)).intern();
                int i2 = flowCounter + 41;
                flowCounterMod = i2 % 128;
                if (i2 % 2 == 0) {
                }
            }

            boolean isSuccess;
            try {
                java.lang.Object[] args = {activity, true, isBadgeApp, message, url};
                // Looks up a method by name and exact parameter types on the class ClassResolver
                // returns, and invokes it statically with a null receiver. A null return fails
                // when it is unboxed into the boolean, and a non-Boolean return fails at the cast.
                isSuccess = (Boolean) ((java.lang.Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("RemoteActionCompatParcelizer", Activity.class, boolean.class, boolean.class,
                                String.class, String.class).invoke(null, args);
            } catch (Throwable e) {
                // リフレクション呼び出しで発生した元の例外を投げ直す
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (isSuccess) {
                Context applicationContext = activity.getApplicationContext();
                try {
                    java.lang.Object[] args = {applicationContext, "dash_index", null};
                    ((java.lang.Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                            .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // REORDER_TO_FRONT brings an existing SsoActivity instance forward instead of
                // stacking a new one.
                Intent intent = new Intent(activity, SsoActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                activity.startActivity(intent);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Base64 を復号し、逆順にしたバイトを鍵との XOR で戻す
    private String decodeString(String name) {
        // For example, decoded bytes [a, b, c] become [c^key, b^key, a^key], read as UTF-8; flag 0
        // selects the default Base64 alphabet.
        byte[] decode = Base64.decode(name, 0);
        byte[] bytes = new byte[decode.length];
        for (int i = 0; i < decode.length; i++) {
            bytes[i] = (byte)(decode[decode.length - i - 1] ^ decodeKey);
        }

        return new String(bytes, StandardCharsets.UTF_8);
    }

    // 検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
