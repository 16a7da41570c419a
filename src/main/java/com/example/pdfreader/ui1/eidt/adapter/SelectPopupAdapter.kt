/*
 * A popup list of strings in which the entry equal to selected gets a check icon at its end. Taps
 * report the position and text through onClick, and the caller sets selected and refreshes the
 * list to move the mark.
 */
package com.example.pdfreader.ui1.eidt.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.xmzss.pdfreader.R

class SelectPopupAdapter(var onClick: Function2<Int, String, Unit>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.dialog_popup_item, null) {
    /**
     * Entries are matched by string equality, so if two entries are equal they both get the mark.
     * An empty value matches only an empty entry.
     */
    var selected = ""
    override fun convert(h: BaseViewHolder, item: String) {
        h.setText(org.litepal.R.id.title, item)
        val drawable = if (selected == item) {
            // A null drawable in the other branch clears any icon left on a recycled row.
            context.resources.getDrawable(R.mipmap.icon_contraction_selected)
        } else null
        h.itemView.findViewById<TextView>(org.litepal.R.id.title).setCompoundDrawablesRelativeWithIntrinsicBounds(
            null, null, drawable, null
        )
        h.itemView.findViewById<View>(org.litepal.R.id.title).setOnClickListener {
            onClick.invoke(h.adapterPosition, item)

        }
    }
}
