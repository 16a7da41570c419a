package unnamed;

import com.xmzss.pdfreader.R;

/**
 * The home screen's Files page.
 */
public class FirstPageFragment extends PageItem {

    public FirstPageFragment() {
        super(R.layout.fragment_page_files);
    }
}
