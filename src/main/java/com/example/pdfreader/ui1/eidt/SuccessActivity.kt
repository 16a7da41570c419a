/*
 * Shows a result screen for a finished document job and lets the user open the output. Callers
 * start it through the companion starters, which put the path, folder flag, type code,
 * description, title and URL into the Intent under shared keys. initViews reads path and type into
 * fields, and onClicks later uses them to choose a viewer. Because onClicks depends on those
 * fields, initViews must run first.
 */
package com.example.pdfreader.ui1.eidt

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import com.example.pdfreader.base.BaseActivity
import com.xmzss.pdfreader.R
import java.io.File
import unnamed.PdfUtils
import com.xmzss.pdfreader.R as AppR

class SuccessActivity : BaseActivity() {
    /**
     * The keys are mutable vars, but the starters and initViews both read them through the getters
     * below, so both sides always use the same key names.
     */
    companion object {
        var extraIsDir = "ISDIR"
        var extraPath = "PATH"
        var extraType = "TYPE"
        var extraDesc = "DESC"
        var extraTitle = "TITLE"
        var extraUrl = "http_url"

        fun getIsDirKey(): String {
            return extraIsDir
        }

        fun getPathKey(): String {
            return extraPath
        }
        fun getTypeKey(): String {
            return extraType
        }

        fun getDescKey(): String {
            return extraDesc
        }

        fun getTitleKey(): String {
            return extraTitle
        }

        fun getUrlKey(): String {
            return extraUrl
        }

        /**
         * Uses type "0", which onClicks opens in the in-app PDF viewer unless the folder flag is
         * set. Description, title and URL are sent as empty strings.
         */
        fun startWithPath(a: Activity, docPath: String, isDir: Boolean) {
            a.startActivity(
                Intent(a, SuccessActivity::class.java)
                    .putExtra(getPathKey(), docPath)
                    .putExtra(getIsDirKey(), isDir)
                    .putExtra(getTypeKey(), "0")
                    .putExtra(getDescKey(), "")
                    .putExtra(getTitleKey(), "")
                    .putExtra(getUrlKey(), "")
            )
        }

        fun startWithType(a: Activity, docPath: String, isDir: Boolean, type: String) {
            val h = Intent(a, SuccessActivity::class.java)
            h.putExtra(getPathKey(), docPath)
                .putExtra(getIsDirKey(), isDir)
                .putExtra(getTypeKey(), type)
                .putExtra(getDescKey(), "")
                .putExtra(getTitleKey(), "")
                .putExtra(getUrlKey(), "")
            a.startActivity(h)
        }

        /**
         * Like startWithType, but it also passes a title and URL. A non-empty title makes
         * initViews show the title and the (empty) description line.
         */
        fun startWithUrl(
            a: Activity,
            docPath: String,
            isDir: Boolean,
            type: String,
            url: String,
            title: String
        ) {
            a.startActivity(
                Intent(a, SuccessActivity::class.java)
                    .putExtra(getPathKey(), docPath)
                    .putExtra(getIsDirKey(), isDir)
                    .putExtra(getTypeKey(), type)
                    .putExtra(getDescKey(), "")
                    .putExtra(getTitleKey(), title)
                    .putExtra(getUrlKey(), url)
            )
        }

        /**
         * Always sends type "0" and an empty URL. The desc text only appears on screen when title
         * is non-empty.
         */
        fun start(a: Activity, docPath: String, isDir: Boolean, desc: String, title: String) {
            a.startActivity(
                Intent(a, SuccessActivity::class.java)
                    .putExtra(getPathKey(), docPath)
                    .putExtra(getIsDirKey(), isDir)
                    .putExtra(getDescKey(), desc)
                    .putExtra(getTitleKey(), title)
                    .putExtra(getTypeKey(), "0")
                    .putExtra(getTitleKey(), title)
                    .putExtra(getUrlKey(), "")
            )
        }

        // Overloads and aliases that forward to the starters above.
        fun start(a: Activity, docPath: String, isDir: Boolean) = startWithPath(a, docPath, isDir)
        fun showSuccess(a: Activity, docPath: String, isDir: Boolean) = startWithPath(a, docPath, isDir)
        fun start(a: Activity, docPath: String, isDir: Boolean, type: String) = startWithType(a, docPath, isDir, type)
        fun showSuccessWithType(a: Activity, docPath: String, isDir: Boolean, type: String) = startWithType(a, docPath, isDir, type)
        fun showSuccessFull(a: Activity, docPath: String, isDir: Boolean, desc: String, title: String) = start(a, docPath, isDir, desc, title)
        /**
         * The only starter that takes type, description and title together. The URL is always
         * empty.
         */
        fun startWithExtra(a: Activity, docPath: String, isDir: Boolean, type: String, desc: String, title: String) = a.startActivity(
            Intent(a, SuccessActivity::class.java)
                .putExtra(getPathKey(), docPath)
                .putExtra(getIsDirKey(), isDir)
                .putExtra(getTypeKey(), type)
                .putExtra(getDescKey(), desc)
                .putExtra(getTitleKey(), title)
                .putExtra(getUrlKey(), "")
        )
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_success
    }


    /**
     * Both fields stay empty until initViews fills them from the Intent; onClicks reads them
     * afterwards.
     */
    var path: String = ""
    var type: String = ""
    override fun initViews() {
        super.initViews()
        path = intent.getStringExtra(getPathKey()).toString()
        findViewById<TextView>(AppR.id.path).text = path

        // The toolbar must be installed as the action bar before supportActionBar is dereferenced.
        // Otherwise that property is null and the !! throws.
        setSupportActionBar(findViewById<Toolbar>(AppR.id.toolbar))
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        type = intent.getStringExtra(getTypeKey()).toString()
        val title = intent.getStringExtra(getTitleKey())
        val desc = intent.getStringExtra(getDescKey())

        // The title gates the description as well. With an empty title, a non-empty desc extra is
        // never shown.
        if (!TextUtils.isEmpty(title)) {
            findViewById<TextView>(AppR.id.subTitle).text = title
            findViewById<TextView>(AppR.id.desc).text = desc
            findViewById<TextView>(AppR.id.desc).visibility = View.VISIBLE
        }

    }

    override fun onClicks(v: View) {
        super.onClicks(v)
        // This call comes before the view check, so it runs for every click that reaches onClicks,
        // not only for the open button.
        PdfUtils.noOp(this, "Open_File")

        if (v == findViewById<TextView>(AppR.id.openFile)) {
            // When the folder flag is set, the type only decides between an image viewer ("1",
            // which also closes this screen) and the PDF selection screen. The file-type branch
            // below is skipped.
            if (intent.getBooleanExtra(getIsDirKey(), false)) {
                if (type == "1") {
                    ShowImageActivity.start3(this, path, "")
                    finish()
                } else {
                    NewSelectPDFActivity.start2(this, path, true, false, false, 1000)
                }

            } else {
                // Only "0", "110" and "120" are handled. Any other type code makes the open button
                // do nothing apart from the noOp call.
                when (type) {
                    "0" -> {
                        NewPDFViewerActivity.startViewer(this, path)
                    }

                    // Other document types are handed to an external viewer app
                    "110", "120" -> {
                        // FileProvider only builds the content URI if this authority matches a
                        // provider declared for the app and the file lies under one of its
                        // configured paths. Otherwise it throws IllegalArgumentException.
                        val uri: Uri = FileProvider.getUriForFile(
                            this,
                            "com.xmzss.pdfreader.fileprovider",
                            File(path)
                        )
                        // This local val shadows the type field. It holds the MIME type that the
                        // content resolver reports for the URI, which may be null.
                        val type = contentResolver.getType(uri)
                        val h = ShareCompat.IntentBuilder.from(this).setType(type).setStream(uri).intent

                        // The share builder only supplies the type and stream. Setting the data,
                        // the read grant and ACTION_VIEW turns the Intent into a view request that
                        // a viewer app can read.
                        h.data = uri
                        h.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        h.action = Intent.ACTION_VIEW
                        h.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Checking for a handler first means a missing viewer produces a toast
                        // rather than an ActivityNotFoundException from startActivity.
                        val resolveActivity = h.resolveActivity(packageManager)
                        if (resolveActivity != null) {
                            startActivity(h)
                        } else {
                            Toast.makeText(
                                this,
                                R.string.no_proper_app_for_opening_text,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

    }
}
