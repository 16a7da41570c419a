/*
 * Shows each tool category as a titled section with a three-column grid of its tools. Every bind
 * creates a new GridLayoutManager and inner adapter, and taps in the inner grid go to a listener
 * that does nothing.
 */
package com.example.pdfreader.ui1.main.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R
import unnamed.ToolCategory

class MoreBannerAdapter(data: MutableList<ToolCategory>) :
    BaseQuickAdapter<ToolCategory, BaseViewHolder>(R.layout.item_more_banner, data) {
    override fun convert(holder: BaseViewHolder, item: ToolCategory) {
        holder.setText(org.litepal.R.id.title,item.title)
        val list = holder.getView<RecyclerView>(R.id.list)
        list.layoutManager=GridLayoutManager(context,3)
        list.adapter= HomeBanner1Adapter(item.listItem, NoopPositionListener)
    }
}
