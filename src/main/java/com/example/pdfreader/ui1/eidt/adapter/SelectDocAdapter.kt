/*
 * Lists documents to pick from, showing each one's name, modified date and size. Every row uses
 * one icon chosen by iconType, and tapping a row hands its PdfDataType to onClick.
 */
package com.example.pdfreader.ui1.eidt.adapter

import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.models.PdfDataType
import com.xmzss.pdfreader.R
import unnamed.ImageLoader
import unnamed.PdfUtils

/**
 * iconType applies to the whole list. Changing it later only affects rows bound after the change.
 */
class SelectDocAdapter(
    var iconType: Int,
    var onClick: Function1<PdfDataType, Unit>
) :
    BaseQuickAdapter<PdfDataType, BaseViewHolder>(R.layout.list_item_pdf_select_doc, null) {

     override fun convert(h: BaseViewHolder, item: PdfDataType) {
        h.setText(R.id.tvPdfTitle, item.name)
            .setText(
                R.id.tvPdfModifiedTime, PdfUtils.formatDate(item.lastModified)
            )
            .setText(
                R.id.tvPdfSize,
                Formatter.formatShortFileSize(context, item.length.toLong())
            )
        val iamge = h.itemView.findViewById<ImageView>(R.id.iamge)
        ImageLoader.loadResource(context, getIconRes(iconType), iamge)

        h.itemView.findViewById<View>(R.id.rlayPdfSelected).setOnClickListener {
            onClick.invoke(item)
        }
    }

    /**
     * Maps a type code to an icon. 102 and 103 have their own icons, and every other value,
     * including unknown ones, falls back to the default icon in the else branch.
     */
    fun getIconRes(type: Int): Int {
        return when (type) {
            102 -> R.mipmap.icon_choice_exceltopdf
            103 -> R.mipmap.icon_choice_ppttopdf
            else -> R.mipmap.icon_choise_wordtopdf
        }
    }
}
