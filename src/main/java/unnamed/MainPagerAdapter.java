/*
 * A pager adapter backed by a list that the constructor fills with three page fragments. Their
 * insertion order sets page positions 0 to 2, and getCount and getItem read that list directly, so
 * any index outside it throws.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class MainPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {


    public ArrayList<PageItem> fragments = new ArrayList<>();

    public MainPagerAdapter(androidx.fragment.app.FragmentManager o) {
        super(o);
        fragments.add(new FirstPageFragment());
        fragments.add(new SecondPageFragment());
        fragments.add(new ThirdPageFragment());
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }
}
