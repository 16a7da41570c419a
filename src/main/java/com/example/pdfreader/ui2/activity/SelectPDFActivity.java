/*
 * Lets the user check PDFs in a list and then delete them, or remove them from the recent or
 * starred history, depending on the integer passed as INDEX. Loading goes through CommentModel:
 * one callback receives the whole list and hands it to the base class, while a second later
 * patches single rows with a lock flag and thumbnail by position. The adapter reports each
 * checkbox toggle back to keep selectedCount in step, and the select-all, delete and clear buttons
 * read that count or each item's select flag. Every confirmed dialog ends the activity.
 */
package com.example.pdfreader.ui2.activity;

import android.app.Activity;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.pdfreader.AllPDFApplication;
import com.example.pdfreader.base.BaseListActivity;
import com.example.pdfreader.http.model.CallBack;
import com.example.pdfreader.http.model.CommentModel;
import com.example.pdfreader.models.PdfDataType;
import com.example.pdfreader.ui1.main.adapter.HomeListAdapter;
import com.xmzss.pdfreader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import per.goweii.anylayer.Layer;

import unnamed.FileDeletedEvent;
import unnamed.BookmarkUpdateEvent;
import kotlin.jvm.functions.Function1;
import unnamed.AnyLayerFactory;
import unnamed.PdfHistoryDatabase;
import unnamed.PrefKeys;
import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

public class SelectPDFActivity extends BaseListActivity<PdfDataType> {

    /**
     * The index is stored as the INDEX extra; in onClicks, 0 gives the clear button the recent
     * dialog, 1 the starred dialog, and initData hides that button for 2.
     */
    public static void start(Activity activity, int index) {
        activity.startActivity(new Intent(activity, SelectPDFActivity.class).putExtra("INDEX", index));
    }

    /**
     * Copy of the INDEX extra, read in initData and 0 when the extra is missing.
     */
    public int listType;
    /**
     * Count of checked items, kept by the adapter callback and by select-all; it is compared with
     * the list size to label the select-all button.
     */
    public int selectedCount = 0;
    public TextView selectAllView;
    public TextView selectCountView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_pdfactivity;
    }

    @Override
    public void initData() {
        super.initData();
        listType = getIntent().getIntExtra(("INDEX"), 0);
        selectAllView = findViewById(R.id.selectall);
        selectCountView = findViewById(R.id.titles);
        // The clear branch in onClicks opens no dialog for type 2, so the button is hidden.
        if (listType == 2) {
            findViewById(R.id.clear).setVisibility(View.GONE);
        }
    }

    @Override
    public RecyclerView.LayoutManager createLayoutManager() {
        // Column count comes from the SPAN_COUNT preference, one column when it is unset.
        return new GridLayoutManager(this, PreferenceManager.getDefaultSharedPreferences(this).getInt(PrefKeys.SPAN_COUNT, 1));
    }


    //从收藏中移除
    public void showRemoveCollectionDialog() {
        // On enter, removes the path of each checked item from the starred list and posts one
        // BookmarkUpdateEvent per removed item, then closes the dialog and the activity.
        AnyLayerFactory.newDialog(this)
                .contentView(R.layout.dialo_del)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .backgroundDimDefault()
                .avoidStatusBar(true)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer dialog) {
                        TextView titleTv = dialog.getView(R.id.title);
                        TextView inputTv = dialog.getView(R.id.input);

                        // Both texts fill the shared remove_from templates with the collection
                        // label.
                        titleTv.setText(AllPDFApplication.getInstance().getString(R.string.remove_from, AllPDFApplication.getInstance().getString(R.string.collection)));

                        inputTv.setText(AllPDFApplication.getInstance().getString(R.string.remove_from_hint, AllPDFApplication.getInstance().getString(R.string.collection)));

                        dialog.getView(R.id.cancal).setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        dialog.getView(R.id.enter).setOnClickListener(v -> {
                            // Works from each item's own select flag; with nothing checked the
                            // loop does nothing, but the screen still finishes.
                            List<PdfDataType> data = adapter.getData();
                            for (PdfDataType item : data) {
                                if (item.isSelect()){
                                    PdfHistoryDatabase.getInstance(SelectPDFActivity.this).removeStarred(item.getAbsolutePath());
                                    EventBus.getDefault().post(new BookmarkUpdateEvent());
                                }
                            }

                            dialog.dismiss();

                            finish();
                        });
                    }
                })
                .show();
    }

    @Override
    public void loadData() {
        // The dark mode preference and INDEX go to the model; the first callback forwards the
        // whole list to the base class's createCallBack handler.
        CommentModel.getInstant().getHomeDataList(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PrefKeys.DARK_MODE, false),
                getIntent().getIntExtra("INDEX", 0), new CallBack<ArrayList<PdfDataType>>() {
                    @Override
                    public void onSuccess(ArrayList<PdfDataType> data, String msg) {
                        createCallBack().onSuccess(data, msg);
                    }

                    @Override
                    public void onFailure(String code) {
                        createCallBack().onFailure(code);
                    }
                }, new CallBack<PdfDataType>() {
                    @Override
                    public void onSuccess(PdfDataType data, String msg) {
                        // Row updates can arrive after the screen closes or after the list
                        // changed; finished screens and positions beyond the current list are
                        // ignored.
                        if (isFinishing()) return;
                        int index = data.getIndex();
                        if (adapter == null || adapter.getData().size() <= index) return;
                        // Only lock state and thumbnail are copied onto the existing item, keeping
                        // its select flag; e.g. an update with index 3 on a 10-item list refreshes
                        // row 3 alone.
                        PdfDataType item = (PdfDataType) adapter.getData().get(index);
                        item.setIndex(index);
                        item.setLock(data.isLock());
                        item.setThumbBitmap(data.getThumbBitmap());
                        adapter.notifyItemChanged(index);
                    }

                    @Override
                    public void onFailure(String errorMsg) {

                    }
                });
    }

    @Override
    public BaseQuickAdapter createAdapter() {
        // The lambda gets true when an item is checked and false when unchecked, moving
        // selectedCount by one either way before relabelling.
        return new HomeListAdapter(PreferenceManager.getDefaultSharedPreferences(this).getBoolean(PrefKeys.DARK_MODE, false), true, new Function1<Boolean, Unit>() {
            @Override
            public Unit invoke(Boolean b) {
                if (b) {
                    selectedCount++;
                } else {
                    selectedCount--;
                }

                updateSelectionText();
                return null;
            }
        });
    }

    public void updateSelectionText() {
        // When every item is checked the button offers un-select all, otherwise select all; e.g. 4
        // of 4 shows un_selected_all, 3 of 4 shows selected_all, and an empty list with a count of
        // 0 counts as all checked.
        selectAllView.setText(AllPDFApplication.getInstance().getString(selectedCount == adapter.getData().size() ? R.string.un_selected_all : R.string.selected_all));
        // The count is passed as a string into the select_number template.
        selectCountView.setText(AllPDFApplication.getInstance().getString(R.string.select_number, selectedCount + ""));
    }

    //从最近中移除
    public void showRemoveRecentDialog() {
        // Same flow as the starred dialog, but deletes each checked item's history record and uses
        // the recent label.
        AnyLayerFactory.newDialog(this)
                .contentView(R.layout.dialo_del)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .backgroundDimDefault()
                .avoidStatusBar(true)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer dialog) {
                        TextView titleTv = dialog.getView(R.id.title);
                        TextView inputTv = dialog.getView(R.id.input);
                        titleTv.setText(AllPDFApplication.getInstance().getString(R.string.remove_from, AllPDFApplication.getInstance().getString(R.string.recent)));
                        inputTv.setText(AllPDFApplication.getInstance().getString(R.string.remove_from_hint, AllPDFApplication.getInstance().getString(R.string.recent)));
                        dialog.getView(R.id.cancal).setOnClickListener(v -> {
                            dialog.dismiss();
                        });
                        dialog.getView(R.id.enter).setOnClickListener(v -> {
                            List<PdfDataType> data = adapter.getData();
                            for (PdfDataType item : data) {
                                if (item.isSelect()) {
                                    PdfHistoryDatabase.getInstance(SelectPDFActivity.this).deleteHistory(item.getAbsolutePath());
                                    EventBus.getDefault().post(new BookmarkUpdateEvent());
                                }
                            }
                            dialog.dismiss();
                            finish();
                        });
                    }
                })
                .show();
    }

    //删除
    public void showDeleteDialog() {
        // For each checked item this removes its history record, deletes the file and posts a
        // deletion event carrying the item. When the file can't be deleted and is still there, the
        // other two steps are skipped for that item and a toast reports it.
        AnyLayerFactory.newDialog(this)
                .contentView(R.layout.dialo_del)
                .gravity(Gravity.CENTER)
                .cancelableOnTouchOutside(true)
                .backgroundDimDefault()
                .avoidStatusBar(true)
                .bindData(new Layer.DataBinder() {
                    @Override
                    public void bindData(Layer dialog) {
                        TextView titleTv = dialog.getView(R.id.title);
                        TextView inputTv = dialog.getView(R.id.input);
                        dialog.getView(R.id.cancal).setOnClickListener(v -> {
                            dialog.dismiss();
                        });

                        dialog.getView(R.id.enter).setOnClickListener(v -> {
                            List<PdfDataType> data = adapter.getData();
                            int failedCount = 0;
                            for (PdfDataType item : data) {
                                if (item.isSelect()) {
                                    File file = new File(item.getAbsolutePath());
                                    // A path that is already gone makes delete() return false
                                    // while exists() is also false, so that item still gets its
                                    // history removed and its event posted.
                                    if (!file.delete() && file.exists()) {
                                        failedCount++;
                                        continue;
                                    }
                                    PdfHistoryDatabase.getInstance(SelectPDFActivity.this).deleteHistory(item.getAbsolutePath());
                                    // The event is sticky, so subscribers that register after this
                                    // screen closes still receive the latest one.
                                    EventBus.getDefault().postSticky(new FileDeletedEvent(item));
                                }
                            }

                            // One toast covers any number of failures.
                            if (failedCount > 0) {
                                Toast.makeText(SelectPDFActivity.this, R.string.cant_delete_file, Toast.LENGTH_SHORT).show();
                            }

                            dialog.dismiss();

                            finish();
                        });
                    }
                })
                .show();
    }

    @Override
    public void onClicks(View v) {
        super.onClicks(v);
        int id = v.getId();
        if (id == R.id.del) {
            // Delete needs at least one checked item; the clear branch does not check the count.
            if (selectedCount == 0) {
                Toast.makeText(this, AllPDFApplication.getInstance().getString(R.string.select), Toast.LENGTH_SHORT).show();
                return;
            }


            showDeleteDialog();

        } else if (id == R.id.clear) {

            // Type 0 clears from recent and type 1 from starred; other types do nothing here.
            if (listType == 0) {
                showRemoveRecentDialog();
            }

            if (listType == 1) {
                showRemoveCollectionDialog();
            }


        } else if (id == R.id.selectall) {

            List<PdfDataType> data = adapter.getData();

            // Toggle: if all are checked, uncheck all, otherwise check all; e.g. 2 of 5 checked
            // sets all five and the count to 5, while 5 of 5 clears all and sets the count to 0.
            boolean select = selectedCount != data.size();
            selectedCount = select ? data.size() : 0;


            for (PdfDataType item : data) {
                item.setSelect(select);
            }

            // The whole list is redrawn since every flag may have changed.
            adapter.notifyDataSetChanged();

            updateSelectionText();


        } else if (id == R.id.menu) {
            finish();
        }

    }
}
