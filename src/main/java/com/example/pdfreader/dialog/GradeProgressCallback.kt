/*
 * Acts as the body of a progress dialog. It gets the dialog's bar, message label, percent label
 * and layer, then hands a file operation to PdfTools with a callback built from those same views,
 * so that callback later updates and closes the dialog that started it.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PdfTools
import unnamed.ProgressCallback
import unnamed.TypeIndex

/**
 * Shows the task label and starts image extraction (type 0) or compression (any other type).
 */
class GradeProgressCallback(
    private val type: Int,
    private val path: String,
    private val typeIndex: TypeIndex,
    private val dialogUtils: DialogUtils
) : ProgressCallback<ProgressBar?, TextView?, TextView?, Layer?, Unit> {
    override fun invoke(
        bar: ProgressBar?,
        message: TextView?,
        number: TextView?,
        layer: Layer?
    ) {
        message!!.text = AllPDFApplication.instance
            .getString(if (type == 0) R.string.extracting else R.string.compressing)
        if (type == 0) {
            PdfTools().extractEmbeddedImages(
                path,
                typeIndex.index,
                dialogUtils.getActivity(),
                ShowGradeProgressCallback(dialogUtils, bar!!, number!!, layer!!)
            )
        } else {
            // Here the activity comes before the index, and the callback takes the layer first,
            // unlike in the extraction branch.
            PdfTools().compressPdf(
                path,
                dialogUtils.getActivity(),
                typeIndex.index,
                ShowGradeCompressCallback(dialogUtils, layer!!, bar!!, number!!)
            )
        }
    }
}
