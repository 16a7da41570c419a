/*
 * Binds DrawerItems into a home banner. The first cell uses the title1/iamger1 pair and every
 * other cell uses the title/iamger pair, hiding the other pair. A click calls PdfUtils.noOp and
 * then starts the item's activityClass if one is set, or else passes the item to onEnter. Each
 * image gets a rounded background colored from the item's title string.
 */
package com.example.pdfreader.ui1.main.adapter

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R
import unnamed.DrawerItem
import unnamed.PdfUtils

class HomeBannerAdapter(data: MutableList<DrawerItem>, var onEnter: (item: DrawerItem) -> Unit) :
    BaseQuickAdapter<DrawerItem, BaseViewHolder>(R.layout.item_home_banner, data) {

    override fun convert(holder: BaseViewHolder, item: DrawerItem) {
        holder.getView<View>(R.id.layout).setOnClickListener {
            PdfUtils.noOp(context,item.description)
            if (item.activityClass != null) {
                context.startActivity(Intent(context, item.activityClass))
            } else {
                onEnter(item)
            } }
        // Position 0 shows title1 and iamger1 and hides title and iamger; every other position
        // does the reverse, so a recycled view never shows both pairs.
        holder.setGone(R.id.title1,holder.adapterPosition!=0)
            .setGone(R.id.iamger1,holder.adapterPosition!=0)
            .setGone(R.id.title,holder.adapterPosition==0)
            .setGone(R.id.iamger,holder.adapterPosition==0)
        val drawableright = GradientDrawable()
        // title must parse as a color string, or parseColor throws.
        drawableright.setColor(Color.parseColor(item.title))
        if(holder.adapterPosition==0){
            holder.setImageDrawable(R.id.iamger1, item.icon)
            holder.setText(R.id.title1, item.description)
            val imger= holder.getView<ImageView>(R.id.iamger1)
            // Once the view is laid out, the radius is set to half its height; for example, 80 px
            // gives 40.
            imger.post {
                //解决刚开始加载ImageView高度为0的BUG
                var i= imger.height/2
                drawableright.setCornerRadius(i.toFloat()) //四个角度数相同
                imger.setBackground(drawableright)
            }
        }else{
            holder.setImageDrawable(R.id.iamger, item.icon)
            holder.setText(R.id.title, item.description)
            val imger= holder.getView<ImageView>(R.id.iamger)
            // Same rounding for the regular pair, done after layout so the height is no longer 0.
            imger.post {
                //解决刚开始加载ImageView高度为0的BUG
                var i= imger.height/2
                drawableright.setCornerRadius(i.toFloat()) //四个角度数相同
                imger.setBackground(drawableright)
            }
        }

    }


}
