package o;

import androidx.fragment.app.Fragment;

/**
 * The home pager's page for an image that could not be loaded (HomeActivity.DrawableProvider). The
 * home sets it inactive while the customer lookup runs and active again when the lookup answers;
 * the page's view follows that state.
 */
public class StatusFragment extends Fragment {
    private boolean active = true;

    public void setActive(boolean active) {
        this.active = active;
        if (getView() != null) {
            getView().setEnabled(active);
        }
    }
}
