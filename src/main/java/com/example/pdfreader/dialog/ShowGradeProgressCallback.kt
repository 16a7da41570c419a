/*
 * Shows extraction progress in a dialog's bar and percent text, switching to the UI thread for
 * each report. The fourth argument is the error text when the total is zero and not finished.
 * Otherwise, on finish, it is the result passed to the success screen.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import com.example.pdfreader.ui1.eidt.SuccessActivity
import per.goweii.anylayer.Layer

class ShowGradeProgressCallback(
    private val utils: DialogUtils,
    private val progress: ProgressBar,
    private val number: TextView,
    private val layer: Layer
) : Function4<Int, Int, Boolean, String, Unit> {
    override fun invoke(p1: Int, p2: Int, p3: Boolean, p4: String) {
        utils.activity.runOnUiThread {
            // A failed extraction reports a total of 0 with the error message.
            if (!p3 && p1 == 0) {
                layer.dismiss()
                Toast.makeText(utils.activity, p4, Toast.LENGTH_SHORT).show()
            } else if (!p3) {
                progress.max = p1
                progress.progress = p2
                number.text = "${p2 * 100 / p1 * 100 / 100}%"
            } else {
                layer.dismiss()
                // The "1" type and the true flag match the values used by the other extraction and
                // conversion callbacks.
                SuccessActivity.showSuccessWithType(utils.activity, p4, true, "1")
            }
        }
    }

}
