/*
 * Extracts embedded images from one PDF, using the path and index, from a progress dialog. Every
 * report from PdfTools().extractEmbeddedImages runs on the UI thread. Each one becomes an error
 * toast, a progress update or the success screen. The same string carries the error text on
 * failure and the result on finish.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.ui1.eidt.SuccessActivity
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PdfTools

class CompressionExtractCallback(
    private val utils: DialogUtils,
    private val path: String,
    private val index: Int,
) : Function4<ProgressBar, TextView, TextView, Layer, Unit> {
    override fun invoke(
        progress: ProgressBar,
        status: TextView,
        number: TextView,
        layer: Layer
    ) {
        status.text = AllPDFApplication.instance.applyLanguage().getString(R.string.extracting)
        PdfTools().extractEmbeddedImages(
            path,
            index,
            utils.activity,
            { max, pro, isFinish, res ->
                utils.activity.runOnUiThread {
                    // A failed extraction reports a total of 0 with the error message.
                    if (!isFinish && max == 0) {
                        layer.dismiss()
                        Toast.makeText(utils.activity, res, Toast.LENGTH_SHORT).show()
                    } else if (!isFinish) {
                        progress.max = max
                        progress.progress = pro
                        // The percent uses integer arithmetic. With pro 3 and max 8, 300 / 8 = 37,
                        // then 3700 / 100 = 37, shown as "37%". Max is nonzero here because a zero
                        // total takes the first branch.
                        number.text = "${pro * 100 / max * 100 / 100}%"
                    } else {
                        layer.dismiss()
                        SuccessActivity.showSuccessWithType(utils.activity, res, true, "1")
                    }
                }
            })
    }
}
