/*
 * A full-screen landscape screen for drawing a signature on a PaintView. It offers three type
 * buttons and three pen buttons whose combined choice sets the pad's style. Clicking a type
 * refreshes the type highlight and then the pen, while clicking a pen refreshes only the pen. On
 * confirm, a non-empty drawing is compressed to PNG and returned with RESULT_OK under "BITMAP",
 * together with the singView width and height, and the screen finishes. An empty drawing only
 * shows a toast. The caller reads the result in onActivityResult.
 */
package com.example.pdfreader.ui1.eidt

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R
import com.example.pdfreader.base.BaseActivity
import file_manager.sigView.PaintView
import java.io.ByteArrayOutputStream

class SingViewActivity : BaseActivity() {

    /**
     * selectedType ranges from 0 to 2 and indexes typeViews.
     */
    private var selectedType = 0
    private var viewCache = mutableMapOf<Int, View>()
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

    /**
     * The lists are filled in the order type0–type2 and iv1–iv3, so their indexes line up with
     * selectedType and selectedPen.
     */
    private var typeViews: ArrayList<ImageView> = arrayListOf<ImageView>()
    private var penViews: ArrayList<ImageView> = arrayListOf<ImageView>()
    override fun getLayoutId(): Int {
        return R.layout.activity_sing_view
    }

    override fun initViews() {
        // These immersive full-screen flags are applied to the window before the base setup runs.
        val newUiOptions = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                or View.SYSTEM_UI_FLAG_FULLSCREEN // 全屏
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // 隐藏底部虚拟按钮
                 or View.SYSTEM_UI_FLAG_IMMERSIVE );// 沉浸式模式
        window.decorView.systemUiVisibility = newUiOptions.toInt()
        super.initViews()
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        typeViews.add(findCachedView<ImageView>(R.id.type0))
        typeViews.add(findCachedView<ImageView>(R.id.type1))
        typeViews.add(findCachedView<ImageView>(R.id.type2))
        penViews.add(findCachedView<ImageView>(R.id.iv1))
        penViews.add(findCachedView<ImageView>(R.id.iv2))
        penViews.add(findCachedView<ImageView>(R.id.iv3))
        updateTypeSelection()
        // After two seconds, the runnable below applies sticky immersive flags to the signature
        // pad.
        handler.postDelayed(hideUiRunnable, 2000);

    }

    /**
     * The Handler is created with no looper argument, so it uses the looper of the thread that
     * constructs the activity.
     */
    private val handler = Handler();
    private val hideUiRunnable = Runnable {
        findCachedView<PaintView>(R.id.signature_pad).systemUiVisibility =
            (View.SYSTEM_UI_FLAG_LOW_PROFILE
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    override fun isImmersionDisabled(): Boolean {
        return true
    }

    /**
     * The default of 1 selects the middle pen, iv2.
     */
    private var selectedPen = 1
    /**
     * The pad style index is type times three plus pen, which ranges from 0 to 8. For example,
     * type 1 with pen 2 gives 5.
     */
    private fun updatePenSelection() {
        var num = 0
        if (selectedType == 0) {
            num = selectedPen
        }
        if (selectedType == 1) {
            num = selectedPen + 3
        }
        if (selectedType == 2) {
            num = selectedPen + 6
        }
        findCachedView<PaintView>(R.id.signature_pad).set2(num)
        penViews.forEachIndexed { index, imageView -> imageView.isSelected = false }
        // The highlight is cleared from every pen, and then only the chosen one is marked.
        penViews[selectedPen].isSelected = true
    }

    private fun updateTypeSelection() {
        // Every type icon is cleared, and only the selected one gets the selected drawable. The
        // pen is then refreshed, so the pad style follows the new type.
        typeViews.forEachIndexed { index, imageView ->
            imageView.setImageDrawable(null)
        }
        typeViews[selectedType].setImageDrawable(
            AllPDFApplication.instance.applyLanguage()
                .getDrawable(R.mipmap.icon_watermarkcolor_selected1)
        )
        updatePenSelection()
    }

    override fun onClicks(view: View) {
        super.onClicks(view)
        if (view == findCachedView<ImageView>(R.id.clear)) {
            findCachedView<PaintView>(R.id.signature_pad).clear()
        } else if (view == findCachedView<TextView>(R.id.ment)) {
            findCachedView<PaintView>(R.id.signature_pad).let {
                // An empty drawing shows a toast and keeps the screen open, so no result is
                // returned.
                if (it.isCurrentPathEmpty) {
                    Toast.makeText(
                        this@SingViewActivity,
                        resources.getString(R.string.signature_has_no_contents),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    var signBitmap = it.signatureBitmap
                    val stream = ByteArrayOutputStream()
                    // PNG is lossless, so the quality value of 100 has no effect on the output.
                    signBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                    val bs = stream.toByteArray()
                    val bundle = Bundle()
                    bundle.putByteArray("BITMAP", bs)
                    val intent = Intent()
                    intent.putExtras(bundle)
                    // The size of the singView container is also sent back as width and height
                    // extras.
                    intent.putExtra("width", findCachedView<LinearLayout>(R.id.singView).width)
                    intent.putExtra("height", findCachedView<LinearLayout>(R.id.singView).height)
                    setResult(RESULT_OK, intent)
                    finish()
                }
            }
        } else if (view == findCachedView<ImageView>(R.id.type0)) {
            selectedType = 0
            updateTypeSelection()
        } else if (view == findCachedView<ImageView>(R.id.type1)) {
            selectedType = 1
            updateTypeSelection()
        } else if (view == findCachedView<ImageView>(R.id.type2)) {
            selectedType = 2
            updateTypeSelection()
        } else if (view == findCachedView<ImageView>(R.id.iv1)) {
            selectedPen = 0
            updatePenSelection()
        } else if (view == findCachedView<ImageView>(R.id.iv2)) {
            selectedPen = 1
            updatePenSelection()
        } else if (view == findCachedView<ImageView>(R.id.iv3)) {
            selectedPen = 2
            updatePenSelection()
        }
    }
}
