package com.example.pdfreader.dialog

import android.widget.ProgressBar
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.ui1.eidt.SuccessActivity
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PagerTools

class AddPagerCallback(
    private val utils: DialogUtils,
    private val path: String,
    private val type: Int,
    private val fromPage: Int,
    private val toPage: Int,
    private val layer: Layer,
) : Function4<ProgressBar, TextView, TextView, Layer, Unit> {
    override fun invoke(p1: ProgressBar, p2: TextView, p3: TextView, p4: Layer) {
        p2.text = AllPDFApplication.instance.applyLanguage().getString(R.string.add_pager)
        PagerTools.addPager(path, type, fromPage, toPage, { max, pro, isFinish, res ->
            utils.activity.runOnUiThread {
                if (!isFinish) {
                    p1.max = max
                    p1.progress = pro
                    // Integer percentage: pro=1, max=3 shows "33%"; a max of 0 throws
                    // ArithmeticException.
                    p3.text = "${pro * 100 / max * 100 / 100}%"
                } else {
                    // On finish dismiss is called on both p4 and the layer passed at construction,
                    // around the success screen; a failed job finishes with no path and shows
                    // the file error instead.
                    p4.dismiss()
                    if (res.isEmpty()) ToastUtils.showShort(AllPDFApplication.instance.applyLanguage().getString(R.string.file_error))
                    else SuccessActivity.showSuccess(utils.activity, res, false)
                    layer.dismiss()
                }
            }
        })
    }
}
