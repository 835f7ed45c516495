package o;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/** Holds the question pager's pages in the order they were added, with their tab titles. */
public class SurveyPagerAdapter extends FragmentPagerAdapter {
    private final List<SurveyPage> pages = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public SurveyPagerAdapter(FragmentManager fragmentManager, Context context) {
        super(fragmentManager);
    }

    public void addPage(SurveyPage page, String title) {
        pages.add(page);
        titles.add(title);
    }

    public SurveyPage getPage(int position) {
        return pages.get(position);
    }

    public List<SurveyPage> getPages() {
        return pages;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) pages.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
