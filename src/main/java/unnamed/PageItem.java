package unnamed;

import androidx.fragment.app.Fragment;

/**
 * A page of the home screen's pager, shown from its layout.
 */
public class PageItem extends Fragment {

    public PageItem(int layoutId) {
        super(layoutId);
    }
}
