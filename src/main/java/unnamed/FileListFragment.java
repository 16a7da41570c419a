/*
 * Fragment that lists the entries of one folder, which it fetches through CommentModel using the
 * path and private flag from its arguments. loadData reads those arguments, requests the list
 * asynchronously and hands success or failure to the base class's load callback. Tapping a folder
 * asks the hosting FileBrowserActivity to show it, and tapping a file opens it in
 * NewPDFViewerActivity. The host reference is set in onAttach(Activity), so folder navigation
 * depends on that callback having run.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.FileBrowserActivity;
import com.example.pdfreader.adapters.NewFileBrowserAdapter;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class FileListFragment extends BaseListFragment<PdfDataType> {
    public boolean isPrivate;
    public FileBrowserActivity browserActivity;
    public String filePath;

    /**
     * loadData reads back exactly these two argument keys, so instances should be created through
     * this factory.
     */
    public static FileListFragment newInstance(String mFilePath, boolean mIsPrivate) {
        FileListFragment fragment = new FileListFragment();
        Bundle args = new Bundle();
        args.putString("file_path", mFilePath);
        args.putBoolean("FILE_ISPRIVATE",mIsPrivate);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return com.xmzss.pdfreader.R.layout.fragment_file_list_new;
    }

    @Override
    public boolean isLoadMoreEnabled() {
        return false;
    }

    @Override
    public void loadData() {
        isPrivate = getArguments().getBoolean("FILE_ISPRIVATE");
        setLoadMoreEnabled(false);
        filePath = getArguments().getString("file_path");
        CommentModel.getInstant().getFileListData(filePath, isPrivate ,new CallBack<ArrayList<PdfDataType>>() {
            @Override
            public void onSuccess(ArrayList<PdfDataType> data, String msg) {
                getLoadCallback().onSuccess(data, "");
                setRefreshing(false);
            }

            @Override
            public void onFailure(String errMsg) {
                getLoadCallback().onFailure(errMsg);
            }
        });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        return new NewFileBrowserAdapter(new Function1<PdfDataType, Unit>(){
            @Override
            public Unit invoke(PdfDataType item) {
                if (item.isDirectory()) {
                    if(browserActivity != null){
                        // The folder opens as private if either the entry or the current folder is
                        // private, so privacy carries down into subfolders.
                        browserActivity.showFolder(item.getAbsolutePath(),(item.isPrivate()||isPrivate) );
                    }
                } else {
                    NewPDFViewerActivity.startViewer(getActivity(),item.getAbsolutePath());
                }
                return null;
            }
        });
    }

    public String getFilePath(){
        return filePath;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast requires the host activity to be a FileBrowserActivity; any other host throws
        // ClassCastException here.
        browserActivity = (FileBrowserActivity) activity;
    }
}
