/*
 * Applies the name typed in the rename dialog. PathUtils.renameFile returns the new path, or null
 * when the rename is refused. On success, the row title, the item name and the database path are
 * updated, and a sticky event carries the item, new path and name.
 */
package com.example.pdfreader.ui1.main.adapter

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.models.PdfDataType
import com.xmzss.pdfreader.R
import unnamed.PathUtils
import unnamed.PdfHistoryDatabase
import unnamed.PdfRenamedEvent
import org.greenrobot.eventbus.EventBus

internal class RenameAction(
        private val item: PdfDataType,
        private val holder: BaseViewHolder,
        private val dbHelper: PdfHistoryDatabase
) : (String?) -> Unit {
    override fun invoke(p1: String?) {
        // A null name throws here, so the dialog must always pass a value.
        renameFile(p1!!)
    }

    private fun renameFile(p1: String) {
        // A refused rename leaves the row and the stored paths as they are.
        val newPath = PathUtils.renameFile(item.absolutePath, p1) ?: return
        holder.setText(R.id.tvPdfTitle, p1)
        item.name = p1
        // Receives the item's path from before the rename, paired with the new one.
        dbHelper.renamePdf(item.absolutePath, newPath)
        EventBus.getDefault().postSticky(PdfRenamedEvent(item, newPath, p1))
    }
}
