/*
 * A page grid for organizing a PDF: each cell shows a page thumbnail and number, and a tap marks
 * or unmarks the page for deletion. The mark is stored on the PDFPage itself, so the caller reads
 * isDel from its list and learns of each toggle through onEnter.
 */
package com.example.pdfreader.ui1.eidt.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.models.PDFPage
import com.xmzss.pdfreader.R
import unnamed.ImageLoader

class NewOrganizePagesAdapter(
    var onEnter: Function1<PDFPage, Unit>
) :
    BaseQuickAdapter<PDFPage, BaseViewHolder>(R.layout.list_item_new_organize_pages_grid, null) {

   override fun convert(h: BaseViewHolder, item: PDFPage) {
      ImageLoader.loadThumbnail(
         context, item.thumbnailUri, h.itemView.findViewById(R.id.imgPdfImage)
      )
      // Both views are reset from isDel on every bind, so a recycled holder never keeps the
      // previous page's highlight.
      h.itemView.findViewById<View>(R.id.tvPageNumber).isSelected = item.isDel
      h.itemView.findViewById<View>(R.id.view).isSelected = item.isDel
      // pageNumber is shown as stored, with no offset.
      h.setText(R.id.tvPageNumber, item.pageNumber.toString())

      // Tapping a page toggles its delete mark
      h.itemView.findViewById<View>(R.id.layout).setOnClickListener {
         // The item is changed in place and the views are updated directly, without a notify call.
         // onEnter runs after the new state is visible.
         item.isDel = !item.isDel
         h.itemView.findViewById<View>(R.id.view).isSelected = item.isDel
         h.itemView.findViewById<View>(R.id.tvPageNumber).isSelected = item.isDel
         onEnter.invoke(item)
      }

   }

}
