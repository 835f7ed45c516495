package o;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Context for the adapter
     */
    Context context;

    /**
     * Layout inflater created from the context
     */
    LayoutInflater inflater;

    /**
     * List of fragments for the adapter
     */
    private ArrayList<Fragment> items = new ArrayList<>();
    /**
     * items and labels are parallel: index i holds a fragment and its tab title. addItem appends
     * to both, keeping them in step.
     */
    private ArrayList<String> labels = new ArrayList<>();

    /**
     * Constructor for the class
     *
     * @param fm      - fragment manager
     * @param context - context of callee
     */

    public TabPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Add the fragments for the adapter
     *
     * @param fragment - fragment to be added
     * @param title    - tab title of the corresponding fragment
     */
    public void addItem(Fragment fragment, String title) {
        items.add(fragment);
        labels.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemPosition(java.lang.Object object) {
        // Returns the object's current index, or POSITION_NONE if it is no longer present.
        int index = items.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return labels.get(position);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Get the list of fragments
     *
     * @return list of fragments
     */
    public List<Fragment> getItems() {
        // Returns the live list. Adding to it directly leaves labels shorter, and getPageTitle
        // then throws for the new positions.
        return items;
    }
}
