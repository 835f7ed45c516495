/*
 * Abstract base for an action mode: subclasses supply the menu, menu inflater, title, subtitle,
 * custom view, invalidate and finish. The base itself only keeps an arbitrary tag and a
 * title-optional hint. Callback lets a client take part in the mode's life through create,
 * prepare, item-click and destroy calls, each of which receives the mode.
 */
package o;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionModeBase {
    /**
     * Opaque object held for callers; the base class never reads it.
     */
    private java.lang.Object tag;
    private boolean titleOptional;

    public void setTag(java.lang.Object obj) {
        this.tag = obj;
    }

    public java.lang.Object getTag() {
        return this.tag;
    }

    public void setTitleOptionalHint(boolean titleOptional) {
        this.titleOptional = titleOptional;
    }

    public boolean getTitleOptionalHint() {
        return this.titleOptional;
    }

    public abstract MenuInflater getMenuInflater();

    public abstract void setSubtitle(int resId);

    public abstract Menu getMenu();

    public abstract void setTitle(int resId);

    public abstract void setCustomView(View view);

    public abstract void setTitle(CharSequence charSequence);

    public abstract CharSequence getTitle();

    /**
     * Returns false whatever setTitleOptionalHint stored; subclasses may override this to report
     * otherwise.
     */
    public boolean isTitleOptional() {
        return false;
    }

    public abstract void invalidate();

    public abstract CharSequence getSubtitle();

    public abstract void finish();

    public abstract void setSubtitle(CharSequence charSequence);

    public abstract View getCustomView();

    public interface Callback {
        boolean onCreateActionMode(ActionModeBase actionModeBase, Menu menu);

        boolean onActionItemClicked(ActionModeBase actionModeBase, MenuItem menuItem);

        boolean onPrepareActionMode(ActionModeBase actionModeBase, Menu menu);

        void onDestroyActionMode(ActionModeBase actionModeBase);
    }
}
