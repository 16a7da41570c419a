/*
 * Stand-in for MuPDF demo's MuPDFPageAdapter (com.artifex.mupdfdemo): one MuPDFPageView per page
 * of the core, made once and kept; getArr(i) is the view made for page i (null before that).
 */
package com.artifex.mupdfdemo;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MuPDFPageAdapter extends BaseAdapter {
    private final Context context;
    private final MuPDFCore core;
    private final SparseArray<MuPDFPageView> arr = new SparseArray<>();

    public MuPDFPageAdapter(Context context, FilePicker.FilePickerSupport filePickerSupport, MuPDFCore core) {
        this.context = context;
        this.core = core;
    }

    public MuPDFPageView getArr(int position) {
        return arr.get(position);
    }

    @Override
    public int getCount() {
        return core.countPages();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MuPDFPageView view = arr.get(position);
        if (view == null) {
            view = new MuPDFPageView(context, core);
            view.setPage(position, core.getPageSize(position));
            arr.put(position, view);
        }
        return view;
    }
}
