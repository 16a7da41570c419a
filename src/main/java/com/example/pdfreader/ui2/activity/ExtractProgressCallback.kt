/*
 * Reports page-extraction progress on the UI thread. Each invoke posts an update that sets the bar
 * and a whole-number percent label. When `completed` is true, it dismisses the layer and opens
 * `SuccessActivity` with the message. When a non-empty message arrives before completion, it
 * dismisses the layer and shows the message as a toast.
 */
package com.example.pdfreader.ui2.activity

import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import com.example.pdfreader.ui1.eidt.SuccessActivity

import per.goweii.anylayer.Layer

class ExtractProgressCallback(
    private val activity: ThumbnailsActivity,
    private val bar: ProgressBar?,
    private val view: TextView?,
    private val layer: Layer?
) : (Int, Int, Boolean, String) -> Unit {
    override fun invoke(max: Int, progress: Int, completed: Boolean, message: String) {
        activity.runOnUiThread {
            updateProgress(
                bar,
                max,
                progress,
                view,
                completed,
                layer,
                activity,
                message
            )
        }
    }

    companion object {
        private fun updateProgress(
            bar: ProgressBar?,
            max: Int,
            progress: Int,
            view: TextView?,
            completed: Boolean,
            layer: Layer?,
            activity: ThumbnailsActivity,
            message: String
        ) {
            bar!!.max = max
            bar.progress = progress
            // The math is all integer: progress 3 of max 7 gives 300/7 = 42, times 100 is 4200,
            // and the label then shows 4200/100, which is "42%".
            val percentage = progress * 100 / max * 100
            view!!.text = "${percentage / 100}%"

            if (completed) {
                layer!!.dismiss()
                SuccessActivity.start(activity, message, false)
            } else if (message.isNotEmpty()) {
                layer!!.dismiss()
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
