package app;

/** o.BaseFragment under the name the fragments of this package extend. */
public class BaseFragment extends o.BaseFragment {
}
