package unnamed;

import com.xmzss.pdfreader.R;

/**
 * The home screen's Tools page.
 */
public class SecondPageFragment extends PageItem {

    public SecondPageFragment() {
        super(R.layout.fragment_page_tools);
    }
}
