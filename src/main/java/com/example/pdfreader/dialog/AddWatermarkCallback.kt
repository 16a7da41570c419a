/*
 * Runs a PDF watermark job from a progress dialog. It turns the size seek bar into a font size and
 * passes it to PdfTools2.addWatermarkAsync, together with the other settings, the opacity seek
 * value, and the dialog's progress bar and counter. Its callback then moves to the UI thread
 * through the activity held by utils. There it closes the dialog and either opens the success
 * screen with the output path or toasts the error message.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.ui1.eidt.SuccessActivity
import com.itextpdf.text.BaseColor
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PdfTools2

class AddWatermarkCallback(
    private val utils: DialogUtils,
    private val sizeSeek: SeekBar,
    private val password: String,
    private val path: String,
    private val trimmed: String,
    private val indexColor: BaseColor,
    private val opacitySeek: SeekBar,
    private val indexType: Boolean
) : Function4<ProgressBar, TextView, TextView, Layer, Unit> {
    override fun invoke(
        progress: ProgressBar,
        status: TextView,
        number: TextView,
        layer: Layer
    ) {
        val seekValue = sizeSeek.progress
        status.text = AllPDFApplication.instance.applyLanguage().getString(R.string.processing)
        // The mapping is piecewise linear, and its two halves meet at 18. A seek value of 50 gives
        // 10 + 50 * 8 / 100 = 14. A value of 200 gives 18 + 100 * 36 / 200 = 36, and 300 gives 54.
        val fontSizeValue = if (seekValue <= 100) {
            // 10~18 区间
            (10 + seekValue.toFloat() * (18 - 10) / 100)
        } else {
            // 18~54 区间
            (18 + (seekValue.toFloat() - 100) * (54 - 18) / 200)
        }
        PdfTools2.addWatermarkAsync(
            password, path, trimmed, indexColor, fontSizeValue, opacitySeek.progress,
            indexType, progress, number, utils.activity, object : PdfTools2.WatermarkCallback {
                override fun onSuccess(outPath: String) {
                    utils.activity.runOnUiThread {
                        layer.dismiss()
                        SuccessActivity.showSuccess(utils.activity, outPath, false)
                    }

                }

                override fun onError(errorMessage: String?) {
                    utils.activity.runOnUiThread {
                        layer.dismiss()
                        ToastUtils.showShort(errorMessage)
                    }
                }

            }
        )

    }
}
