/*
 * Checks which activity each tool starts, and with which extras, on the home screen's Tools page
 * and on the older MainActivity's tool row. tapTool searches nested lists by DrawerItem id. The
 * outer RecyclerView holds ToolCategory rows, each with an inner grid, and tapTool clicks the
 * matching cell and returns the intent it started. findViewHolderForAdapterPosition only returns
 * holders for rows that are laid out. The tall screen qualifier w480dp-h2400dp gives the Tools
 * page room to lay out its rows, and the MainActivity row is measured and laid out by hand.
 */
package com.example.pdfreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.ui1.main.activity.MainActivity;
import com.example.pdfreader.ui2.activity.HomeActivity;
import com.xmzss.pdfreader.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import unnamed.DrawerItem;
import unnamed.ToolCategory;

/** The home screen's Tools page: each tool opens its screen with the extras it routes by. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ToolsPageTest {

    /** Taps the tool with this id on the Tools page and returns the intent it started. */
    static Intent tapTool(HomeActivity home, int toolId) {
        RecyclerView categories = home.findViewById(R.id.recyclePdfTools);
        // The loop uses each data index as the adapter position, for both categories and grid
        // cells. This only holds while neither adapter places header rows in front of its data.
        List<?> data = ((BaseQuickAdapter<?, ?>) categories.getAdapter()).getData();
        for (int c = 0; c < data.size(); c++) {
            List<DrawerItem> items = ((ToolCategory) data.get(c)).listItem;
            for (int i = 0; i < items.size(); i++) {
                // Only the first item with a matching id is tapped. An id found in no category
                // ends in the AssertionError below.
                if (items.get(i).id != toolId) continue;
                // Both the category row and its grid cell must already be laid out. Otherwise a
                // lookup returns null and the click throws.
                RecyclerView grid = categories.findViewHolderForAdapterPosition(c).itemView.findViewById(R.id.list);
                grid.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.layout).performClick();
                // The looper is drained before reading the start, so a click handler that posts
                // its navigation is still caught.
                shadowOf(Looper.getMainLooper()).idle();
                return shadowOf(home).getNextStartedActivity();
            }
        }
        throw new AssertionError("no tool " + toolId);
    }

    @Test
    public void eachToolOpensItsScreen() {
        // tabTools moves the pager to page 1, the middle of the three.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tabTools).performClick();
        assertEquals(1, ((ViewPager) home.findViewById(R.id.homeViewPage)).getCurrentItem());
        // Draining the looper lets the Tools page load its categories before the category count of
        // 3 is checked.
        shadowOf(Looper.getMainLooper()).idle();
        View page = home.findViewById(R.id.recyclePdfTools);
        assertEquals(3, ((RecyclerView) page).getAdapter().getItemCount());

        // Tool 101 opens SelectDocActivity and passes its own id in the "index" extra. Tool 104
        // opens SelectImagesActivity.
        Intent word = tapTool(home, 101);
        assertEquals("com.example.pdfreader.SelectDocActivity", word.getComponent().getClassName());
        assertEquals(101, word.getIntExtra("index", 0));
        assertEquals("com.example.pdfreader.ui1.eidt.SelectImagesActivity",
                tapTool(home, 104).getComponent().getClassName());

        // Tool 0 opens the PDF picker as a multi-select list of files, not folders, with type 0.
        Intent merge = tapTool(home, 0);
        assertEquals("com.example.pdfreader.ui1.eidt.NewSelectPDFActivity", merge.getComponent().getClassName());
        assertEquals(0, merge.getIntExtra("type", -1));
        assertTrue(merge.getBooleanExtra("com.example.pdfreader.MULTI_SELECTION", false));
        assertFalse(merge.getBooleanExtra("com.example.pdfreader.IS_DIRECTORY", true));

        // Tool 8 uses the same picker with type 8, but for a single selection, and adds the
        // UNPROTECT flag.
        Intent unprotect = tapTool(home, 8);
        assertEquals(8, unprotect.getIntExtra("type", -1));
        assertTrue(unprotect.getBooleanExtra("UNPROTECT", false));
        assertFalse(unprotect.getBooleanExtra("com.example.pdfreader.MULTI_SELECTION", true));

        // Tool 33 passes its id as type and an empty directory path. A missing extra would read as
        // null, so the equality check also requires the extra to be present.
        Intent toWord = tapTool(home, 33);
        assertEquals(33, toWord.getIntExtra("type", -1));
        assertEquals("", toWord.getStringExtra("com.example.pdfreader.DIRECTORY_PATH"));
    }

    @Test
    public void olderHomeFromConversionBackShowsTabsAndToolRow() {
        // The conversion screen's back button starts MainActivity, the older home screen, instead
        // of only finishing.
        com.example.pdfreader.conversionIntent.ToWordActivity word =
                Robolectric.buildActivity(com.example.pdfreader.conversionIntent.ToWordActivity.class).setup().get();
        word.findViewById(R.id.back).performClick();
        Intent back = shadowOf(word).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());

        // MainActivity is built from the back intent, and the looper is drained so its pager and
        // tool row are filled before they are checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ((ViewPager) main.findViewById(R.id.pagerBrowsePdf)).getAdapter().getCount());
        RecyclerView row = main.findViewById(R.id.gvList);
        // The row is measured 2000 px wide and up to 300 px tall, then laid out by hand. This
        // creates view holders for the positions searched below.
        row.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST));
        row.layout(0, 0, 2000, row.getMeasuredHeight());
        List<?> tools = ((BaseQuickAdapter<?, ?>) row.getAdapter()).getData();
        // Every item with id 1 is clicked. If none exists, nothing starts and the split check
        // below fails on a null intent.
        for (int i = 0; i < tools.size(); i++) {
            if (((DrawerItem) tools.get(i)).id != 1) continue;
            row.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.layout).performClick();
        }
        Intent split = shadowOf(main).getNextStartedActivity();
        assertEquals("com.example.pdfreader.ui1.eidt.NewSelectPDFActivity", split.getComponent().getClassName());
        // Tool 1 opens the same picker as merge, with type 1.
        assertEquals(1, split.getIntExtra("type", -1));

        java.util.ArrayList<View> folder = new java.util.ArrayList<>();
        // The browse-files control is found by the text of the browse_files string inside the
        // toolbar, not by id. The first match is clicked and must open FileBrowserActivity.
        main.findViewById(R.id.toolbarBrowsePdf).findViewsWithText(folder, main.getString(R.string.browse_files), View.FIND_VIEWS_WITH_TEXT);
        folder.get(0).performClick();
        assertEquals("com.example.pdfreader.FileBrowserActivity", shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
