package o;

import android.content.Context;
import android.content.res.Resources;

import androidx.fragment.app.Fragment;

/** The base of the app's fragments: their host screen, context and resources under the names they use. */
public class BaseFragment extends Fragment {

    public BaseActivity getHostActivity() {
        return (BaseActivity) getActivity();
    }

    public Context getHostContext() {
        return getContext();
    }

    public Resources getAppResources() {
        return getResources();
    }

    public Resources getConfig() {
        return getResources();
    }

    public Resources getAppContext() {
        return getResources();
    }

    /** A string resource formatted with the arguments (Fragment.getString). */
    public String formatString(int resId, Object... formatArgs) {
        return getString(resId, formatArgs);
    }

    /** Whether the fragment's view has been created (its views are bound). */
    public boolean isReady() {
        return getView() != null;
    }

    public boolean isFragmentVisible() {
        return isReady();
    }

    /** Told when the user-visible hint changes; a fragment that tracks it overrides this. */
    protected void onVisibilityChanged() {
    }
}
