/*
 * Android pager adapter that builds three HomeFragment tabs once, gives each an "INDEX" argument,
 * and reuses them for paging, activity results and refreshes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class FragmentTabsAdapter extends androidx.fragment.app.FragmentPagerAdapter {

    public ArrayList<HomeFragment> fragments = new ArrayList<>();

    public FragmentTabsAdapter(androidx.fragment.app.FragmentManager fm) {
        super(fm);
        // Page positions 0, 1 and 2 carry INDEX values 0, 2 and 1.
        fragments.add(createTab(0));
        fragments.add(createTab(2));
        fragments.add(createTab(1));
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    public void forwardActivityResult(int requestCode, int resultCode, Intent data) {
        for (HomeFragment fragment : fragments) {
            // Only fragments currently added to an activity receive the result.
            if (fragment.isAdded()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the same prebuilt instance on every call for a given position.
        return fragments.get(i);
    }

    public HomeFragment createTab(int folderId){
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        args.putInt("INDEX", folderId);
        fragment.setArguments(args);
        return fragment;
    }

    public void refreshTabs() {
        for (HomeFragment fragment : fragments) {
            fragment.refreshIfNotEmpty();
        }
    }

}
