/*
 * Runs a PDF-to-office conversion screen that subclasses set up through getPageTitle and
 * getConvertType. onPostInit reads the incoming URI, shows the file's name and size, and starts an
 * upload through CommentModel. When that upload succeeds, its result string is stored in
 * uploadResult and uploadDone is set. onEnter then checks fileSize and uploadDone. It passes
 * uploadResult and the conversion type to UploadPictures on a background thread, shows progress in
 * a dialog and opens SuccessActivity with the returned data.
 */
package com.example.pdfreader.conversionIntent

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.base.BaseActivity
import com.example.pdfreader.dialog.DialogUtils
import com.example.pdfreader.http.model.CallBack
import com.example.pdfreader.http.model.CommentModel
import com.example.pdfreader.http.model.UpLoadCallBack
import com.example.pdfreader.ui1.eidt.SuccessActivity
import com.example.pdfreader.ui1.main.activity.MainActivity
import com.xmzss.pdfreader.R

import java.io.File

import unnamed.DocumentNode
import unnamed.PdfUtils
import unnamed.UriPathHelper

abstract class BaseToOffice : BaseActivity() {
    /**
     * Set only in an upload success callback. It stays false after a failure, which also finishes
     * the activity.
     */
    protected var uploadDone = false
    /**
     * Stays 0 when no URI arrived, when the permission dialog was shown or when the document could
     * not be resolved. onEnter treats 0 as a file error.
     */
    private var fileSize = 0L
    var uploadResult: String = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_conversion_pdfactivity
    }

    override fun onPostInit() {
        super.onPostInit()
        // When the intent carries no data URI, the first clip item is used; only index 0 is read.
        var uri = intent.data
        if (uri == null) {
            val clipData = intent.clipData
            if (clipData != null) {
                val clipItem = clipData.getItemAt(0)
                if (clipItem != null) {
                    uri = clipItem.uri
                }
            }
        }
        if (uri != null)
            // On API 30 and later without all-files access, only the permission dialog is shown.
            // No views are filled and no upload starts, so fileSize stays 0.
            if (Build.VERSION.SDK_INT >= 30 && !Environment.isExternalStorageManager()) {
                DialogUtils(this).getPermission()
            } else {
                val path = UriPathHelper.getPathFromUri(this, uri)
                // A URI with no resolvable path is read through DocumentNode and uploaded with
                // saveUriFile1. Otherwise the File and saveUriFile are used. Both branches fill
                // the same views and state.
                if (path == null) {
                    val documentNode = DocumentNode.fromSingleUri(
                        AllPDFApplication.instance.applicationContext, uri
                    )
                    // When the document cannot be resolved either, only the error toast is shown
                    // and fileSize stays 0.
                    if (documentNode ==null) {
                      Toast.makeText(this,resources.getString(R.string.file_error),Toast.LENGTH_SHORT).show()
                    }else {
                        findViewById<TextView>(R.id.tv_title).text=getPageTitle()
                        val imageView = findViewById<ImageView>(R.id.imageLogo)
                        imageView.setImageDrawable(resources.getDrawable(R.mipmap.icon_convert_pdf))

                        fileSize = documentNode.length
                        val size = Formatter.formatShortFileSize(this, documentNode.length)
                        findViewById<TextView>(R.id.fileName).text = documentNode.getName()
                        findViewById<TextView>(R.id.fulesize).text = size
                        CommentModel.getInstant().saveUriFile1(uri,object : CallBack<String> {
                            override fun onSuccess(data: String, remark: String?) {
                                uploadResult = data
                                uploadDone = true
                            }
                            // A failed upload shows the message and then closes the screen.
                            override fun onFailure(fail: String) {
                                Toast.makeText(this@BaseToOffice,fail,Toast.LENGTH_SHORT).show()
                                finish()
                            }
                        })
                    }
                } else {
                    val pdfFile = File(path)
                    findViewById<TextView>(R.id.tv_title).text=getPageTitle()
                    val imageView = findViewById<ImageView>(R.id.imageLogo)
                    imageView.setImageDrawable(resources.getDrawable(R.mipmap.icon_convert_pdf))

                    fileSize = pdfFile.length()
                    val size = Formatter.formatShortFileSize(this, pdfFile.length())
                    findViewById<TextView>(R.id.fileName).text = pdfFile.name
                    findViewById<TextView>(R.id.fulesize).text = size
                    CommentModel.getInstant().saveUriFile(uri,object : CallBack<String> {
                        override fun onSuccess(data: String, remark: String?) {
                            uploadResult = data
                            uploadDone = true
                        }
                        override fun onFailure(fail: String) {
                            Toast.makeText(this@BaseToOffice,fail,Toast.LENGTH_SHORT).show()
                            finish()
                        }
                    })
                }
            }

    }

    override fun initViews() {
        super.initViews()
        findViewById<ImageView>(R.id.back).setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            this.finish()
        }
    }

    /**
     * The checks run in this order: missing size, size limit, upload state. The first two show
     * toasts, but an upload that is still pending returns without any message.
     */
    fun onEnter(v: View) {
        if (fileSize == 0L) {
            Toast.makeText(this, AllPDFApplication.instance.applyLanguage().getString(R.string.file_error), Toast.LENGTH_SHORT).show()
            return
        }
        // Files larger than 20 MB are not converted
        if (fileSize > 20 * 1000 * 1000) {
           PdfUtils.noOp(this, "PDF TO OFFICE _ 大文件")
            Toast.makeText(this, AllPDFApplication.instance.applyLanguage().getString(R.string.toast_big_file), Toast.LENGTH_SHORT).show()
            return
        } else {
           PdfUtils.noOp(this, "PDF TO OFFICE ")
        }
        // Conversion waits until the upload has returned its result.
        if (!uploadDone) return
        // Progress hands back the dialog's views. The network call runs on a new thread, and each
        // callback posts its UI changes back through runOnUiThread.
        DialogUtils(this).Progress { progressBar, tvTitle, tvTip, layer ->
            progressBar!!.max = 100

            tvTitle!!.text = resources.getString(R.string.contents)
            Thread {
                CommentModel.getInstant().UploadPictures(uploadResult, getConvertType(), object : UpLoadCallBack<String> {
                    override fun onPress(percent: Int) {
                        runOnUiThread {
                            progressBar!!.progress = percent
                            tvTip!!.text = "$percent%"
                        }
                    }
                    override fun onSuccess(data: String, success: Boolean, message: String) {
                        runOnUiThread {
                            layer!!.dismiss()
                            // The dialog is dismissed first, and the conversion result string is
                            // then passed to SuccessActivity.
                            SuccessActivity.start(
                                this@BaseToOffice, data, false, "120"
                            )
                        }
                    }
                    override fun onFailure(fail: String) {
                        runOnUiThread {
                            Toast.makeText(this@BaseToOffice, fail, Toast.LENGTH_SHORT).show()
                            layer!!.dismiss()
                        }
                    }
                })
            }.start()
        }

    }

    /**
     * Shown in tv_title once a file has been resolved.
     */
    abstract fun getPageTitle(): String
    /**
     * Passed unchanged to UploadPictures when the user starts the conversion.
     */
    abstract fun getConvertType(): Int
}
