/*
 * Lists PDFs for picking, in list rows or grid cells, and reports every interaction through
 * onEnter. Its second argument is 0 for a selection change and 1 for opening an item outside
 * select mode. The entry matching directoryPath is also reported with 0 while it is being bound.
 * Both click handlers refuse with a toast while isSignlock is false, or when the file is locked
 * and unlockAllowed is false.
 */
package com.example.pdfreader.ui1.main.adapter

import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.models.PdfDataType
import com.xmzss.pdfreader.R
import unnamed.PdfUtils
import unnamed.ThumbnailLoader

class SelectPdfListAdapter : BaseMultiItemQuickAdapter<PdfDataType, BaseViewHolder> {
    /**
     * Path of one special entry: it is reported with 0 whenever it is bound, and the layout click
     * will not toggle it. An empty value turns this off.
     */
    var directoryPath: String
    var unlockAllowed: Boolean
    var onEnter: (PdfDataType, Int) -> Unit
    var selectMode: Boolean

    constructor(
        directoryPath: String,
        selectMode: Boolean,
        onEnter: (PdfDataType, Int) -> Unit,
        unlockAllowed: Boolean
    ) : super(null) {
        this.selectMode = selectMode
        this.onEnter = onEnter
        this.unlockAllowed = unlockAllowed
        this.directoryPath = directoryPath
        // Type 1 uses the select row and type 0 the grid cell; the thumbnail loader at the end of
        // convert is chosen by the same value.
        addItemType(1, R.layout.list_select_item_pdf)
        addItemType(0, R.layout.list_item_pdf_grid)
    }

    override fun convert(holder: BaseViewHolder, item: PdfDataType) {
        holder.setText(R.id.tvPdfTitle, item.name)
            .setText(R.id.tvPdfSize, Formatter.formatShortFileSize(context, item.length))
            .setText(R.id.tvLastPdfModified, PdfUtils.formatDate(item.lastModified))
        val select = holder.getView<View>(R.id.layout)
        holder.setGone(R.id.imgStar, !selectMode)
        // Runs on every bind of that entry, so onEnter may fire several times for it as rows are
        // recycled and rebound.
        if (!TextUtils.isEmpty(directoryPath) && directoryPath == item.absolutePath) {
            onEnter.invoke(item, 0)
        }
        select.isSelected = item.isSelect
        // Click on the layout; in select mode it also refuses the directoryPath entry with a
        // toast.
        select.setOnClickListener { v: View? ->
            if (!item.isSignlock) {
                // Until isSignlock is true, the click only shows a loading toast.
                ToastUtils.showShort("Loading...")
                return@setOnClickListener
            }
            // A locked file is blocked only when the adapter was built with unlockAllowed false.
            if (item.isLock && !unlockAllowed) {
                ToastUtils.showShort(context.resources.getString(R.string.file_protected_unprotect))
                return@setOnClickListener
            }
            if (selectMode) {
                //Selected files or folders other than the selected directory can be managed
                if (directoryPath == item.absolutePath) {
                    Toast.makeText(
                        context,
                        AllPDFApplication.instance.getString(R.string.no_selected),
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // Flips the flag, so a selected item becomes unselected, and mirrors it on the
                // view before reporting.
                item.isSelect = !item.isSelect
                select.isSelected = item.isSelect
                onEnter.invoke(item, 0)
            } else {
                onEnter.invoke(item, 1)
            }
        }
        // Same checks as the layout click, but without the directoryPath guard, so this entry can
        // still be toggled here.
        holder.getView<View>(R.id.rLayPdf).setOnClickListener { v: View? ->
            if (!item.isSignlock) {
                ToastUtils.showShort("Loading...")
                return@setOnClickListener
            }

            if (item.isLock && !unlockAllowed) {
                ToastUtils.showShort(context.resources.getString(R.string.file_protected_unprotect))
                return@setOnClickListener
            }

            if (selectMode) {
                item.isSelect = !item.isSelect
                select.isSelected = item.isSelect
                onEnter.invoke(item, 0)
            } else {
                onEnter.invoke(item, 1)
            }
        }
        // setVisible keeps the lock icon's space when it is hidden.
        holder.setVisible(R.id.lock, item.isLock)

        // Type 0 items are grid cells and get the grid thumbnail; every other type uses the list
        // loader.
        if (item.type == 0) {
            ThumbnailLoader.loadGridThumbnail(
                context,
                item.thumbBitmap,
                holder.getView<ImageView>(R.id.imgPdfImage)
            )
        } else {
            ThumbnailLoader.loadListThumbnail(
                context,
                item.thumbBitmap,
                holder.getView<ImageView>(R.id.imgPdfImage)
            )
        }
    }
}
