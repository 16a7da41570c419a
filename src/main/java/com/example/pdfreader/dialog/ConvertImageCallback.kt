/*
 * Renders a PDF to images from a progress dialog. Each report from PdfTools().renderToImages runs
 * on the UI thread and is checked in order: failure, then progress, then finish. A failure shows
 * the low-memory message and closes the dialog. Progress updates the bar and percent. Finish
 * closes the dialog and opens the success screen with the result string.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.ui1.eidt.SuccessActivity
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PdfTools

class ConvertImageCallback(
    private val utils: DialogUtils,
    private val path: String
) : Function4<ProgressBar, TextView, TextView, Layer, Unit> {
    override fun invoke(
        progress: ProgressBar,
        status: TextView,
        number: TextView,
        layer: Layer
    ) {
        status.text = AllPDFApplication.instance.applyLanguage().getString(R.string.converting)
        PdfTools().renderToImages(
            path, utils.activity,
            { max, pro, isFinish, res, isFail ->
                utils.activity.runOnUiThread {
                    // The fail flag wins over isFinish, so a failed report never opens the success
                    // screen.
                    if (isFail) {
                        ToastUtils.showShort(
                            AllPDFApplication.instance.applyLanguage()
                                .getString(R.string.failed_low_memory)
                        )
                        layer.dismiss()
                    } else if (!isFinish) {
                        progress.max = max
                        progress.progress = pro
                        // With pro 5 and max 20, this gives 500 / 20 = 25, then 2500 / 100 = 25,
                        // shown as "25%".
                        number.text = "${pro * 100 / max * 100 / 100}%"
                    } else {
                        layer.dismiss()
                        SuccessActivity.showSuccessWithType(utils.activity, res, true, "1")

                    }
                }
            })
    }
}
