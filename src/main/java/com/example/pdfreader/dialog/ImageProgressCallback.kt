/*
 * Turns split progress reports into dialog updates, moving each one onto the main thread first.
 * There are three cases: a zero total before finishing closes the dialog and toasts outputPath, an
 * unfinished report moves the bar and percent label, and a finished one closes the dialog and
 * opens SuccessActivity.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.example.pdfreader.ui1.eidt.SuccessActivity
import per.goweii.anylayer.Layer
import unnamed.ProgressCallback

class ImageProgressCallback(
    private val dialogUtils: DialogUtils,
    private val progressbar: ProgressBar?,
    private val number: TextView?,
    private val layer: Layer?,
    private val type: Int
) : ProgressCallback<Int, Int, Boolean, String, Unit> {
    override fun invoke(
        max: Int,
        progress: Int,
        isFinished: Boolean,
        outputPath: String
    ) {
        dialogUtils.getActivity().runOnUiThread {
            // A failed split reports a total of 0 with the error message.
            if (!isFinished && max == 0) {
                layer!!.dismiss()
                Toast.makeText(dialogUtils.getActivity(), outputPath, Toast.LENGTH_SHORT).show()
            } else if (!isFinished) {
                progressbar!!.max = max
                progressbar.progress = progress
                // Integer math truncates, so 3 of 7 shows 42%.
                number!!.text =
                    "${(progress * 100 / max) * 100 / 100}%"
            } else {
                layer!!.dismiss()
                // The last argument is false only when type is 2.
                SuccessActivity.start(dialogUtils.getActivity(), outputPath, type != 2)
            }
        }
    }
}
