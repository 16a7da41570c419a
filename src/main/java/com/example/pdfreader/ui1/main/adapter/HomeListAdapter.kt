/*
 * Binds PDF entries into a grid cell or list row and runs per-file actions from them. convert
 * fills in the title, size, date, star and lock views, then sets up two click paths. Tapping the
 * row toggles selection in select mode and opens the viewer otherwise. The menu button opens a
 * bottom sheet whose entries rename, star, share, lock or unlock, or delete the file. These
 * actions report back through the history database and EventBus events, not by editing the
 * adapter's list. Both click paths cast context to Activity, so the adapter must be shown inside
 * one.
 */
package com.example.pdfreader.ui1.main.adapter

import android.app.Activity
import android.text.format.Formatter
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.dialog.DialogUtils
import com.example.pdfreader.models.PdfDataType
import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity
import com.xmzss.pdfreader.R
import unnamed.AnyLayerFactory
import unnamed.BookmarkUpdateEvent
import unnamed.PdfDeletedEvent
import unnamed.PdfHistoryDatabase
import unnamed.PdfUtils
import unnamed.ThumbnailLoader
import unnamed.ToolMenuProvider
import org.greenrobot.eventbus.EventBus
import java.io.File

/**
 * Starts with no data list; items are supplied later through the base adapter.
 */
class HomeListAdapter(): BaseMultiItemQuickAdapter<PdfDataType, BaseViewHolder>(null) {

    /**
     * Receives this item's new selection state after each toggle in select mode; the default does
     * nothing.
     */
    var onSelectChanged: (Boolean) -> Unit = NoopBooleanListener
    /**
     * When true, rows show the selection marker and hide the menu button, and taps toggle
     * selection instead of opening the file.
     */
    var selectMode = false
    var unlockAllowed = true

    constructor(unlockAllowed: Boolean): this() {
        this.unlockAllowed = unlockAllowed
    }

    /**
     * The primary constructor runs first, so the item types from init are registered before these
     * fields are assigned.
     */
    constructor(unlockAllowed: Boolean, selectMode: Boolean, onSelectChanged: (Boolean) -> Unit): this() {
        this.selectMode = selectMode
        this.unlockAllowed = unlockAllowed
        this.onSelectChanged = onSelectChanged
    }


    /**
     * The layout is picked per item by its item type: 0 gives the grid cell and 1 the list row.
     * Both layouts must contain every view id that convert looks up.
     */
    init {
        addItemType(0, R.layout.list_item_pdf_grid_new)
        addItemType(1, R.layout.list_item_pdf_new)
    }

    override fun convert(holder: BaseViewHolder, item: PdfDataType) {
        // Fetched on every bind and captured by the menu and rename callbacks below.
        val dbHelper: PdfHistoryDatabase = PdfHistoryDatabase.getInstance(context)
        // The star badge shows only for starred files, and the selection marker is gone outside
        // select mode.
        holder.setText(R.id.tvPdfTitle, item.name)
            .setText(R.id.tvPdfSize, Formatter.formatShortFileSize(context, item.length))
            .setGone(R.id.star, !item.isStarred).setGone(R.id.imgStar, selectMode)
            .setText(R.id.tvLastPdfModified, PdfUtils.formatDate(item.lastModified))
            .setGone(R.id.select, !selectMode)
        val bookmark = holder.getView<ImageView>(R.id.imgStar)
        bookmark.setOnClickListener { v ->
            if (selectMode) {
                // The button is already gone in select mode; this also drops any click that still
                // arrives.
                return@setOnClickListener
            }
            // Built from the star and lock state at the moment of the click; the positions handled
            // below assume the provider's entry order.
            val menuItems = ToolMenuProvider().getFileMenuItems(!item.isStarred, !item.isLock)
            AnyLayerFactory.newDialog(context).contentView(R.layout.dialog_home_bottom_list)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true).backgroundDimDefault().avoidStatusBar(true)
                .bindData { layer ->
                    val title = layer.getView(org.litepal.R.id.title) as TextView
                    val logo = layer.getView(R.id.iv_logo) as ImageView
                    val subtitle = layer.getView(R.id.subtitle) as TextView
                    val time = layer.getView(org.litepal.R.id.time) as TextView
                    val list = layer.getView(R.id.list) as RecyclerView
                    title.text=""
                    list.layoutManager = LinearLayoutManager(context)
                    ThumbnailLoader.loadThumbnail(this.context, item.thumbBitmap, logo)
                    subtitle.text= item.name
                    // The time line reads the formatted date, a space, then the short size, for
                    // example a date followed by "2.5 MB".
                    val size = StringBuilder()
                    size.append(PdfUtils.formatDate(item.lastModified))
                        .append(" ")
                        .append(Formatter.formatShortFileSize(context, item.length.toLong()))
                    time.text= size
                    list.adapter = HomeBottomDialogAdapter(menuItems, object : (Int) -> Unit {
                            // Bottom menu: rename, star, share, lock/unlock, delete
                            override fun invoke(position: Int) {
                                // Any other position only dismisses the sheet, so a new provider
                                // entry needs its own branch here.
                                when (position) {
                                    // Opens the name dialog; RenameAction receives the typed name
                                    // and does the file and database work.
                                    0 -> DialogUtils(context as Activity).showGetName(
                                        RenameAction(item, holder, dbHelper)
                                    )
                                    1 -> {
                                        // Reads the stored state, not item.isStarred, so the
                                        // database decides which way the toggle goes and the item
                                        // is brought in line with it.
                                        if (dbHelper.isStarred(item.absolutePath)) {
                                            dbHelper.removeStarred(item.absolutePath)
                                            item.isStarred = false
                                        } else {
                                            dbHelper.saveStarred(item.absolutePath)
                                            item.isStarred = true
                                        }
                                        KeyboardUtils.hideSoftInput(context as Activity)
                                        // Posted after both the database and the item have
                                        // changed, so a subscriber that reads either one sees the
                                        // new state.
                                        EventBus.getDefault().post(BookmarkUpdateEvent())
                                    }
                                    2 -> {
                                        try {
                                            // The authority must match the app's declared
                                            // FileProvider, or getUriForFile throws and the catch
                                            // shows the can't-share toast.
                                            PdfUtils.sharePdf(
                                                context,
                                                FileProvider.getUriForFile(
                                                    context,
                                                    "com.xmzss.pdfreader.fileprovider",
                                                    File(item.absolutePath)
                                                )
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            Toast.makeText(context, R.string.cant_share_file, Toast.LENGTH_LONG).show()
                                        }
                                    }
                                    3 -> {
                                        PdfUtils.noOp(context, "producer")
                                        // Both dialogs work on the path only, so this adapter does
                                        // not change item.isLock here.
                                        if (!item.isLock) {
                                            DialogUtils(context as Activity).encryptionDialog(
                                                item.absolutePath
                                            )
                                        } else {
                                            DialogUtils(context as Activity).showDecrypt(item.absolutePath)
                                        }
                                    }
                                    // Delete asks first in a separate centered dialog built on the
                                    // merge layout, with its input and divider hidden. The bottom
                                    // sheet itself is dismissed at the end of invoke.
                                    4 -> AnyLayerFactory.newDialog(context).contentView(R.layout.dialo_merge).gravity(Gravity.CENTER)
                                        .cancelableOnTouchOutside(true).backgroundDimDefault().avoidStatusBar(true)
                                        .bindData { layer ->
                                            val title = layer.getView(org.litepal.R.id.title) as TextView
                                            val input = layer.getView(R.id.input) as EditText
                                            val line: View = layer.getView(R.id.line)
                                            line.visibility =View.GONE
                                            title.text = AllPDFApplication.instance.getString( R.string.permanently_delete_file)
                                            input.visibility =View.GONE
                                            val cancel: View = layer.getView(R.id.cancal)
                                            cancel.setOnClickListener { layer.dismiss() }
                                            val enter: View = layer.getView(R.id.enter)
                                            enter.setOnClickListener {
                                                // Closes the dialog, then deletes the file. The history
                                                // row is removed and the event posted only when the
                                                // file is gone.
                                                layer.dismiss()
                                                val file = File(item.absolutePath)
                                                // A file that is already missing counts as deleted:
                                                // delete() returns false but exists() is also false,
                                                // so the history row is still cleared.
                                                if (file.delete() || !file.exists()) {
                                                    PdfHistoryDatabase.getInstance(context).deleteHistory(item.absolutePath)
                                                    // Sticky, so a screen that registers after this post
                                                    // still receives the deletion.
                                                    EventBus.getDefault().postSticky(PdfDeletedEvent(item))
                                                } else {
                                                    Toast.makeText(context, R.string.cant_delete_file, Toast.LENGTH_LONG).show()
                                                }
                                            }
                                        }
                                        .show()
                                }
                                // Runs for every position, so the sheet closes whether or not the
                                // chosen action opened another dialog.
                                layer.dismiss()
                            }
                        })
                }
                .show()
        }
        val select = holder.getView<View>(R.id.select)
        // Views are recycled, so the marker is reset from the item on every bind.
        select.isSelected = item.isSelect

        holder.getView<View>(R.id.rLayPdf).setOnClickListener {
            if (selectMode) {
                item.isSelect = !item.isSelect
                select.isSelected = item.isSelect
                // Reports only this item's new state, not a count of selected items.
                onSelectChanged.invoke(item.isSelect)
            } else {
                PdfUtils.noOp(context, "star_PDFViewer")

                NewPDFViewerActivity.startViewer(context as Activity, item.absolutePath)
            }
        }
        // setVisible keeps the lock icon's space when it is hidden, unlike setGone.
        holder.setVisible(R.id.lock, item.isLock)
        ThumbnailLoader.loadListThumbnail(
            context,
            item.thumbBitmap,
            holder.getView<ImageView>(R.id.imgPdfImage)
        )
    }


}
