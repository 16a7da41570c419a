/*
 * Base for paged list screens. initViews binds the refresh layout, empty view and RecyclerView,
 * installs the subclass's adapter and layout manager, and starts a refresh. Pull-to-refresh resets
 * page to 1, while load-more keeps it; both call loadData, which a subclass implements and answers
 * through the callback from createCallBack. That callback shares isRefresh and page with these
 * handlers: a refresh replaces the adapter data, a load-more appends to it, and page advances
 * after each non-empty result.
 */
package com.example.pdfreader.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.http.model.CallBack;
import com.xmzss.pdfreader.R;

import java.util.ArrayList;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public abstract class BaseListActivity<T> extends BaseActivity implements OnRefreshLoadMoreListener {

    public ArrayList<T> data = new ArrayList<>();
    public BaseQuickAdapter adapter;
    /**
     * Next page to request; starts at 1 and rises by one after each non-empty result.
     */
    public int page = 1;
    /**
     * True while the pending load replaces the list, false for load-more; the callback reads it
     * when the result arrives.
     */
    public boolean isRefresh = true;
    public RefreshLayout refreshLayout;
    public View emptyView;
    public RecyclerView recyclerView;

    @Override
    public void initViews() {
        super.initViews();
        // Expects the layout to hold views with ids refreshLayout, empty, tv_empty and list.
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        emptyView = findViewById(R.id.empty);
        TextView emptyText = (TextView) findViewById(R.id.tv_empty);
        recyclerView = (RecyclerView) findViewById(R.id.list);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(createLayoutManager());
        adapter = createAdapter();
        recyclerView.setAdapter(adapter);
        setRefreshEnabled(true);
        emptyText.setText(getEmptyText());
        autoRefresh();
    }

    public void autoRefresh() {
        // page is reset in onRefresh, not here.
        isRefresh = true;
        refreshLayout.autoRefresh();
    }

    public void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        isRefresh = true;
        page = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        isRefresh = false;
        loadData();
    }

    public abstract void loadData();

    public CallBack<ArrayList<T>> createCallBack() {
        return new CallBack<ArrayList<T>>() {
            private void updateList(ArrayList<T> data) {
                // Only an empty refresh shows the empty view; an empty load-more keeps the rows
                // already shown.
                if (isRefresh && data.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                }
                // Example: a refresh returning 20 items replaces the data, enables load-more and
                // moves page from 1 to 2. A later load-more returning 0 items appends nothing,
                // disables load-more and leaves page at 2.
                if (isLoadMoreEnabled()) {
                    setLoadMoreEnabled(data.size() > 0);
                } else {
                    setLoadMoreEnabled(false);
                }
                if (isRefresh) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }

                if (data.size() > 0) {
                    page++;
                }
                finishLoading();
            }

            @Override
            public void onSuccess(ArrayList<T> data, String message) {
                // Views may be changed only on the UI thread, so the result is moved there
                // whatever thread loadData answered on.
                runOnUiThread(() -> updateList(data));
            }

            @Override
            public void onFailure(String message) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        finishLoading();
                        // A failure changes no data, so whether the empty view shows depends on
                        // what the adapter already holds.
                        if (adapter.getData().size() == 0) {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        };

    }

    public abstract BaseQuickAdapter createAdapter();

    public boolean isLoadMoreEnabled() {
        return true;
    }

    public String getEmptyText() {
        return AllPDFApplication.instance.applyLanguage().getString(R.string.recent_pdfs_will_appear_here);
    }

    public RecyclerView.LayoutManager createLayoutManager() {
        return new LinearLayoutManager(this);
    }

    public void setLoadMoreEnabled(boolean isLoadMoreEnabled) {
        refreshLayout.setEnableLoadMore(isLoadMoreEnabled);
    }

    public void setRefreshEnabled(boolean isLoadMoreEnabled) {
        refreshLayout.setEnableRefresh(isLoadMoreEnabled);
    }
}
