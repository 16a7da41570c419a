/*
 * An image-picking grid that shows thumbnails and draws each cell's selected state from
 * ImageItem.isSelected. Clicks report the item and its adapter position to the caller, who is
 * expected to change selection and refresh.
 */
package com.example.pdfreader.ui1.eidt.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R
import unnamed.ImageItem
import unnamed.ImageLoader

class SelectImages1Adapter(
    var onClick: Function2<ImageItem, Int, Unit>
) : BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.list_item_select_images_grid, null) {

    override fun convert(h: BaseViewHolder, item: ImageItem) {
        ImageLoader.loadThumbnail(
            context,
            item.uri,
            h.itemView.findViewById(R.id.imgThumbPdf)
        )

        // The selected look comes only from the item. A click does not change it here, so it
        // updates only after the caller changes isSelected and rebinds.
        h.itemView.findViewById<View>(R.id.layout).isSelected = item.isSelected
        h.itemView.findViewById<View>(R.id.layout).setOnClickListener {
            // Items without a URI cannot be chosen, so their clicks are dropped before the
            // callback.
            if (item.uri == null) return@setOnClickListener
            // adapterPosition is read when the click happens, not when the item is bound, so it
            // follows later inserts and removals.
            onClick.invoke(item, h.adapterPosition)


        }
    }
}
