/*
 * Binds file-browser rows for PdfDataType items and decides what a tap on each row does. convert
 * fills each row from its item, showing folder details (item count and a folder icon) or file
 * details (date, size and an icon chosen by createdAt), and sets a click listener on the row. Taps
 * on items whose createdAt is empty or "pdf" go to the owner's onEnterCallback. Any other item is
 * offered to an external app through a FileProvider content URI in a view intent.
 */
package com.example.pdfreader.adapters

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.example.pdfreader.models.PdfDataType
import com.xmzss.pdfreader.R

import java.io.File

import unnamed.PdfUtils

class NewFileBrowserAdapter(var onEnterCallback: (PdfDataType) -> Unit) :
    BaseQuickAdapter<PdfDataType, BaseViewHolder>(R.layout.list_item_browse_pdf, null) {
    override fun convert(helper: BaseViewHolder, item: PdfDataType) {
        val imageView = helper.getView<ImageView>(R.id.imgPdfImage)
        helper.setText(R.id.tvPdfFileName, item.name)


        if (item.isDirectory) {
            helper.setText(R.id.tvPdfFilModified, "" + item.numItems + " " + context.getString(R.string.items))
            // Folders show no size, so the text is cleared to keep a recycled row from showing a
            // size left over from a file.
            helper.setText(R.id.tvPdfSize, "")
            imageView.setImageDrawable(context.resources.getDrawable(if (item.name == context.resources.getString(R.string.app_name)) R.mipmap.icon_viewfiles_pro else R.mipmap.icon_viewfiles_folder))
            // isPrivate is set only when a folder row is bound. A folder named exactly like the
            // app name gets the distinct icon above and is marked private.
            item.isPrivate = item.name == context.resources.getString(R.string.app_name)
        } else {
            helper.setText(R.id.tvPdfFilModified, PdfUtils.formatDate(item.lastModified))
            helper.setText(R.id.tvPdfSize, Formatter.formatShortFileSize(context, item.getLength().toLong()))
            // A createdAt value not listed here, such as "txt" or an empty one, falls back to the
            // PDF icon.
            val img = when (item.createdAt) {
                "pdf" -> R.mipmap.icon_viewfiles_pdf
                "doc", "docx" -> R.mipmap.icon_tool_pdftoword
                "xls", "xlsx" -> R.mipmap.icon_tool_pdftoexcel
                "ppt", "pptx" -> R.mipmap.icon_tool_pdftoppt
                else -> R.mipmap.icon_viewfiles_pdf
            }
            imageView.setImageDrawable(context.resources.getDrawable(img))
        }
        // The listener is set again on every bind, so it always captures the item now shown in
        // this recycled row.
        helper.getView<View>(R.id.rLayBrowsePdf).setOnClickListener { v: View? ->
            if (TextUtils.isEmpty(item.createdAt) || item.createdAt == "pdf") {
                onEnterCallback.invoke(item)
            } else {
                // Other document types are handed to an external viewer
                val uri = FileProvider.getUriForFile(
                    context,
                    "com.xmzss.pdfreader.fileprovider",
                    File(item.getAbsolutePath())
                )
                // The cast requires the adapter's context to be an Activity.
                val intent =
                    ShareCompat.IntentBuilder.from(context as Activity).setType(context.contentResolver.getType(uri)).setStream(uri).intent
                intent.data = uri
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                // The builder's action is replaced with ACTION_VIEW, so the receiving app opens
                // the URI set as data instead of sharing it.
                intent.action = Intent.ACTION_VIEW
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // startActivity would throw if no app matched, so the toast is shown instead.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    Toast.makeText(
                        context, R.string.no_proper_app_for_opening_text,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
}
