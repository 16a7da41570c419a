/*
 * Moves each progress report onto the main thread. It then either advances the bar and percent
 * label or, once finished, closes the dialog and opens SuccessActivity with the output path.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import com.example.pdfreader.ui1.eidt.SuccessActivity
import per.goweii.anylayer.Layer
import unnamed.ProgressCallback

class ProgressDialogCallback(
    private val dialogUtils: DialogUtils,
    private val progressbar: ProgressBar?,
    private val number: TextView?,
    private val layer: Layer?
) : ProgressCallback<Int, Int, Boolean, String, Unit> {
    override fun invoke(
        max: Int,
        progress: Int,
        isFinished: Boolean,
        outputPath: String
    ) {
        dialogUtils.getActivity().runOnUiThread {
            if (!isFinished) {
                progressbar!!.max = max
                progressbar.progress = progress
                // Needs max above zero. The percent truncates: 3 of 7 gives 300/7 = 42, which is
                // kept as 42%.
                number!!.text =
                    "${(progress * 100 / max) * 100 / 100}%"
            } else {
                layer!!.dismiss()
                SuccessActivity.start(dialogUtils.getActivity(), outputPath, false)
            }
        }
    }
}
