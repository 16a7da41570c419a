/*
 * Lists the PDF's own outline entries from PdfiumAndroid, prefixing each title with a page number,
 * and posts a page-jump event over EventBus when a row is tapped.
 */
package com.example.pdfreader.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.shockwave.pdfium.PdfDocument
import com.xmzss.pdfreader.R
import org.greenrobot.eventbus.EventBus
import unnamed.PageJumpEvent

class BottomBookAdapter : BaseQuickAdapter<PdfDocument.Bookmark, BaseViewHolder>(R.layout.list_item_contents) {
    override fun convert(h: BaseViewHolder, bookmark: PdfDocument.Bookmark) {
        val page = context.getString(R.string.page)
        val pageIdx = bookmark.pageIdx
        // The stored index is 0-based, so pageIdx 0 with title "Intro" shows as "1、Intro".
        h.setText(org.litepal.R.id.title, (pageIdx + 1).toString() + "、" + bookmark.title)
        // pageIdx is already 0-based, so it is posted without the adjustment used for stored
        // bookmarks.
        h.getView<View>(R.id.rlayContents).setOnClickListener { view -> EventBus.getDefault().post(PageJumpEvent(bookmark.pageIdx.toInt())) }
    }
}
