/*
 * A page grid with two modes, switched per page by isEdit. In edit mode a tap toggles the page's
 * delete mark and notifies onEnter. Otherwise a tap is posted on the default EventBus as a
 * PageClickEvent carrying the adapter position.
 */
package com.example.pdfreader.ui1.eidt.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.models.PDFPage
import com.xmzss.pdfreader.R
import unnamed.ImageLoader
import unnamed.PageClickEvent
import org.greenrobot.eventbus.EventBus

class SelectPagesFragmentAdapter(
    var onEnter: Function1<PDFPage, Unit>

) :
    BaseQuickAdapter<PDFPage, BaseViewHolder>(R.layout.list_item_organize_pages_grid1, null) {

    override fun convert(h: BaseViewHolder, item: PDFPage) {
        // The label adds one to pageNumber, so a stored 0 is shown as "1". The select marker is
        // hidden unless the page is in edit mode.
        h.setText(R.id.tvPageNumber, (item.pageNumber + 1).toString())
            .setGone(R.id.select, !item.isEdit)
        // The highlight is restored from isDel on every bind, so recycled cells show the right
        // state.
        h.itemView.findViewById<View>(R.id.rLayMain).isSelected = item.isDel
        ImageLoader.loadThumbnail(
            context,
            item.thumbnailUri,
            h.itemView.findViewById(R.id.imgPdfImage)
        )

        h.itemView.findViewById<View>(R.id.rLayMain).setOnClickListener {
            if (!item.isEdit) {
                // Outside edit mode the click is broadcast with the page position
                EventBus.getDefault().post(PageClickEvent(h.adapterPosition))

            } else {
                item.isDel = !item.isDel

                // Here it is rLayMain, the clicked view, so only the highlight is updated
                // directly. onEnter then reports the new state.
                it.isSelected = item.isDel
                onEnter.invoke(item)

            }
        }

    }
}
