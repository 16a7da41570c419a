/*
 * Binds each DrawerItem into a home banner cell. A click calls PdfUtils.noOp and then opens a
 * screen chosen by the item id. The icon gets a rounded background whose color is parsed from the
 * item's title.
 */
package com.example.pdfreader.ui1.main.adapter

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.SelectDocActivity
import com.example.pdfreader.ui1.eidt.NewSelectPDFActivity
import com.example.pdfreader.ui1.eidt.SelectImagesActivity
import com.xmzss.pdfreader.R
import unnamed.DrawerItem
import unnamed.PdfUtils

class HomeBanner1Adapter (data: MutableList<DrawerItem>, var onEnter: (id: Int) -> Unit) :
    BaseQuickAdapter<DrawerItem, BaseViewHolder>(R.layout.item_home_banner1, data) {

    override fun convert(holder: BaseViewHolder, item: DrawerItem) {
        holder.getView<View>(R.id.layout).setOnClickListener {
            PdfUtils.noOp(context,item.description)
            // Ids 101 to 103 open SelectDocActivity with the id as the "index" extra, and 104
            // opens SelectImagesActivity with no extras. Any other id goes to
            // NewSelectPDFActivity.start2 with the flags id == 0 and id == 8; the cast there
            // throws if context is not an Activity.
            when(item.id){
                101 -> context.startActivity(Intent(context, SelectDocActivity::class.java).putExtra("index", item.id))
                102 -> context.startActivity(Intent(context,SelectDocActivity::class.java).putExtra("index",item.id))
                103 -> context.startActivity(Intent(context,SelectDocActivity::class.java).putExtra("index",item.id))
                104 -> context.startActivity(Intent(context, SelectImagesActivity::class.java))
                else ->  NewSelectPDFActivity.start2(context as Activity, "", false, item.id == 0, item.id == 8,item.id) }
        }

        val drawableright = GradientDrawable()
        // title must be a color string such as "#4CAF50"; Color.parseColor throws
        // IllegalArgumentException otherwise.
        drawableright.setColor(Color.parseColor(item.title))
        holder.setImageDrawable(R.id.iamger, item.icon)
        holder.setText(R.id.title, item.description)
        val imger= holder.getView<ImageView>(R.id.iamger)
        // The radius is half the laid-out height, so the ends are fully round: 96 px gives 48, and
        // 95 px gives 47 by integer division.
        imger.post {
            // 解决刚开始加载ImageView高度为0的BUG
            var i= imger.height/2
            drawableright.setCornerRadius(i.toFloat()) //四个角度数相同
            imger.setBackground(drawableright)
        }
    }

}
