package app;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * o.BaseActivity under the name the screens of this package extend, with the frame's views under
 * the names these screens use: the root, the title and the container a screen adds its bar to.
 */
public class BaseActivity extends o.BaseActivity {
    /** The result the screen finishes with (LocationSettingsActivity sets it on back). */
    protected int resultCode;
    // the web view screens: the frame's root, title and content container, the padding a
    // screen gives its own bar, and its display settings
    protected View rootLayout;
    protected View rootView;
    protected TextView title_text_view;
    protected ViewGroup container_linear_layout;
    protected int spacerSize;
    protected int topPadding;
    protected int nightMode;
    protected boolean useCustomFont;
    protected boolean tokenLoginEnabled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = rootView = drawerLayout;
        title_text_view = titleView;
        container_linear_layout = contentContainer;
    }

    /** The ordering settings of the store being ordered from, once a store reply has given them. */
    protected ApiResult apiResult;

    public ApiResult getApiResult() {
        return apiResult;
    }
}
