package unnamed;

import com.xmzss.pdfreader.R;

/**
 * The home screen's Mine page.
 */
public class ThirdPageFragment extends PageItem {

    public ThirdPageFragment() {
        super(R.layout.fragment_page_mine);
    }
}
