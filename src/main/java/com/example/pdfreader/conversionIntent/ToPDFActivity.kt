/*
 * Shows an Office document received by intent, uploads it at once and converts it when the user
 * confirms. onPostInit takes the Uri from the intent data or the first clip item. It fills the
 * title, icon, name and size, then calls saveUriFile or saveUriFile1, whose success stores
 * uploadResult and sets uploadDone. resolveTitle sets convertType and fileIcon, so it must run
 * before the icon is drawn. onEnter checks size, type and upload state, then runs UploadPictures
 * on a background thread, posting progress, success and failure to the UI thread.
 */
package com.example.pdfreader.conversionIntent

import android.content.Intent
import android.os.Build
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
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

import per.goweii.anylayer.Layer

import unnamed.DocumentNode
import unnamed.PdfUtils
import unnamed.PathUtils
import unnamed.UriPathHelper

class ToPDFActivity :BaseActivity(){
    /**
     * Result string of the first upload, handed to UploadPictures in onEnter; stays empty until
     * that upload succeeds.
     */
    var uploadResult :String ="";
    /**
     * Set only by an upload success; while false, onEnter returns without any message.
     */
    var uploadDone = false
     /**
      * Byte length of the loaded document; stays 0 when onPostInit returns early, which onEnter
      * rejects.
      */
     var fileSize:Long =0;
     /**
      * Written by resolveTitle: 101, 102 or 103 for Word, Excel or PowerPoint extensions, 0 for
      * anything else.
      */
     var convertType: Int = 0
     /**
      * Default icon, replaced by resolveTitle for a known extension and read right after it to
      * fill imageLogo.
      */
     var fileIcon = R.mipmap.icon_convert_pdf



     override fun getLayoutId(): Int {
        return R.layout.activity_conversion_pdfactivity
    }

    override fun onPostInit() {
        super.onPostInit()
        // 来源 关联文件
        var fileUri = intent.data
        // With no data Uri, only the first clip item is used; any further items are ignored.
        if (fileUri == null && intent.clipData != null) {
            fileUri = intent.clipData!!.getItemAt(0)?.uri
        }
        // Without a Uri nothing is shown or uploaded, so fileSize stays 0 and onEnter reports a
        // file error.
        if (fileUri != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On Android 11 and up without all-files access, shows the permission dialog and
                // stops before loading anything.
                if (!Environment.isExternalStorageManager()) {
                    DialogUtils(this).getPermission()
                    return
                }
            }

            val sFileFullName = UriPathHelper.getPathFromUri(AllPDFApplication.instance, fileUri)
            // 拿不到文件路径时，直接按 Uri 读取文件信息
            if (sFileFullName == null) {
                val doc =
                        DocumentNode.fromSingleUri(AllPDFApplication.instance.applicationContext, fileUri)
                if (doc == null) {
                    Toast.makeText(this, resources.getString(R.string.file_error), 0).show();
                    return
                }
                // resolveTitle runs before the icon is set, because it chooses fileIcon.
                findViewById<TextView>(R.id.tv_title).text = resolveTitle(PathUtils.getFileExtension(doc.name))
                val imageLogo:ImageView = findViewById(R.id.imageLogo)
                imageLogo.setImageDrawable(resources.getDrawable(fileIcon))
                fileSize = doc.length;
                val fileSizeStr = Formatter.formatShortFileSize(this, doc.length)
                findViewById<TextView>(R.id.fileName).text= doc.name;
                findViewById<TextView>(R.id.fulesize).text ="$fileSizeStr"

                // This branch uploads with saveUriFile1, the path branch with saveUriFile; both
                // callbacks are handled the same way.
                CommentModel.getInstant().saveUriFile1(fileUri, object :CallBack<String>{
                    override fun onSuccess(t: String, urL: String?) {
                        uploadResult =t;
                        uploadDone = true
                    }

                    override fun onFailure(fail: String) {
                    Toast.makeText(this@ToPDFActivity, fail, Toast.LENGTH_SHORT).show()
                        // An upload failure closes the screen, so no conversion can start without
                        // an upload result.
                        finish()
                    }

                })
                // Returning here keeps the File-based branch below from running as well.
                return
            }
            val file = File(sFileFullName)
            val extension = PathUtils.getFileExtension(file.name)
            val title = resolveTitle(extension)
            findViewById<TextView>(R.id.tv_title).text = title
            findViewById<ImageView>(R.id.imageLogo).setImageDrawable(resources.getDrawable(fileIcon))

            fileSize = file.length()
            val fileSizeStr = Formatter.formatShortFileSize(this, file.length())
            findViewById<TextView>(R.id.fileName).text= file.name
            findViewById<TextView>(R.id.fulesize).text = "$fileSizeStr"
            CommentModel.getInstant().saveUriFile(fileUri, object :CallBack<String>{
                override fun onSuccess(t: String, urL: String?) {
                    uploadResult =t;
                    uploadDone = true
                }

                override fun onFailure(fail: String) {
                    Toast.makeText(this@ToPDFActivity, fail, Toast.LENGTH_SHORT).show()
                    finish()
                }

            })
        }
    }

    override fun initViews() {
        super.initViews()
        findViewById<ImageView>(R.id.back).setOnClickListener(View.OnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        })

    }
    /**
     * Takes an extension, not a path, matched in lower case. An unknown one falls to else: type 0,
     * empty title, fileIcon unchanged.
     */
    fun resolveTitle(path: String):String{
        // Matching is case-insensitive: "DOCX" and "docx" both give type 101, the Word icon and
        // the wordtopdf title.
        when(path.lowercase()) {
            "doc" , "docx"->{
                convertType = 101
               val toast = AllPDFApplication.instance.applyLanguage().getString(R.string.wordtopdf)
                fileIcon =R.mipmap.icon_convert_word
                return toast
            }
            "xls" , "xlsx"->{
                convertType = 102
                val toast = AllPDFApplication.instance.applyLanguage().getString(R.string.exceltopdf)
                fileIcon =R.mipmap.icon_convert_excel
                return toast
            }
            "ppt" , "pptx"->{
                convertType = 103
                val toast = AllPDFApplication.instance.applyLanguage().getString(R.string.pptopdf)
                fileIcon =R.mipmap.icon_convert_ppt
                return toast
            }
            else -> {
                convertType = 0
                return ""
            }

        }
    }

    /**
     * Checks run in order: nothing loaded or unsupported type, then size limit, then upload state,
     * before any dialog opens.
     */
    fun onEnter(v: View){
        // Zero size means nothing was loaded: onPostInit returned early or the file is empty; a
        // zero convertType means the extension is not supported.
        if (fileSize== 0L || convertType == 0){
            Toast.makeText(this, AllPDFApplication.instance.applyLanguage().getString(R.string.file_error), Toast.LENGTH_SHORT).show();
            return
        }
        // The limit is 20,000,000 bytes (about 19.07 MiB); a 25,000,000-byte file gets the
        // big-file toast and is not converted.
        if (fileSize> 20000000L){

            PdfUtils.noOp(this ,"OFFICE to PDF  _ 大文件")
            Toast.makeText(this, AllPDFApplication.instance.applyLanguage().getString(R.string.toast_big_file), Toast.LENGTH_SHORT).show();
            return
        }

        // Nothing to convert until the upload has finished.
        if (!uploadDone){
            return
        }
        DialogUtils(this).Progress{
            bar: ProgressBar?, txt: TextView?, txtProgress: TextView?, d:Layer? ->
            bar!!.max = 100
            txt!!.text = resources.getString(R.string.contents)
            val context  = this;
            // UploadPictures runs off the UI thread, so each callback below touches views only
            // through runOnUiThread.
            Thread{
                CommentModel.getInstant().UploadPictures(uploadResult ,convertType,object :UpLoadCallBack<String>{
                    override fun onSuccess(t: String, isFinish: Boolean, url: String) {
                        runOnUiThread (Runnable {
                            d!!.dismiss()
                            // The callback's result string goes to SuccessActivity with false.
                            SuccessActivity.start(context, t, false)
                        })
                    }

                    override fun onFailure(fail: String) {
                        runOnUiThread (Runnable {
                            Toast.makeText(this@ToPDFActivity, fail, Toast.LENGTH_SHORT).show()
                            // On failure only the dialog closes; uploadDone stays true, so onEnter
                            // can start the conversion again.
                            d!!.dismiss()
                        })
                    }

                    override fun onPress(progress: Int) {
                        runOnUiThread (Runnable {
                            bar!!.progress = progress
                            // A progress of 42 shows as "42%".
                            txtProgress!!.text = progress.toString() + "%"
                        })
                    }

                })
            }.start()

        }


    }

}
