/*
 * Wires the password dialog's two buttons for the PDF at path. Enter passes the typed text to
 * PdfTools2.removePdfSecurity and then hands the path to isEnter, while cancel calls
 * progressDialog instead.
 */
package com.example.pdfreader.dialog

import android.view.View
import android.widget.EditText
import com.xmzss.pdfreader.R
import per.goweii.anylayer.Layer
import unnamed.PdfTools2

class UnEncryptionDialogBinder(
    private val path: String,
    private val dialogUtils: DialogUtils
) : Layer.DataBinder {
    override fun bindData(layer: Layer) {
        val input: EditText? = layer.getView(R.id.input)
        val enter: View? = layer.getView(R.id.enter)
        enter!!.setOnClickListener {
            // Characters up to and including space, control characters among them, are trimmed. An
            // all-blank entry counts as empty and leaves the dialog open with an error.
            val text = input!!.text.toString().trim { it <= ' ' }
            if (text.isEmpty()) {
                input.error = "请输入密码"
                return@setOnClickListener
            }
            PdfTools2.removePdfSecurity(path, text)
            dialogUtils.activity.runOnUiThread {
                layer.dismiss()
                dialogUtils.isEnter(path)
            }
        }
        val cancal: View? = layer.getView(R.id.cancal)
        cancal!!.setOnClickListener {
            // progressDialog runs for the same path before dismiss() is called.
            dialogUtils.progressDialog(path)
            layer.dismiss()
        }
    }
}
