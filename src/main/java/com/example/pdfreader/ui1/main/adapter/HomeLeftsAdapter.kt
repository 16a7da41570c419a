/*
 * Binds ElementDescriptor entries in the side drawer, showing each label and the drawable resource
 * id held in length. A click calls PdfUtils.noOp. If valueType is set, it starts that activity and
 * closes the drawer 200 ms later; otherwise it runs an action picked by index and closes the
 * drawer at once.
 */
package com.example.pdfreader.ui1.main.adapter

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.drawerlayout.widget.DrawerLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R
import unnamed.ContextUtils
import unnamed.ElementDescriptor
import unnamed.PdfUtils
import unnamed.RateDialog

class HomeLeftsAdapter (
    listData: MutableList<ElementDescriptor>,
    var drawerLayBrowsePdf: DrawerLayout) :
    BaseQuickAdapter<ElementDescriptor, BaseViewHolder>(R.layout.item_home_left,listData) {

    override fun convert(holder: BaseViewHolder, item: ElementDescriptor) {
        holder.getView<View>(R.id.leftlayout).setOnClickListener {
            PdfUtils.noOp(context, item.label)
            if(item.valueType != null){
                context.startActivity(Intent(context, item.valueType))
                Handler().postDelayed({
                    if (drawerLayBrowsePdf != null) drawerLayBrowsePdf!!.closeDrawers()
                }, 200)
            }else {
                // Index 1 shows RateDialog, which needs context to be an Activity. Index 3 opens
                // the market page and 4 shares the app. Any other index only closes the drawer.
                when (item.index) {
                    1 -> RateDialog((context as Activity), null, true).show()
                    3 -> PdfUtils.openMarket(context)
                    4 -> PdfUtils.shareApp(context)
                }
                drawerLayBrowsePdf.closeDrawers()
            }
        }
        holder.setText(R.id.title, item.label)
        // length is passed to getDrawableCompat as the icon's drawable resource id.
        holder.getView<ImageView>(R.id.image).setImageDrawable(ContextUtils.getDrawableCompat(context,item.length)) }

}
