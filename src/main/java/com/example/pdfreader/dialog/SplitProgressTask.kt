/*
 * Starts a PDF split inside a progress dialog. It sets the label, then calls PdfTools.splitPdf
 * with a SplitProgressCallback built from the dialog's views, so progress and the result come back
 * to the same dialog.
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
import unnamed.TypeIndex

class SplitProgressTask(
    private val pdfPath: String,
    private val context: Context,
    private val typeIndex: TypeIndex,
    private val splitAt: Int,
    private val splitFrom: Int,
    private val splitTos: Int,
    private val dialogUtils: DialogUtils,
    private val type: Int
) : ProgressCallback<ProgressBar?, TextView?, TextView?, Layer?, Unit> {
    override fun invoke(
        progressbar: ProgressBar?,
        message: TextView?,
        number: TextView?,
        layer: Layer?
    ) {
        message!!.text = AllPDFApplication.instance.getString(R.string.splitting)
        // The split mode comes from typeIndex.index, while the separate type only reaches the
        // callback, where it sets the SuccessActivity flag.
        PdfTools().splitPdf(
            pdfPath,
            context,
            typeIndex.index,
            splitAt,
            splitFrom,
            splitTos,
            SplitProgressCallback(dialogUtils, progressbar, number, layer, type)
        )
    }
}
