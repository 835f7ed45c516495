/*
 * Base callback for lists of views keyed by strings; all three hooks are empty, so subclasses
 * override only the ones they need.
 */
package o;

import android.view.View;

import java.util.List;
import java.util.Map;

/**
 * View の一覧に対するコールバック。既定の実装は何もしない
 */
public abstract class ViewListCallback {
    public void onViewsChanged(List<String> keys, List<View> views, List<View> templates) {
        // do nothing
    }

    public void bindViews(List<String> keys, List<View> views, List<View> templates) {
        // do nothing
    }

    public void bindViewMap(List<String> keys, Map<String, View> templates) {
        // do nothing
    }
}
