/*
 * Provides three fragment tabs that share the document path and password through fragment
 * arguments. Each tab builds a RecyclerView, sets an empty adapter, then asks CommentModel for its
 * rows and fills the adapter when the data arrives. Only the thumbnails tab listens on the event
 * bus. It does so between onStart and onStop, passing each page click on as a jump.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.pdfreader.dialog.BottomBook1Adapter;
import com.example.pdfreader.dialog.BottomBookAdapter;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.models.BookmarkData;
import com.example.pdfreader.models.PDFPage;
import com.example.pdfreader.ui1.eidt.adapter.SelectPagesFragmentAdapter;
import com.shockwave.pdfium.PdfDocument;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The viewer's catalogue pages, one per tab: 0 the document's contents, 1 its saved bookmarks,
 * 2 its page thumbnails. A tapped row posts PageJumpEvent, which the viewer turns into a jump.
 */
public class PdfPagerAdapter extends FragmentPagerAdapter {

    /**
     * Every tab built by getItem receives these two values under the "PATH" and "PSD" keys.
     */
    public final String path;
    public final String password;

    public PdfPagerAdapter(FragmentManager fm, String path, String password) {
        // With this behaviour only the tab on screen is resumed; the other tabs stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.path = path;
        this.password = password;
    }

    @Override
    public int getCount() {
        // Must match the branches in getItem. Any position other than 0 or 1 yields the thumbnails
        // tab.
        return 3;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment page = position == 0 ? new ContentsPage() : position == 1 ? new BookmarksPage() : new ThumbnailsPage();
        // Values go in as arguments, not constructor fields, so a fragment the FragmentManager
        // rebuilds still finds them in requireArguments().
        Bundle args = new Bundle();
        args.putString("PATH", path);
        args.putString("PSD", password);
        page.setArguments(args);
        return page;
    }

    /** A tab holding one list. */
    public abstract static class ListPage extends Fragment {
        public RecyclerView list;

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            // The list is built in code with a linear layout manager. bind runs after this, so
            // subclasses can attach adapters or swap the layout manager.
            list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
            bind(requireArguments().getString("PATH"), requireArguments().getString("PSD"));
            return list;
        }

        /**
         * Called once per view creation with the path and password from the arguments. The list
         * field is already set.
         */
        abstract void bind(String path, String password);
    }

    /** 目录: the document outline. */
    public static class ContentsPage extends ListPage {
        @Override
        void bind(String path, String password) {
            // The adapter is attached empty so the list has something to lay out before the data
            // arrives. A failure leaves it empty.
            BottomBookAdapter adapter = new BottomBookAdapter();
            list.setAdapter(adapter);
            CommentModel.getInstant().getDirectoryData(path, password, new CallBack<ArrayList<PdfDocument.Bookmark>>() {
                @Override
                public void onSuccess(ArrayList<PdfDocument.Bookmark> data, String message) {
                    adapter.setList(data);
                }

                @Override
                public void onFailure(String err) {
                }
            });
        }
    }

    /** 书签: the bookmarks saved for this file. */
    public static class BookmarksPage extends ListPage {
        @Override
        void bind(String path, String password) {
            BottomBook1Adapter adapter = new BottomBook1Adapter();
            list.setAdapter(adapter);
            // Saved bookmarks are looked up by path alone; the password is not passed.
            CommentModel.getInstant().getBookListData(path, new CallBack<ArrayList<BookmarkData>>() {
                @Override
                public void onSuccess(ArrayList<BookmarkData> data, String message) {
                    adapter.setList(data);
                }

                @Override
                public void onFailure(String err) {
                }
            });
        }
    }

    /** 缩略图: the pages; a tap (PageClickEvent, a position) jumps there. */
    public static class ThumbnailsPage extends ListPage {
        @Override
        void bind(String path, String password) {
            // Replaces the linear manager set in onCreateView with a three-column grid.
            list.setLayoutManager(new GridLayoutManager(getContext(), 3));
            // The click lambda does nothing and returns Unit.
            SelectPagesFragmentAdapter adapter = new SelectPagesFragmentAdapter(page -> Unit.INSTANCE);
            list.setAdapter(adapter);
            // The first callback delivers the full page list. The second reports a single PDFPage,
            // and each report redraws the whole grid.
            CommentModel.getInstant().getSelectpages(path, password, new CallBack<ArrayList<PDFPage>>() {
                @Override
                public void onSuccess(ArrayList<PDFPage> data, String message) {
                    adapter.setList(data);
                }

                @Override
                public void onFailure(String err) {
                }
            }, new CallBack<PDFPage>() {
                @Override
                public void onSuccess(PDFPage page, String message) {
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFailure(String err) {
                }
            });
        }

        @Override
        public void onStart() {
            super.onStart();
            // Registration is paired with unregister in onStop. Registering the same subscriber
            // twice makes EventBus throw, so the pair must stay in these two callbacks.
            EventBus.getDefault().register(this);
        }

        @Override
        public void onStop() {
            EventBus.getDefault().unregister(this);
            super.onStop();
        }

        @Subscribe
        public void onPageClick(PageClickEvent event) {
            // The position is forwarded unchanged.
            EventBus.getDefault().post(new PageJumpEvent(event.position));
        }
    }
}
