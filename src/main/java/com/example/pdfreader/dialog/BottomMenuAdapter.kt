/*
 * Binds the rows of a bottom menu for the open PDF. A tap closes the surrounding layer and then
 * runs one action picked by the row's position. The actions include opening other screens,
 * toggling the file's starred state in the history database, and handing the file path to dialog
 * helpers. Rows show only the title and icon from their MenuModel.
 */
package com.example.pdfreader.dialog

import android.annotation.SuppressLint
import android.view.View
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity
import com.example.pdfreader.ui1.eidt.NewSelectPDFActivity
import com.example.pdfreader.ui2.activity.SaveAsActivity
import com.xmzss.pdfreader.R
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.Layer
import unnamed.BookmarkUpdateEvent
import unnamed.PdfUtils
import unnamed.PdfHistoryDatabase

/**
 * path is the file that every action works on; layer is the popup holding this menu and is
 * dismissed before any action runs.
 */
class BottomMenuAdapter(var activity: NewPDFViewerActivity, var path: String, data: MutableList<MenuModel>, var layer: Layer) :
        BaseQuickAdapter<MenuModel, BaseViewHolder>(R.layout.dialog_menu_item_layout, data) {
    @SuppressLint("CommitPrefEdits")
    override fun convert(holder: BaseViewHolder, item: MenuModel) {
        // The action depends on adapterPosition, not on the MenuModel, so the order of the data
        // list must match cases 0–6; any row past 6 closes the menu and does nothing else.
        holder.getView<View>(R.id.layout).setOnClickListener {
            layer.dismiss()
            // Menu actions are chosen by the row position
            when (holder.adapterPosition) {
                0 -> activity.showJumpDialog()

                1 -> SaveAsActivity.start(activity, path)

                2 -> activity.openWith()

                // Flips the starred state: a starred path is removed, any other path is saved. An
                // event is then posted so that subscribers can refresh.
                3 -> {
                    val instance = PdfHistoryDatabase.getInstance(context)
                    if (instance.isStarred(path)) {
                        instance.removeStarred(path)
                    } else {
                        instance.saveStarred(path)
                    }
                    EventBus.getDefault().post(BookmarkUpdateEvent())
                }

                4 -> NewSelectPDFActivity.start2(activity, path, false, true, false, 0)

                5 -> DialogUtils(activity).showSplit(path)

                // When the system reports low memory, a long toast is shown and the dialog is not
                // opened.
                6 -> if (PdfUtils.getMemoryInfo(activity).lowMemory) {
                    Toast.makeText(activity, R.string.cant_compress_low_memory, Toast.LENGTH_LONG).show()
                } else DialogUtils(activity).showGrade(path,1)
            }
        }
        holder.setText(R.id.subTitle, item.title)
            .setImageDrawable(R.id.iamge, item.drawable)
    }
}
