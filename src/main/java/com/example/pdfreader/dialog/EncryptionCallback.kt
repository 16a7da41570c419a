/*
 * Handles an encryption result. Both outcomes close the utils dialog layer, and the !! throws if
 * that layer is null. Success opens the original path, ignoring the returned data.
 */
package com.example.pdfreader.dialog

import android.widget.Toast
import com.example.pdfreader.http.model.CallBack
import com.example.pdfreader.ui1.eidt.SuccessActivity

class EncryptionCallback(
    private val utils: DialogUtils,
    private val path: String
) : CallBack<String> {
    override fun onFailure(message: String?) {
        utils.dialogLayer!!.dismiss()
        Toast.makeText(utils.activity, message, Toast.LENGTH_SHORT).show()
    }

    override fun onSuccess(data: String?, fileName: String?) {
        utils.dialogLayer!!.dismiss()
        SuccessActivity.showSuccess(utils.activity, path, false)
    }

}
