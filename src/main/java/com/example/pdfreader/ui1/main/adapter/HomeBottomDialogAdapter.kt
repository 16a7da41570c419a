/*
 * Binds MenuModel rows of a bottom menu. Each row shows its title and left drawable. A click calls
 * PdfUtils.noOp and then passes the row's ids to onEnter.
 */
package com.example.pdfreader.ui1.main.adapter

import android.annotation.SuppressLint
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.dialog.MenuModel
import com.xmzss.pdfreader.R
import unnamed.PdfUtils

class HomeBottomDialogAdapter(data:MutableList<MenuModel>, var onEnter: (id: Int) -> Unit):
    BaseQuickAdapter<MenuModel, BaseViewHolder>(R.layout.dialog_menu_item_layout,data)
{
    @SuppressLint("CommitPrefEdits")
    override fun convert(holder: BaseViewHolder, item: MenuModel) {
        holder.getView<View>(R.id.layout).setOnClickListener {
            PdfUtils.noOp(context,item.title)
            onEnter(item.ids)
            }
        holder.setText(R.id.subTitle, item.title).setImageDrawable(R.id.iamge, item.drawable)
        // The right icon is set only when drawableright exists and is hidden otherwise, so a
        // recycled row never keeps an earlier item's icon.
        if (item.drawableright!=null) holder.setImageDrawable(R.id.iamge1, item.drawableright)
        holder.setGone(R.id.iamge1, item.drawableright==null)
    }

}
