package unnamed;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.example.pdfreader.FileBrowserActivity;
import com.xmzss.pdfreader.R;

import org.greenrobot.eventbus.EventBus;

/**
 * The home screen's Files page: the search bar over the recent / all / starred lists (tabs 0, 1,
 * 2 show HomeFragment INDEX 0, 2, 1, as FragmentTabsAdapter builds them) the list / grid
 * switch and the way into the file browser.
 */
public class FirstPageFragment extends PageItem {

    public ViewPager pager;
    public FragmentTabsAdapter pagerAdapter;

    public FirstPageFragment() {
        super(R.layout.fragment_page_files);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pager = view.findViewById(R.id.pagerBrowsePdf);
        pagerAdapter = new FragmentTabsAdapter(getChildFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setOffscreenPageLimit(3);
        int[] tabs = {R.id.tab0, R.id.tab1, R.id.tab2};
        for (int i = 0; i < tabs.length; i++) {
            final int position = i;
            view.findViewById(tabs[i]).setOnClickListener(v -> pager.setCurrentItem(position));
        }
        ViewPager.SimpleOnPageChangeListener selector = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < tabs.length; i++) {
                    view.findViewById(tabs[i]).setSelected(i == position);
                }
            }
        };
        pager.addOnPageChangeListener(selector);
        selector.onPageSelected(0);
        view.findViewById(R.id.viewMode).setOnClickListener(v -> toggleViewMode());
        view.findViewById(R.id.browseFiles).setOnClickListener(v -> FileBrowserActivity.startFileBrowser(requireActivity(), Boolean.FALSE));
    }

    /** Switches between list and grid: stores VIEW_MODE and SPAN_COUNT, then tells the lists. */
    public void toggleViewMode() {
        boolean grid = !PreferenceManager.getDefaultSharedPreferences(requireContext()).getBoolean(PrefKeys.VIEW_MODE, false);
        PreferenceManager.getDefaultSharedPreferences(requireContext()).edit()
                .putBoolean(PrefKeys.VIEW_MODE, grid)
                .putInt(PrefKeys.SPAN_COUNT, grid ? 3 : 1).apply();
        EventBus.getDefault().post(new ToggleGridViewEvent());
    }
}
