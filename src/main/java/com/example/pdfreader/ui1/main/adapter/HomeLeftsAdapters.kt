/*
 * Binds the same side-list layout as HomeLeftsAdapter but holds no DrawerLayout, so nothing is
 * closed after a click. A click calls PdfUtils.noOp, then starts the valueType activity if one is
 * set, or else acts by index. Indexes 1 and 3 both open the app's market details page, and 4
 * shares the app. Each row shows its label and the drawable resource id held in length.
 */
package com.example.pdfreader.ui1.main.adapter

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R
import unnamed.ContextUtils
import unnamed.ElementDescriptor
import unnamed.PdfUtils

class HomeLeftsAdapters(
    listData: MutableList<ElementDescriptor>
) :
    BaseQuickAdapter<ElementDescriptor, BaseViewHolder>(R.layout.item_home_left,listData) {

    override fun convert(holder: BaseViewHolder, item: ElementDescriptor) {
        holder.getView<View>(R.id.leftlayout).setOnClickListener {
            PdfUtils.noOp(context, item.label)
            if(item.valueType != null){
                context.startActivity(Intent(context, item.valueType))
                Handler().postDelayed({
                }, 200)
            }else {
                // Indexes other than 1, 3 and 4 do nothing beyond the noOp call.
                when (item.index) {
                    1 ->
                    {
                        try {
                            // A market: URI is handled by whatever installed store app resolves
                            // it. FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when
                            // context is not an Activity.
                            val uri: Uri = Uri.parse("market://details?id=com.xmzss.pdfreader")
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            context.startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // If no app handles the market URI, startActivity throws
                            // ActivityNotFoundException. The stack trace is printed and a short
                            // toast tells the user that no app market is installed.
                            e.printStackTrace()
                            Toast.makeText(
                                context,
                                "您的手机没有安装Android应用市场",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    3 ->
                    try {
                        // Same market page and the same fallback as index 1.
                        val uri: Uri = Uri.parse("market://details?id=com.xmzss.pdfreader")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        e.printStackTrace()
                        Toast.makeText(context, "您的手机没有安装Android应用市场", Toast.LENGTH_SHORT).show()
                    }
                    4 ->
                            PdfUtils.shareApp(context)
                }
            }
        }
        holder.setText(R.id.title, item.label)
        // The icon comes from the resource id in length, loaded through getDrawableCompat.
        holder.getView<ImageView>(R.id.image).setImageDrawable(ContextUtils.getDrawableCompat(context,item.length))
    }
}
