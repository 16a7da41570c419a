/*
 * Shows images one per item, loading each full image from its imagePath() into the main image
 * view. It has no click handling and no selection state.
 */
package com.example.pdfreader.ui1.eidt.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R
import unnamed.ImageItem
import unnamed.ImageLoader

class ShowImageAdapter() :
    BaseQuickAdapter<ImageItem, BaseViewHolder>(R.layout.list_item_view_image, null) {
    override fun convert(h: BaseViewHolder, item: ImageItem) {
        // This loads the full image from imagePath(), unlike the other grids, which load
        // thumbnails from a URI.
        ImageLoader.loadImage(
            context, item.imagePath(), h.itemView.findViewById(R.id.imgMainPic)
        )

    }
}
