/*
 * Click handler that first makes a reflective static call with the application context and
 * "dash_index", then chooses a screen. It opens PrimaryRouteActivity when the use_filter_screen
 * flag is set; otherwise it opens SecondaryRouteActivity, but only if a UrlValidator built on the
 * activity validates. A failure in the reflective call stops the handler before any screen opens
 * and is rethrown unchecked.
 */
package o;

import android.content.Context;
import android.content.Intent;
import android.view.View;

/**
 * PrimaryRouteActivity または SecondaryRouteActivity に遷移するクリックリスナ
 */
class RouteClickListener implements View.OnClickListener {
    // 呼び出し元の DebugActivity
    final DebugActivity activity;

    /**
     * コンストラクタ
     */
    RouteClickListener(DebugActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Context applicationContext = activity.getApplicationContext();
            try {
                java.lang.Object[] args = {applicationContext, "dash_index", null};
                ((java.lang.Class<?>) ClassResolver.resolve(62, 4, (char) 44058))
                        .getMethod("RemoteActionCompatParcelizer", Context.class, String.class, String.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                // リフレクション呼び出しで発生した元の例外を投げ直す
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The validator is created even on the filter-screen path, where its result is not
            // consulted.
            UrlValidator helper = new UrlValidator(activity);
            if(activity.getResources().getBoolean(R.bool.use_filter_screen)) {
                activity.startActivity(
                        new Intent(activity, PrimaryRouteActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                );
            } else {
                // 検証に成功した場合のみ遷移する
                if(helper.validate()) {
                    activity.startActivity(
                            new Intent(activity, SecondaryRouteActivity.class)
                                    .addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    );
                }
            }
        } catch (Throwable t) {
            // Checked exceptions from the reflective call leave onClick as they are, without being
            // wrapped.
            throw rethrow(t);
        }
    }

    // 検査例外を宣言せずにそのまま投げ直す
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
