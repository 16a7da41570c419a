/*
 * Forwards compression progress from a seven-argument report to a dialog's bar and percent text,
 * always on the UI thread. A failure toasts the message. On finish, the message and file size go
 * to the full success screen.
 */
package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.pdfreader.ui1.eidt.SuccessActivity
import per.goweii.anylayer.Layer

class ShowGradeCompressCallback(
    private val utils: DialogUtils,
    private val layer: Layer,
    private val progress: ProgressBar,
    private val number: TextView
) : Function7<Int, Int, Boolean, String, String, String, Boolean, Unit> {
    override fun invoke(
        max: Int,
        pro: Int,
        isFinish: Boolean,
        res: String,
        fileSize: String,
        msg: String,
        isFail: Boolean
    ) {
        utils.activity.runOnUiThread {
            // A failure shows its message, closes the dialog and returns, so it never reaches the
            // progress or success branch below.
            if (isFail) {
                ToastUtils.showShort(msg)
                layer.dismiss()
                return@runOnUiThread
            }
            if (!isFinish) {
                progress.max = max
                // A zero progress is shown as 1, so the bar never displays empty while running.
                // With pro 0 and max 50, this gives 100 / 50 = 2, shown as "2%".
                val shown = if (pro==0){1}else{pro}
                progress.progress = shown
                number.text = "${shown * 100 / max * 100 / 100}%"
            } else {
                layer.dismiss()
                SuccessActivity.showSuccessFull(utils.activity, res, false,fileSize,msg)
            }
        }
    }

}
