/*
 * Starts a PDF split inside a progress dialog. It sets the label, then calls PdfTools.splitPdf
 * with an ImageProgressCallback that wraps the dialog's views, so reports return to the same
 * dialog.
 */
package com.example.pdfreader.dialog

import android.content.Context
import android.widget.ProgressBar
import android.widget.TextView
import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PdfTools
import unnamed.ProgressCallback

class ImageSplitTask(
    private val pdfPath: String,
    private val context: Context,
    private val type: Int,
    private val splitAt: Int,
    private val splitFrom: Int,
    private val splitTos: Int,
    private val dialogUtils: DialogUtils
) : ProgressCallback<ProgressBar?, TextView?, TextView?, Layer?, Unit> {
    override fun invoke(
        progressbar: ProgressBar?,
        message: TextView?,
        number: TextView?,
        layer: Layer?
    ) {
        message!!.text = AllPDFApplication.instance.getString(R.string.splitting)
        // The raw type is passed both as the split mode and to the callback, where type 2 changes
        // the flag given to SuccessActivity.
        PdfTools().splitPdf(
            pdfPath,
            context,
            type,
            splitAt,
            splitFrom,
            splitTos,
            ImageProgressCallback(dialogUtils, progressbar, number, layer, type)
        )
    }
}
