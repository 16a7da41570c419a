/*
 * Opens a PDF with MuPDF, using the PATH extra and an optional "PSD" password extra, and shows it
 * in a reader view. The user can then place a hand-drawn signature on the page that is currently
 * shown and save a signed copy. The first click on tv_enter calls openSignView, which sizes the
 * overlay to the page view, records maxX and maxY and starts SingViewActivity with request code 1.
 * onActivityResult decodes the returned PNG and sizes it to half the page width. It also sets
 * hasSignature, so the next click on tv_enter calls saveSignedPdf. That method passes the
 * overlay's position and size to a BitmapPdfWriter and saves through CommentModel.savePdf. On
 * success it opens SuccessActivity, asks the media scanner to index the new file and finishes.
 */
package com.example.pdfreader.ui1.eidt

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaScannerConnection
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.artifex.mupdfdemo.FilePicker
import com.artifex.mupdfdemo.MuPDFCore
import com.artifex.mupdfdemo.MuPDFPageAdapter
import com.artifex.mupdfdemo.MuPDFReaderView
import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R
import com.example.pdfreader.base.BaseActivity
import com.example.pdfreader.dialog.DialogUtils
import com.example.pdfreader.http.model.CallBack
import com.example.pdfreader.http.model.CommentModel
import file_manager.view.VDHDeepLayout
import unnamed.BitmapPdfWriter
import unnamed.PathUtils as FileUtils3

class SingAMuActivity : BaseActivity(), FilePicker.FilePickerSupport {
    private var readerView: MuPDFReaderView? = null
    private var pageAdapter: MuPDFPageAdapter? = null
    private var muCore: MuPDFCore? = null
    private var filePath: String = ""
    /**
     * hasSignature decides what tv_enter does. It is set to true only when a signature comes back
     * in onActivityResult.
     */
    private var hasSignature: Boolean = false
    var signBitmap: Bitmap? = null
    var dialogUtils: DialogUtils? = null
    /**
     * maxX and maxY are the pixel bounds of the displayed page view. They are set in openSignView
     * and stay 0 until then, and layoutImage keeps the signature inside them.
     */
    private var maxX = 0
    private var maxY = 0
    private var viewCache = mutableMapOf<Int, View>()
    /**
     * Looks up a view by id and stores hits in viewCache. An id that is not found is not stored,
     * so it is looked up again on the next call.
     */
    private fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<T>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sing_mu
    }

    override fun initViews() {
        super.initViews()
        readerView = MuPDFReaderView(this)
        findCachedView<FrameLayout>(R.id.pdf).addView(readerView)
        // toString turns a missing extra into the text "null". The check below tests the extra
        // itself, not filePath.
        filePath = intent.getStringExtra(EXTRA_PATH).toString()
        val core = if (intent.getStringExtra(
                EXTRA_PATH
            ) != null
        ) openFile(intent.getStringExtra(EXTRA_PATH)!!) else null
        // If the file cannot be opened, a toast is shown and setup stops here. muCore, pageAdapter
        // and the seek bar listener are then never set.
        if (core == null) {
            Toast.makeText(this, resources.getString(R.string.file_error), Toast.LENGTH_SHORT)
                .show()
            return
        }
        muCore = core
        updateEnterText()
        pageAdapter = MuPDFPageAdapter(this, this, core)
        readerView!!.adapter = pageAdapter
        readerView!!.overScrollMode
        // The seek bar progress is the signature width in pixels, because openSignView sets the
        // bar's max to the page width.
        findCachedView<SeekBar>(R.id.skb).setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Progress below one tenth of max snaps back to that value. For example, with max
                // 1000, a progress of 50 is reset to 100, which keeps the signature at least a
                // tenth of the page wide.
                if (progress < findCachedView<SeekBar>(R.id.skb).max / 10) {
                    seekBar.progress = findCachedView<SeekBar>(R.id.skb).max / 10
                    return
                }
                // This skips the update until signView1 has been laid out, which avoids dividing
                // by zero.
                if (findCachedView<VDHDeepLayout>(R.id.signView1).width == 0) {
                    return
                }
                // The percentage is the signature width relative to the overlay width. For
                // example, progress 500 on a 1000-pixel overlay shows "50%". The height then
                // follows from the bitmap's aspect ratio in layoutImage.
                val percent =
                    progress * 100 / findCachedView<VDHDeepLayout>(R.id.signView1).width
                findCachedView<TextView>(R.id.progress).text = "$percent%"
                layoutImage(0, signBitmap!!, progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }

    /**
     * The "PSD" extra is applied as the document password. Any Exception or OutOfMemoryError while
     * opening is swallowed, and the method returns null.
     */
    private fun openFile(path: String): MuPDFCore? {
        try {
            return MuPDFCore(this, path).apply { authenticatePassword(intent.getStringExtra("PSD")) }
        } catch (e: Exception) {
        } catch (e: OutOfMemoryError) {
        }
        return null
    }

    override fun performPickFor(picker: FilePicker?) {
    }

    override fun onDestroy() {
        // The native MuPDF core is released and its reference cleared before the base class tears
        // down.
        muCore?.onDestroy()
        muCore = null
        super.onDestroy()
    }

    /**
     * Setting the progress in code also calls the seek bar listener, which lays out the image
     * again. The text is updated here directly as well.
     */
    private fun setSignProgress(progress: Int) {
        findCachedView<SeekBar>(R.id.skb).progress = progress
        if (findCachedView<VDHDeepLayout>(R.id.signView1).width == 0) {
            return
        }
        findCachedView<TextView>(R.id.progress).text =
            (progress * 100 / findCachedView<VDHDeepLayout>(R.id.signView1).width).toString() + "%"
    }

    private fun saveSignedPdf() {
        if (dialogUtils == null) {
            dialogUtils = DialogUtils(this@SingAMuActivity)
        }
        dialogUtils!!.showDialog()
        // The output path is the PDF directory plus the base name from
        // getFileNameWithoutExtension, with "sign.pdf" appended.
        var outputFile =
            FileUtils3.getPdfDir() + FileUtils3.getFileNameWithoutExtension(filePath) + "sign.pdf"
        val pdfProcessor = BitmapPdfWriter(filePath, outputFile)
        // The password is turned into bytes with ISO-8859-1, so each character becomes exactly one
        // byte.
        intent.getStringExtra("PSD")?.let { pdfProcessor.ownerPassword = it.toByteArray(Charsets.ISO_8859_1) }
        val pageIndex = readerView!!.getDisplayedViewIndex()
        // The writer's page number is 1-based. Displayed index 0 becomes page 1.
        pdfProcessor.page = pageIndex + 1
        // The anchor is taken from the overlay image's left and bottom edges in view pixels. The
        // page view's size is passed alongside, so the writer gets both the position and the view
        // dimensions it was measured in.
        pdfProcessor.left =
            findCachedView<ImageView>(R.id.image).left
        pdfProcessor.top = findCachedView<ImageView>(R.id.image).bottom
        val view = pageAdapter!!.getArr(readerView!!.displayedViewIndex)
        pdfProcessor.widthScale = view.getmSize().x
        pdfProcessor.heightScale = view.getmSize().y

        // The signature is rescaled to the image view's current on-screen size, so the stamp
        // matches what the user sees.
        pdfProcessor.bitmap =
            scaleBitmap(
                signBitmap!!,
                findCachedView<ImageView>(R.id.image).height,
                findCachedView<ImageView>(
                    R.id.image
                ).width
            )
        CommentModel.getInstant()
            .savePdf(outputFile, pdfProcessor, object : CallBack<String> {
                // t is the saved file's path. The same path is shown in SuccessActivity and handed
                // to the media scanner.
                override fun onSuccess(t: String, s: String?) {
                    SuccessActivity.start(this@SingAMuActivity, t, false)
                    dialogUtils!!.dialogLayer!!.dismiss()
                    MediaScannerConnection.scanFile(
                        this@SingAMuActivity,
                        arrayOf(t),
                        arrayOf("application/pdf"),
                        null
                    );
                    finish()
                }

                override fun onFailure(message: String?) {
                    dialogUtils!!.dialogLayer!!.dismiss()
                    Toast.makeText(this@SingAMuActivity, message, Toast.LENGTH_SHORT).show()
                }
            })

    }

    /**
     * Scales the two axes separately to the target size, and the height argument comes first. For
     * example, a 400x200 bitmap with target height 100 and width 200 is scaled by 0.5 on each
     * axis.
     */
    fun scaleBitmap(bm: Bitmap, targetHeight: Int, targetWidth: Int): Bitmap {
        val width = bm.width
        val height = bm.height
        val scaleWidth = targetWidth.toFloat() / width
        val scaleHeight = targetHeight.toFloat() / height
        val matrix = Matrix()
        matrix.postScale(scaleWidth, scaleHeight)
        return Bitmap.createBitmap(bm, 0, 0, width, height, matrix, true)
    }

    /**
     * The button label is "save" once a signature exists and "signature" otherwise.
     */
    private fun updateEnterText() {
        findCachedView<TextView>(R.id.tv_enter).text =
            AllPDFApplication.instance.applyLanguage().getString(if (hasSignature) R.string.save else R.string.signature)
    }

    /**
     * Sets the image view's layout size. A zero dimension is derived from the bitmap's aspect
     * ratio using integer division. For example, width 500 with a 400x200 bitmap gives height 250.
     */
    fun resizeImage(height: Int, bmp: Bitmap, width: Int) {
        val top = findCachedView<ImageView>(R.id.image).top
        val left = findCachedView<ImageView>(R.id.image).left
        var width = width
        var height = height
        if (width == 0) {
            width = height * bmp.width / bmp.height
        }
        if (height == 0) {
            height = width * bmp.height / bmp.width
        }
        val layoutParams =
            findCachedView<ImageView>(R.id.image).layoutParams
        layoutParams.height = height
        layoutParams.width = width
        findCachedView<ImageView>(R.id.image).layoutParams = layoutParams
    }

    /**
     * Resizes and positions the image directly with layout(). The missing dimension is computed
     * the same way as in resizeImage.
     */
    fun layoutImage(height: Int, bmp: Bitmap, width: Int) {
        var top = findCachedView<ImageView>(R.id.image).top
        var left = findCachedView<ImageView>(R.id.image).left
        var width = width
        var height = height
        if (width == 0) {
            width = height * bmp.width / bmp.height
        }
        if (height == 0) {
            height = width * bmp.height / bmp.width
        }
        // keep the signature inside the page bounds
        val right = left + width
        if (right - maxX > 0) {
            left -= right - maxX
        }
        val bottom = top + height
        if (bottom - maxY > 0) {
            top -= bottom - maxY
        }
        findCachedView<ImageView>(R.id.image).layout(left, top, left + width, top + height)
    }

    /**
     * If the adapter has no view for the displayed index, nothing happens and the signing screen
     * is not opened.
     */
    fun openSignView() {
        readerView!!.setSlidingEnable(true)
        var view = pageAdapter!!.getArr(readerView!!.displayedViewIndex)
        if (view != null) {
            findCachedView<VDHDeepLayout>(R.id.signView1).visibility = View.VISIBLE
            val layoutParams =
                findCachedView<VDHDeepLayout>(R.id.signView1).layoutParams
            // The overlay and the seek bar range take the page view's measured size. maxY uses the
            // view's laid-out height instead.
            layoutParams.height = view.measuredHeight
            layoutParams.width = view.measuredWidth
            findCachedView<VDHDeepLayout>(R.id.signView1).layoutParams = layoutParams
            findCachedView<SeekBar>(R.id.skb).setMax(view.measuredWidth)
            maxX = view.measuredWidth
            maxY = view.height
            val intent = Intent(this, SingViewActivity::class.java);
            startActivityForResult(intent, 1)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 from openSignView is handled. The PNG bytes come from the "BITMAP"
        // extra, and the width and height extras are not read.
        if (resultCode == RESULT_OK && requestCode == 1) {
            hasSignature = true
            val bundle = data!!.extras
            val scratchCode = bundle!!.getByteArray("BITMAP")
            signBitmap = BitmapFactory.decodeByteArray(scratchCode, 0, scratchCode!!.size)
            findCachedView<ImageView>(R.id.image).setImageBitmap(signBitmap)
            // The initial width is half the page. For example, a 1000-pixel page gives a 500-pixel
            // signature with its height derived from the aspect ratio. The seek bar is then moved
            // to match.
            resizeImage(0, signBitmap!!, maxX / 2)
            updateEnterText()

            setSignProgress(maxX / 2)
            findCachedView<VDHDeepLayout>(R.id.signView1).visibility = View.VISIBLE
            findCachedView<LinearLayout>(R.id.bottomLayout).visibility = View.VISIBLE
        }
    }

    override fun onClicks(view: View) {
        super.onClicks(view)
        if (view == findCachedView<TextView>(R.id.tv_enter)) {
            if (hasSignature) saveSignedPdf() else openSignView()
        } else if (view == findCachedView<TextView>(R.id.reset)) {
            // Reset reopens the signing screen, so a new drawing replaces the current signBitmap.
            openSignView()
        }
    }

    companion object {
        /**
         * Both start helpers store the path under this key. startWithPassword also adds "PSD",
         * which openFile and saveSignedPdf read.
         */
        var EXTRA_PATH = "PATH"
        fun getPathKey(): String {
            return EXTRA_PATH
        }

        fun start(activity: BaseActivity, path: String) {
            val intent = Intent(activity, SingAMuActivity::class.java)
            intent.putExtra(getPathKey(), path)
            activity.startActivity(intent)
        }

        fun startWithPassword(activity: BaseActivity, path: String, psd: String) {
            val intent = Intent(
                activity,
                SingAMuActivity::class.java
            )
            intent.putExtra(getPathKey(), path)
            intent.putExtra("PSD", psd)
            activity.startActivity(intent)
        }
    }
}
