/*
 * Runs the list page's load cycle. Each new view resets the adapter and the loadStarted flag, and
 * onResume then loads the first page unless a load has already begun. Pull-to-refresh and
 * load-more both go through loadData(boolean), which records whether the next result replaces the
 * list or is appended to it. The callback from getLoadCallback applies each result on the UI
 * thread, updates the empty view and the load-more state, and stops both refresh indicators.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.http.model.CallBack;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;

/**
 * List page with pull-to-refresh, the fragment twin of BaseListActivity: the layout holds
 * refreshLayout, empty, tv_empty and list. Each new view is loaded when the page resumes, unless
 * the subclass has already started a load.
 */
public abstract class BaseListFragment<T> extends Fragment implements OnRefreshLoadMoreListener {

    public BaseQuickAdapter adapter;
    public RecyclerView recyclerView;
    public View contentView;
    public RefreshLayout refreshLayout;
    public View emptyView;
    /**
     * Read by the load callback when a result arrives, not when the request starts. It decides
     * whether the batch replaces the list or is appended.
     */
    public boolean isRefresh = true;
    /**
     * Keeps onResume from loading again after a load has already run for the current view.
     */
    public boolean loadStarted = false;

    public abstract int getLayoutId();

    public abstract void loadData();

    public abstract BaseQuickAdapter createAdapter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forwards to the one-argument overload so that subclasses can extend view setup without
        // the Bundle.
        onViewCreated(view);
    }

    public void onViewCreated(View rootView) {
        // A new view (also after coming back from the back stack) gets a new, empty adapter.
        loadStarted = false;
        contentView = rootView;
        refreshLayout = (RefreshLayout) rootView.findViewById(R.id.refreshLayout);
        emptyView = rootView.findViewById(R.id.empty);
        recyclerView = rootView.findViewById(R.id.list);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled());
        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        ((TextView) rootView.findViewById(R.id.tv_empty)).setText(getEmptyText());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loadStarted) {
            // Without this first load, a new view would show nothing until the user pulled to
            // refresh.
            loadData(false);
        }
    }

    /** false: load the list anew; true: load the next batch after the rows shown. */
    public void loadData(boolean loadMore) {
        loadStarted = true;
        // loadMore true appends the next batch, and false replaces the list.
        isRefresh = !loadMore;
        loadData();
    }

    @Override
    public void onRefresh(RefreshLayout layout) {
        loadData(false);
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        loadData(true);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    public String getEmptyText() {
        return AllPDFApplication.instance.applyLanguage().getString(R.string.recent_pdfs_will_appear_here);
    }

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        if (refreshLayout != null) {
            refreshLayout.setEnableLoadMore(enabled);
        }
    }

    public void setRefreshing(boolean refreshing) {
        if (refreshLayout == null) {
            return;
        }
        if (refreshing) {
            refreshLayout.autoRefresh();
        } else {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    /** Shows a batch (or the empty text) on the UI thread; ignored once the page is gone. */
    public CallBack<ArrayList<T>> getLoadCallback() {
        return new CallBack<ArrayList<T>>() {
            @Override
            public void onSuccess(ArrayList<T> data, String message) {
                // Skips results that arrive after the fragment is detached or before an adapter
                // exists.
                if (getActivity() == null || adapter == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    if (isRefresh) {
                        adapter.setNewData(data);
                    } else {
                        adapter.addData(data);
                    }
                    // An empty batch turns load-more off, and any non-empty batch turns it back on
                    // if the subclass allows it.
                    setLoadMoreEnabled(isLoadMoreEnabled() && data.size() > 0);
                    // The check uses the whole adapter, so an empty load-more batch still shows
                    // the rows already loaded.
                    showEmpty(adapter.getData().isEmpty());
                    // Passing false finishes both the refresh and the load-more indicator,
                    // whichever one started this load.
                    setRefreshing(false);
                });
            }

            @Override
            public void onFailure(String message) {
                if (getActivity() == null || adapter == null) {
                    return;
                }
                getActivity().runOnUiThread(() -> {
                    setRefreshing(false);
                    // After a failure the existing rows stay, and the empty view appears only if
                    // there were none.
                    showEmpty(adapter.getData().isEmpty());
                });
            }
        };
    }

    /**
     * Exactly one of the empty view and the list is visible at a time.
     */
    public void showEmpty(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }
}
