/*
 * Lets the user save a copy of a PDF under a new name in another folder. start passes the source
 * path as the PATH extra, and initViews fills the name box with its file name and the Location
 * label with its parent folder. Clicking Location opens a folder browser, and its RESULT_OK reply
 * replaces that label. A tv_menu click checks the input, shows a progress dialog and asks
 * CommentModel to copy the file. On success renamePdf moves the database record to the new path
 * and MainActivity opens, while on failure the dialog closes and the error is shown as a toast.
 */
package com.example.pdfreader.ui2.activity

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.FileBrowserActivity
import com.example.pdfreader.base.BaseActivity
import com.example.pdfreader.dialog.DialogUtils
import com.example.pdfreader.http.model.CallBack
import com.example.pdfreader.http.model.CommentModel
import com.example.pdfreader.ui1.main.activity.MainActivity
import com.xmzss.pdfreader.R
import unnamed.PathUtils
import unnamed.PdfHistoryDatabase

class SaveAsActivity : BaseActivity() {
    /**
     * fileName and location keep the values read at start-up, and location is later compared with
     * the label to detect an unchanged folder.
     */
    private var fileName = ""
    private var location = ""
    private var filePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_save_as
    }

    override fun initViews() {
        super.initViews()
        // A missing PATH extra gives null, which toString turns into the text "null".
        filePath = intent.getStringExtra("PATH").toString()
        fileName = PathUtils.getFileName(filePath)
        location = getParentPath(filePath)
        findViewById<EditText>(R.id.tv_name).setText(fileName)
        findViewById<TextView>(R.id.Location).setText(location)
    }

    // Returns the part of the path before the last '/', or the path itself if there is none
    fun getParentPath(filename: String): String {
        if (filename.isEmpty()) {
            return filename
        }
        // For "/sdcard/docs/a.pdf" the last '/' is at index 12, so the result is "/sdcard/docs". A
        // name with no '/' comes back unchanged.
        val parentSeparatorIndex: Int = filename.lastIndexOf('/')
        if (parentSeparatorIndex <= -1 || parentSeparatorIndex >= filename.length) {
            return filename
        }
        return filename.substring(0, parentSeparatorIndex)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is handled here, so a RESULT_OK reply must carry an Intent (data!!
        // throws otherwise), and its PATH extra becomes the shown folder.
        if (Activity.RESULT_OK == resultCode) {
            val path = data!!.getStringExtra("PATH")
            findViewById<TextView>(R.id.Location).setText(path)
        }
    }

    var dialogUtils: DialogUtils? = null
    override fun onClick(v: View?) {
        super.onClick(v)
        if (v == findViewById<TextView>(R.id.tv_menu)) {
            val name = findViewById<EditText>(R.id.tv_name).text.toString()
            if (TextUtils.isEmpty(name)) {
                findViewById<EditText>(R.id.tv_name)
                    .error = AllPDFApplication.getInstance().getString(
                    R.string.invalid_value
                )
                return
            }
            val locationName = findViewById<TextView>(R.id.Location).text.toString()
            // Saving into the folder the file came from is refused, so the user must pick a
            // different folder before the copy can start.
            if (location == locationName) {
                findViewById<EditText>(R.id.tv_name)
                    .error = AllPDFApplication.getInstance().getString(
                    R.string.invalid_value
                )
                return
            }
            // fullPath holds the full target path built from the folder shown in Location.
            val fullPath = "$locationName/$name.pdf"
            if (fullPath == filePath) {
                findViewById<EditText>(R.id.tv_name)
                    .error = AllPDFApplication.getInstance().getString(
                    R.string.invalid_value
                )
                return
            }
            // The dialog is created on the first click that gets this far and shown on each.
            if (dialogUtils == null) {
                dialogUtils = DialogUtils(this)
            }
            dialogUtils!!.showDialog()
            // The copy goes to the folder shown in Location.
            val target = "$locationName/$name.pdf"
            CommentModel.getInstant().copy(filePath, target,
                object : CallBack<String> {
                    // renamePdf moves the database record from the source path to the copy's path,
                    // and this activity is not finished when MainActivity starts.
                    override fun onSuccess(result: String, message: String) {
                        PdfHistoryDatabase.getDefaultInstance()
                            .renamePdf(filePath, target)
                        dialogUtils!!.dialogLayer!!.dismiss()
                        startActivity(
                            Intent(this@SaveAsActivity, MainActivity::class.java)
                        )
                    }

                    override fun onFailure(errorMsg: String) {
                        dialogUtils!!.dialogLayer!!.dismiss()
                        Toast.makeText(this@SaveAsActivity, errorMsg, Toast.LENGTH_SHORT).show()
                    }
                })
        } else if (v == findViewById<TextView>(R.id.Location)) {
            // The chosen folder comes back through onActivityResult above.
            FileBrowserActivity.startFileBrowser(this, true)
        }
    }

    companion object {
        /**
         * Callers pass the full path of the PDF to copy, and initViews reads it back under the
         * same "PATH" key.
         */
        fun start(activity: Activity, path: String) {
            activity.startActivity(
                Intent(
                    activity,
                    SaveAsActivity::class.java
                ).putExtra("PATH", path)
            )
        }
    }
}
