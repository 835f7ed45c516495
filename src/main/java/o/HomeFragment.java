package o;

import androidx.fragment.app.Fragment;

/**
 * The home screen's fragment, as the feedback screens hand it to their host: a happy answer and
 * the feedback form's close button go back to it.
 */
public class HomeFragment extends Fragment {
    public static final String TAG = HomeFragment.class.getSimpleName();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }
}
