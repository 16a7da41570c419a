/*
 * Shows a flat list of stored bookmarks as rows with a title and a localized page label, and turns
 * a tap on a row into an EventBus page-jump request that other code listens for.
 */
package com.example.pdfreader.dialog

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.models.BookmarkData
import com.xmzss.pdfreader.R
import org.greenrobot.eventbus.EventBus
import unnamed.PageJumpEvent

class BottomBook1Adapter :
    BaseQuickAdapter<BookmarkData, BaseViewHolder>(R.layout.list_item_contents1) {
    override fun convert(h: BaseViewHolder, bookmark: BookmarkData) {
        val page = h.itemView.context.let { context.getString(R.string.page) }
        val pageNum = bookmark.pageNumber
        h.setText(R.id.tvContentFileTitle, bookmark.title)
            .setText(R.id.tvContentFilePage, "$page $pageNum")
        // Each row gets its own listener on every bind, so a recycled view always posts the page
        // of the bookmark now bound to it.
        h.getView<View>(R.id.rlayContents).setOnClickListener { view ->
            // Bookmark page numbers are 1-based, the jump event expects a 0-based index
            EventBus.getDefault().post(PageJumpEvent(bookmark.pageNumber - 1))
        }
    }

}
