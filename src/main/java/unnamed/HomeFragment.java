/*
 * Shows one tab of PDF files in a RecyclerView, picked by the INDEX argument, and keeps the list
 * current. A load first checks storage permissions and explains or requests them through dialogs
 * when they are missing. It then fetches the list asynchronously and hands it to the base list
 * fragment's load callback. Per-file updates, such as thumbnails and lock flags, arrive later and
 * patch single rows in place. dataList holds the full fetched list while the adapter may show a
 * filtered subset. EventBus events start reloads or make in-place edits, and search and
 * layout-toggle events act only while this tab is visible.
 */
package unnamed;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;
import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.dialog.DialogUtils;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui1.main.adapter.HomeListAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.litepal.R;

public class HomeFragment extends BaseListFragment<PdfDataType> {

    /**
     * Requested together with request code 1. onRequestPermissionsResult checks only the first
     * result, which is for READ_EXTERNAL_STORAGE.
     */
    public String[] storagePermissions = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.MANAGE_EXTERNAL_STORAGE"};

    /**
     * Taken from the INDEX argument, with 0 as the default. It selects what getHomeDataList
     * returns and decides which events start a reload.
     */
    public int tabIndex = 0;
    /**
     * Copied from the VIEW_MODE preference on each loadData and passed to getHomeDataList.
     */
    public boolean useThumbnailMode = false;
    /**
     * Full list from the latest accepted load. A search may leave the adapter with only a subset,
     * and per-file updates index into this list rather than the shown one.
     */
    public ArrayList<PdfDataType> dataList = new ArrayList<>();
    // Counts the loads started; a load's results are dropped once a newer one has started, so a
    // late, stale list can't replace the newer one.
    public int loadCount = 0;
    /**
     * Set in setUserVisibleHint. Search and layout-toggle events are ignored while this is false,
     * so only the visible tab reacts to them.
     */
    public boolean visibleToUser = false;

    /**
     * Fills the dialog shown after storage access is refused. Cancel only dismisses it, and enter
     * opens the app's settings page.
     */
    private void showPermissionDeniedDialog(per.goweii.anylayer.Layer anyLayer) {
        ((TextView) anyLayer.getView(R.id.title)).setText("温馨提醒");
        ((TextView) anyLayer.getView(R.id.content)).setText(getString(com.xmzss.pdfreader.R.string.exit_app_has_no_permission));
        TextView cancelBtn = (TextView) anyLayer.getView(com.xmzss.pdfreader.R.id.cancel);
        cancelBtn.setOnClickListener(v -> dismissPermissionDialog(anyLayer, v));
        cancelBtn.setText("稍后再说");
        TextView enterBtn = (TextView) anyLayer.getView(com.xmzss.pdfreader.R.id.enter);
        enterBtn.setOnClickListener(v -> openAppSettings(anyLayer, v));
        enterBtn.setText("开启权限");
    }

    public static void dismissPermissionDialog(per.goweii.anylayer.Layer anyLayer, View v) {
        anyLayer.dismiss();
    }

    /**
     * Opens the system details page for this package so storage access can be granted by hand. It
     * then reports an empty list to the base loader so the tab shows its empty state instead of
     * waiting.
     */
    private void openAppSettings(per.goweii.anylayer.Layer anyLayer, View v) {
        Intent intent = new Intent();
        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getActivity().getPackageName()));
        startActivity(intent);
        getLoadCallback().onSuccess(new ArrayList(), "");
        anyLayer.dismiss();
    }

    public static void dismissStoragePermissionDialog(per.goweii.anylayer.Layer anyLayer, View v) {
        anyLayer.dismiss();
    }

    /**
     * Request code 1 routes the answer to onRequestPermissionsResult, which loads the list once
     * the first permission is granted.
     */
    private void requestStoragePermissions(per.goweii.anylayer.Layer anyLayer, View v) {
        requestPermissions(storagePermissions, 1);
        anyLayer.dismiss();
    }

    /**
     * Fills the dialog_up layout explaining why storage access is needed. Enter requests
     * storagePermissions and cancel only dismisses.
     */
    private void showStoragePermissionDialog(per.goweii.anylayer.Layer anyLayer) {
        ((TextView) anyLayer.getView(R.id.title)).setText("温馨提醒");
        ((TextView) anyLayer.getView(R.id.content)).setText("当前功能需要调用存储权限,用于对PDF文件管理！");
        TextView cancelBtn = (TextView) anyLayer.getView(com.xmzss.pdfreader.R.id.cancel);
        cancelBtn.setOnClickListener(v -> dismissStoragePermissionDialog(anyLayer, v));
        cancelBtn.setText("稍后再说");
        TextView enterBtn = (TextView) anyLayer.getView(com.xmzss.pdfreader.R.id.enter);
        enterBtn.setOnClickListener(v -> requestStoragePermissions(anyLayer, v));
        enterBtn.setText("开启权限");
    }

    @Override
    public int getLayoutId() {
        return com.xmzss.pdfreader.R.layout.fragment_home;
    }

    @Override
    public void onViewCreated(View rootView) {
        super.onViewCreated(rootView);
        // Read before the first load so that load fetches the right tab.
        tabIndex = getArguments().getInt("INDEX", 0);
        // Registration comes before the first load. Sticky events posted earlier are delivered
        // during register and may start a load themselves. The isRegistered check avoids a second
        // registration, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        loadData(false);
        contentView.setPadding(0, 0, 0, 300);
    }

    @Override
    public void onDestroy() {
        // Unregisters so that events posted after destruction no longer reach this fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public String getEmptyText() {
        // Rereads INDEX so the text matches the argument. Indexes other than 0, 1 and 2 leave the
        // name empty inside the no_home_file text.
        tabIndex = getArguments().getInt("INDEX", 0);

        String fileName = "";
        if (tabIndex == 2) {
            fileName = AllPDFApplication.instance.applyLanguage().getString(com.xmzss.pdfreader.R.string.local);
        }
        if (tabIndex == 0) {
            fileName = AllPDFApplication.instance.applyLanguage().getString(com.xmzss.pdfreader.R.string.recent);
        }
        if (tabIndex == 1) {
            fileName = AllPDFApplication.instance.applyLanguage().getString(com.xmzss.pdfreader.R.string.collection);
        }

        String str = AllPDFApplication.instance.applyLanguage().getString(com.xmzss.pdfreader.R.string.no_home_file, fileName);
        return str;
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Column count comes from the SPAN_COUNT preference, or 1 when it is unset.
        // onToggleGridViewEvent and setUserVisibleHint call this again to apply a changed value.
        int columnCount = sharedPreferences.getInt(PrefKeys.SPAN_COUNT, 1);
        return new GridLayoutManager(getActivity(), columnCount);
    }

    @Override
    public void loadData() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // Read on every load so a changed view mode reaches getHomeDataList.
        useThumbnailMode = sharedPreferences.getBoolean(PrefKeys.VIEW_MODE, false);
        // Shows the explanation dialog when READ_EXTERNAL_STORAGE is not granted. Otherwise it
        // continues to loadHomeData, which adds its own all-files check.
        if (ContextUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && ContextUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            showUpDialog();
        } else {
            loadHomeData();
        }
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The adapter is built from the VIEW_MODE preference. setUserVisibleHint compares the
        // adapter against that preference again and rebuilds the adapter on a mismatch.
        boolean showAsList = sharedPreferences.getBoolean(PrefKeys.VIEW_MODE, false);
        return new HomeListAdapter(showAsList);
    }

    /**
     * Counts the rows the adapter shows, so during a search this is the filtered count. It returns
     * 0 while the adapter or its data is not set.
     */
    public int getDataCount() {
        if (dataList != null && adapter != null && adapter.getData() != null) {
            return adapter.getData().size();
        }
        return 0;
    }

    public void loadHomeData() {
        boolean havePermission = true;
        // On API level R and above, loading also requires Environment.isExternalStorageManager()
        // to be true. Without it the list is emptied and a permission dialog opens instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                havePermission = false;
            }
        }
        if (havePermission) {
            // Each load keeps its own number, and every callback compares it with loadCount. For
            // example, loads 1 and 2 start and load 1 replies last: 1 != 2, so load 1's list is
            // dropped.
            final int load = ++loadCount;
            CommentModel.getInstant().getHomeDataList(useThumbnailMode, tabIndex, new CallBack<ArrayList<PdfDataType>>() {
                @Override
                public void onSuccess(ArrayList<PdfDataType> data, String s) {
                    if (load != loadCount) {
                        return;
                    }
                    // Stored before being handed to the base loader so that filterData and
                    // per-file updates work on the same full list.
                    dataList = data;
                    getLoadCallback().onSuccess(dataList, s);
                }

                @Override
                public void onFailure(String errorMsg) {
                    getLoadCallback().onFailure(errorMsg);
                }
            }, new CallBack<PdfDataType>() {
                @Override
                public void onSuccess(PdfDataType newPdfDataType, String msg) {
                    // Drops an update that arrives after the fragment has been detached, or that
                    // belongs to a load a newer one has replaced.
                    if (!isAdded() || load != loadCount) {
                        return;
                    }
                    int pos = newPdfDataType.getIndex();
                    if (adapter != null) {
                        // An index past the end of the full list is ignored. Only a shown row is redrawn.
                        if (dataList.size() > pos) {
                            // For example, an update with index 3 arrives while dataList has 5
                            // items. Item 3 takes the new lock flag and thumbnail. If a search
                            // shows 2 items that do not include it, indexOf returns -1 and no row
                            // is redrawn.
                            PdfDataType pdfDataType = dataList.get(pos);
                            pdfDataType.setIndex(pos);
                            pdfDataType.setLock(newPdfDataType.isLock());
                            pdfDataType.setThumbBitmap(newPdfDataType.getThumbBitmap());
                            // indexOf relies on PdfDataType equality to find this full-list item's
                            // row in a possibly filtered adapter list.
                            int shownPos = adapter.getData().indexOf(pdfDataType);
                            if (shownPos >= 0) {
                                adapter.notifyItemChanged(shownPos);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(String errorMsg) {
                    String ss = "";
                    ss += tabIndex;
                    ss += " ";
                    ss += "--onFailure2 ";
                }
            });
        } else {
            // The empty list ends the base loader's pending load before the permission dialog from
            // DialogUtils is shown.
            getLoadCallback().onSuccess(new ArrayList(), "");
            PdfUtils.noOp(requireActivity(), "getPermission");
            new DialogUtils(requireActivity()).getPermission();
        }
    }

    public void refreshIfNotEmpty() {
        // Reloads only when rows are shown. An empty tab is left as it is.
        if (adapter != null && adapter.getData().size() > 0) {
            loadData();
        }
    }

    public void showUpDialog() {
        // The back key cannot close this dialog, so one of the two buttons bound by
        // showStoragePermissionDialog must be used.
        AnyLayerFactory.newDialog()
                .contentView(com.xmzss.pdfreader.R.layout.dialog_up)
                .backgroundDimDefault().avoidStatusBar(false).cancelableOnClickKeyBack(false)
                .bindData(p -> showStoragePermissionDialog(p)).show();
    }

    public void filterData(String query) {
        // An empty or null query shows the full dataList again.
        if (TextUtils.isEmpty(query)) {
            adapter.setNewData(dataList);
            return;
        }
        ArrayList<PdfDataType> filteredData = new ArrayList<>();
        for (PdfDataType pdfData : dataList) {
            // Case-insensitive substring match on the name. The query "Rep" keeps both
            // "report.pdf" and "Q1 REPORT". dataList itself is never changed.
            if (pdfData.getName().toLowerCase().contains(query.toLowerCase())) {
                filteredData.add(pdfData);
            }
        }
        adapter.setNewData(filteredData);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1025 leads to a retry. loadHomeData checks all-files access again on
        // its own.
        if (requestCode == 1025) {
            loadHomeData();
        }

    }

    @Subscribe
    public void onDevicePDFUnstaredEvent(BookmarkUpdateEvent onFileUnstaredEvent) {
        // BookmarkUpdateEvent also reaches onDevicePDFStaredEvent. On tab 1 both handlers call
        // loadData, and loadCount keeps only the list from the later load.
        loadData();
    }

    @Subscribe
    public void onPdfRenameEvent(PdfRenamedEvent pdfRenameEvent) {
        // The same event type also reaches onRename, which patches matching rows in place before
        // or after this full reload.
        loadData();
    }

    /**
     * Sticky with POSTING: a FileDeletedEvent posted before registration is delivered on register,
     * and the reload runs on the posting thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onPermanetlyDeleteEvent(FileDeletedEvent permanentlyDeleteEvent) {
        loadData();
    }

    @Subscribe
    public void onRecentPdfClearEvent(RecentPdfsClearEvent recentPdfsClearEvent) {
        loadData();
    }

    @Subscribe
    public void onRecentPdfDeleteEvent(RecentPdfDeleteEvent recentPdfDeleteEvent) {
        loadData();
    }

    @Subscribe
    public void onRecentPdfInsert(PdfOpenedEvent recentPdfInsertEvent) {
        // Only tab 0 reloads when a PDF is opened.
        if (tabIndex == 0) {
            loadData();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onRename(PdfRenamedEvent pdfRenameEvent) {
        // Matches rows by their old absolute path and rewrites path and name. Every matching row
        // is updated and redrawn, not only the first one.
        PdfDataType pdfDataType = pdfRenameEvent.getPdfDataType();
        if (adapter != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                PdfDataType item = (PdfDataType) adapter.getData().get(i);
                if (item.getAbsolutePath().equals(pdfDataType.getAbsolutePath())) {
                    item.setAbsolutePath(pdfRenameEvent.getNewPath());
                    item.setName(pdfRenameEvent.getNewName());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 为权限申请结果
     *
     * @param requestCode  : 申请权限的请求码
     * @param permissions  : 申请权限的字符数组
     * @param grantResults : 返回的结果组
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 1 comes from requestStoragePermissions. Only the first result, for
        // READ_EXTERNAL_STORAGE, is checked. A grant loads at once and skips everything below.
        if (requestCode == 1) {
            if (grantResults.length >= 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadHomeData();
                return;
            }
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other outcome that leaves READ_EXTERNAL_STORAGE missing shows the refused-access
        // dialog, which offers the settings page.
        if (ContextUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextUtils.checkPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            AnyLayerFactory.newDialog()
                    .contentView(com.xmzss.pdfreader.R.layout.dialog_up)
                    .backgroundDimDefault().avoidStatusBar(false).cancelableOnClickKeyBack(false)
                    .bindData(p -> showPermissionDeniedDialog(p)).show();
        }

    }

    @Subscribe
    public void onToggleGridViewEvent(ToggleGridViewEvent toggleGridViewEvent) {
        // Only the visible tab applies the toggle. Other tabs pick up the change in
        // setUserVisibleHint when they become visible.
        if (!visibleToUser) {
            return;
        }
        recyclerView.setLayoutManager(createLayoutManager());
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean useListMode = sharedPreferences.getBoolean(PrefKeys.VIEW_MODE, false);
        // VIEW_MODE false gives type 1 and true gives 0.
        int viewType = !useListMode ? 1 : 0;
        List<PdfDataType> data = adapter.getData();
        for (PdfDataType pdfData : data) {
            pdfData.type = viewType;
        }
        // Also set on dataList so rows restored after a search use the new type. After that every
        // row is redrawn.
        for (PdfDataType pdfData : dataList) {
            pdfData.type = viewType;
        }
        adapter.notifyDataSetChanged();
    }

    @Subscribe
    public void searchData(SearchQueryEvent searchEvent) {
        // Hidden tabs ignore the query, so only the shown tab filters.
        if (!visibleToUser) {
            return;
        }
        String query = searchEvent.query;
        filterData(query);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        visibleToUser = isVisibleToUser;
        if (visibleToUser) {
            if (adapter != null) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getContext());
                boolean useListLayout = sharedPreferences.getBoolean(PrefKeys.VIEW_MODE, false);
                HomeListAdapter currentAdapter = (HomeListAdapter) adapter;
                // When the adapter's getUnlockAllowed value no longer matches VIEW_MODE, a new
                // adapter and layout manager are built from the current preferences and the data
                // is reloaded. This applies a layout change made while another tab was visible.
                if (currentAdapter.getUnlockAllowed() != useListLayout) {
                    adapter = createAdapter();
                    RecyclerView.LayoutManager layoutManager = createLayoutManager();
                    recyclerView.setLayoutManager(layoutManager);
                    recyclerView.setAdapter(adapter);
                    loadData();
                }
            }
        }
    }

    @Subscribe
    public void onDevicePDFStaredEvent(BookmarkUpdateEvent onFileStaredEvent) {
        // Only tab 1 reloads here. Because onDevicePDFUnstaredEvent also reloads on this event
        // type, tab 1 starts two loads and keeps the later one's list.
        if (tabIndex == 1) {
            loadData();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.POSTING)
    public void onPermanetlyDeleteEvent(PdfDeletedEvent permanentlyDeleteEvent) {
        // Removes the item from the adapter's list by equality and redraws every row. Nothing
        // happens when the shown list is empty.
        PdfDataType pdfDataType = permanentlyDeleteEvent.getPdfDataType();
        if (adapter != null && adapter.getData().size() > 0) {
            adapter.getData().remove(pdfDataType);
            adapter.notifyDataSetChanged();
        }
    }
}
