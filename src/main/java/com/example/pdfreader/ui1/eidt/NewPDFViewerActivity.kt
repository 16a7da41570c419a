/*
 * Shows a PDF in a PDFView, opened either from the intent's data Uri or from a file path passed as
 * an extra, and wraps it with toolbars, night mode, swipe direction, bookmarks and menu dialogs.
 * onCreate registers for EventBus, then setupWindow captures the decor view and its system UI
 * flags, then loadPreferences reads settings and intent extras, picks the start page and calls
 * loadPdf. loadPdf takes the Uri branch when a Uri exists: it checks storage permission first, and
 * after loading it asks CommentModel for a local path that becomes pdfPath. Otherwise it loads
 * pdfLocation directly. Toolbar show and hide run as Handler runnables, and night mode and swipe
 * direction persist in default SharedPreferences. PageJumpEvent posts move the view to a page.
 */
package com.example.pdfreader.ui1.eidt

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider

import com.blankj.utilcode.util.SizeUtils
import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R
import com.example.pdfreader.dialog.DialogUtils
import com.example.pdfreader.dialog.ViewerDialogUtils
import com.example.pdfreader.http.model.CallBack
import com.example.pdfreader.http.model.CommentModel
import com.example.pdfreader.ui2.activity.EditPdfActivity
import com.example.pdfreader.ui2.activity.ThumbnailsActivity
import com.github.barteksc.pdfviewer.PDFView
import com.shockwave.pdfium.PdfPasswordException

import java.io.File

import per.goweii.anylayer.Layer

import unnamed.ContextUtils
import unnamed.ErrorListener
import org.greenrobot.eventbus.EventBus
import unnamed.FitPolicy
import unnamed.IntPairConsumer
import unnamed.PageJumpEvent
import unnamed.PdfHistoryDatabase
import unnamed.PdfOpenedEvent
import unnamed.PdfUtils
import unnamed.ProgressListener
import org.greenrobot.eventbus.Subscribe
import unnamed.ZoomLimits

class NewPDFViewerActivity : AppCompatActivity() {
    /**
     * Built on the first catalogue tap and then reused; a PageJumpEvent dismisses it.
     */
    private var catalogueLayer: Layer? = null
    var view: View? = null
    /**
     * Copy of the decor view's flags taken in setupWindow; applyStatusBarColor flips only the
     * light-status-bar bit on it and writes it back, so the other bits survive.
     */
    private var systemUiFlags = View.SYSTEM_UI_FLAG_VISIBLE


    /**
     * Taken from intent.data; when non-null it takes precedence over pdfLocation in loadPdf,
     * openWith and sharePdf.
     */
    private var pdfUri: Uri? = null
    /**
     * Zero-based start page, read in loadPreferences and passed again to the password, permission
     * and activity-result reloads.
     */
    var pageIndex = 0
    private var showRemoveAds = false
    /**
     * Set to BOTH in loadPreferences; applySwipeHorizontal passes its own policy without storing
     * it here, so later reloads fall back to this value.
     */
    var pageMode: FitPolicy? = null
    private var recentList = ArrayList<Any>()
    var secondaryList = ArrayList<Any>()
    var itemList = ArrayList<Any>()
    /**
     * Local path used by the editor, thumbnails, catalogue, bookmarks and sharing; for path opens
     * it equals pdfLocation, for Uri opens it stays unset until saveUriPdf reports success.
     */
    var pdfPath: String? = null
    /**
     * One lazily created instance, so state such as its index is kept between menu taps.
     */
    private val dialogUtils by lazy { ViewerDialogUtils(this@NewPDFViewerActivity) }

    /**
     * True while the toolbars are shown; toggleBars branches on it.
     */
    private var uiVisible = false


    private var rememberLastPage = false
    private var stayAwake = false
    var nightMode = false
    var swipeHorizontal = false
    private var autoFullScreen = false
    /**
     * Both colours are resolved once at construction through the application's applyLanguage
     * context and are used for the frame and status bar.
     */
    private var darkBackgroundColor = AllPDFApplication.getInstance().applyLanguage().getColor(com.xmzss.pdfreader.R.color.colorPrimaryDarkNight)
    private var lightBackgroundColor = AllPDFApplication.getInstance().applyLanguage().getColor(com.xmzss.pdfreader.R.color.colorPrimaryDark)
    private var prefs: SharedPreferences? = null
    var dbHelper: PdfHistoryDatabase? = null
    /**
     * Path extra written by startViewer; it is also the key for the last-page lookup.
     */
    private var pdfLocation: String? = null





    /**
     * Stores the entered text in the password field, so later reloads and the editor and thumbnail
     * launches reuse it, then retries the load at pageIndex.
     */
    private fun showPasswordDialog() {
        DialogUtils(this).showInputPassword { input, layer, _ ->
            password = input
            layer.dismiss()
            loadPdf(password, pageIndex, swipeHorizontal, nightMode, pageMode)
        }

    }




    /**
     * A Handler made without a looper binds to the constructing thread's looper, which is the UI
     * thread for an activity, so the runnables below run there.
     */
    private val handler = Handler()
    /**
     * Removing before posting restarts the countdown: a call with 6000 at t=0 followed by a call
     * with 10000 at t=2000 hides the bars at t=12000 only.
     */
    private fun scheduleHideBars(delay: Int) {
        handler.removeCallbacks(hideBarsTask)
        handler.postDelayed(hideBarsTask, delay.toLong())
    }

    private val hideBarsTask = Runnable { hideControls() }
    /**
     * Shows the top and bottom bars; it is posted by enterFullScreen and cancelled by
     * hideControls.
     */
    private val showBarsTask = Runnable {
        findViewById<LinearLayout>(R.id.toolbar).visibility = View.VISIBLE
        findViewById<Toolbar>(R.id.layBottomMenuBar).visibility = View.VISIBLE
    }
    /**
     * Immersive sticky mode hides the status and navigation bars until the user swipes from an
     * edge.
     */
    private val hideSystemUiTask = Runnable { //隐藏系统UI
        findViewById<PDFView>(R.id.pdfView)!!.systemUiVisibility = (View.SYSTEM_UI_FLAG_LOW_PROFILE
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                )
    }


    /**
     * Cancels any pending showBarsTask so that a show posted 1 ms earlier cannot bring the bars
     * back, then queues the system UI hide and reapplies the status bar colour and flags.
     */
    private fun hideControls() {
        findViewById<LinearLayout>(R.id.toolbar)!!.visibility = View.GONE
        uiVisible = false
        findViewById<Toolbar>(R.id.layBottomMenuBar).visibility = View.GONE
        handler.removeCallbacks(showBarsTask)
        handler.postDelayed(hideSystemUiTask, 1L)
        applyStatusBarColor()
    }





    /**
     * Stay-awake and remember-last-page default to true; auto full screen, horizontal swipe and
     * night mode default to false.
     */
    private fun loadPreferences() {

        prefs = android.preference.PreferenceManager.getDefaultSharedPreferences(this)
        stayAwake = prefs!!.getBoolean("prefs_stay_awake", true)
        rememberLastPage = prefs!!.getBoolean("prefs_remember_last_page", true)
        autoFullScreen = prefs!!.getBoolean("prefs_auto_full_screen", false)
        swipeHorizontal = prefs!!.getBoolean("prefs_swipe_horizontal_enabled", false)
        nightMode = prefs!!.getBoolean("prefs_night_mode_enabled", false)
        pdfLocation = intent.getStringExtra("com.example.pdfreader.PDF_LOCATION")
        showRemoveAds = intent.getBooleanExtra("com.example.pdfreader.SHOW_REMOVE_ADS", false)
        pdfUri = intent.data
        dbHelper = PdfHistoryDatabase.getInstance(this)
        findViewById<PDFView>(R.id.pdfView)!!.keepScreenOn = stayAwake
        // Looks the page up by pdfLocation; with rememberLastPage off, or for Uri opens, the
        // lookup key or the flag decides the start page and it falls back to 0 when off.
        pageIndex = if (rememberLastPage)
            dbHelper!!.getLastOpenedPage(pdfLocation)
        else 0
        // Default behaviour (fit width and height)
        pageMode = FitPolicy.BOTH
        loadPdf(password, pageIndex, swipeHorizontal, nightMode, pageMode)
        // Tapping the page alternates between shown and hidden bars.
        findViewById<PDFView>(R.id.pdfView)!!.setOnClickListener { toggleBars() }
        setSupportActionBar(findViewById(R.id.toolbarBottom1))
        val ab = supportActionBar
        ab!!.setDisplayHomeAsUpEnabled(true)
        // Needs view, which setupWindow set earlier; that is why onCreate calls setupWindow before
        // loadPreferences.
        applyStatusBarColor()
        updateNightModeIcon()
    }
    /**
     * Must run before loadPreferences because applyStatusBarColor dereferences view.
     */
    private fun setupWindow() {
        view = window.decorView
        systemUiFlags = view!!.systemUiVisibility

        // These are global values on ZoomLimits, assigned before the first load is triggered.
        ZoomLimits.ratio = 0.7f
        ZoomLimits.Parts.size = 20f

        //编辑按钮
        findViewById<ImageView>(R.id.textenter).setOnClickListener {
            // For Uri opens pdfPath may still be null here if saveUriPdf has not yet succeeded.
            EditPdfActivity.launch(this, pdfPath, password, pageIndex)
        }


    }





    /**
     * A password error opens the prompt and leaves the progress bar visible for the retry; any
     * other error shows its message and hides the bar.
     */
    var onErrorListener: ErrorListener = ErrorListener { fileNotFoundException ->
        if (fileNotFoundException is PdfPasswordException) {
            showPasswordDialog()
        } else {
            Toast.makeText(
                this@NewPDFViewerActivity,
                fileNotFoundException.message,
                Toast.LENGTH_LONG
            ).show()
            findViewById<ProgressBar>(R.id.progressOpenPdf)!!.visibility = View.GONE
        }
    }
    /**
     * Runs once the document is loaded and swaps the spinner for the page counter.
     */
    var onLoadCompleteListener: ProgressListener = ProgressListener {
        findViewById<ProgressBar>(R.id.progressOpenPdf)!!.visibility = View.GONE
        findViewById<TextView>( R.id.tvPdfPageNumbers).visibility = View.VISIBLE
    }
    /**
     * page is zero-based, so the first of 12 pages shows "1 / 12".
     */
    var onPageChangeListener: IntPairConsumer = IntPairConsumer { page, totalPages ->
        findViewById<TextView>(R.id.tvPdfPageNumbers)!!.text = ((page + 1).toString() + " / " + totalPages) }





    /**
     * Starts empty, so the first load is tried without a password; an encrypted file then triggers
     * the prompt through onErrorListener.
     */
    var password = ""


    /**
     * Requested with code 1, which onRequestPermissionsResult matches to retry the load.
     */
    private val permissions =
        arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.MANAGE_EXTERNAL_STORAGE
        )
    // 有 Uri 时先检查存储权限再打开，否则按本地路径打开
    private fun loadPdf (
        password: String,
        page: Int,
        swipeHorizontal: Boolean,
        nightMode: Boolean,
        fitPolicy: FitPolicy?
    ) {
        // Stored so that applyPdfBackground, called at the end, and later toggles see the mode
        // that was loaded.
        this.nightMode = nightMode
        val pdfView: PDFView = findViewById(R.id.pdfView)


        val uri = pdfUri
        if (uri != null) {
            // Android 11 (R) ，请求文件所有访问权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()){
                // Nothing is loaded in this case; the document opens only on a later loadPdf call,
                // such as the one in onActivityResult for request code 1024.
                DialogUtils(this).getPermission()
            }else if (ContextUtils.checkPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
                && ContextUtils.checkPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
                != PackageManager.PERMISSION_GRANTED
            ) {
                this.requestPermissions(permissions, 1)
            } else {
                // swipeHorizontal also drives auto spacing, fling and snap, so horizontal mode
                // moves a page at a time while vertical mode scrolls freely.
                pdfView.maxZoom = 4f
                pdfView.fromUri(uri)
                    .password(password)
                    .enableDoubletap(false)
                    .enableAnnotationRendering(true)
                    .enableAntialiasing(true)
                    .spacing(5)
                    .defaultPage(page)
                    .swipeHorizontal(swipeHorizontal)
                    .autoSpacing(swipeHorizontal)
                    .pageFling(swipeHorizontal)
                    .pageSnap(swipeHorizontal)
                    .nightMode(nightMode)
                    .pageFitPolicy(fitPolicy)
                    .onPageChange(onPageChangeListener)
                    .onLoad(onLoadCompleteListener)
                    .onError(onErrorListener)
                    .load()


                // On success the returned string becomes pdfPath, is saved to history and reveals
                // the menus, and PdfOpenedEvent is posted; failure does nothing, so the menus stay
                // hidden and pdfPath keeps its previous value.
                CommentModel.getInstant().saveUriPdf(this@NewPDFViewerActivity,uri ,object : CallBack<String> {
                    override fun onSuccess(t: String, msg: String) {
                        findViewById<LinearLayout>(R.id.menuLayout).visibility=View.VISIBLE
                        findViewById<Toolbar>(R.id.layBottomMenuBar).visibility = View.VISIBLE
                        findViewById<LinearLayout>(R.id.bottomMenuAction).visibility=View.VISIBLE
                        dbHelper!!.saveHistory(t)
                        EventBus.getDefault().post(PdfOpenedEvent())
                        pdfPath=t
                    }

                    override fun onFailure(fail: String) {

                    }
                })

            }
        } else if (!TextUtils.isEmpty(pdfLocation)){
            // The menus appear at once here, before loading finishes, because pdfPath is known
            // immediately.
            findViewById<LinearLayout>(R.id.menuLayout)!!.visibility = View.VISIBLE
            findViewById<Toolbar>(R.id.layBottomMenuBar )!!.visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.bottomMenuAction)!!.visibility = View.VISIBLE

            pdfPath=pdfLocation
            val pdfFile = File(pdfPath)
            pdfView.maxZoom = 4f
            pdfView.fromFile(pdfFile)
                .password(password)
                .enableAnnotationRendering(true)
                .pageFitPolicy(fitPolicy)
                .enableDoubletap(false)
                .enableAntialiasing(true)
                .spacing(5)
                .defaultPage(page)
                .swipeHorizontal(swipeHorizontal)
                .autoSpacing(swipeHorizontal)
                .pageFling(swipeHorizontal)
                .pageSnap(swipeHorizontal)
                .nightMode(nightMode)

                .onPageChange(onPageChangeListener)
                .onLoad(onLoadCompleteListener)
                .onError(onErrorListener)
                .load()

            // History uses the absolute path, and the event is posted right after load() is
            // queued, whether or not the load later succeeds.
            dbHelper!!.saveHistory(pdfFile.absolutePath)
            EventBus.getDefault().post(PdfOpenedEvent())

        }


            // Runs on every call, including the permission branches that load nothing.
            applyPdfBackground()
    }
    /**
     * Passes either the original Uri or a file Uri built from pdfPath to PdfUtils.printPdf.
     */
    fun openWith() {
        val uri = pdfUri
        if (uri != null) {
            PdfUtils.printPdf(this, uri)
        } else {
            PdfUtils.printPdf(this, Uri.fromFile(File(pdfPath)))
        }
    }
    /**
     * Night mode clears the light-status-bar bit so the icons draw light on the dark bar; day mode
     * sets it for dark icons on the light bar.
     */
    private fun applyStatusBarColor() {
        if (nightMode) {
            findViewById<FrameLayout>(R.id.flLayout)!!.setBackgroundColor(darkBackgroundColor)
            systemUiFlags = systemUiFlags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            view!!.systemUiVisibility = systemUiFlags
            window.statusBarColor = darkBackgroundColor
        } else {
            findViewById<FrameLayout>(R.id.flLayout)!!.setBackgroundColor(lightBackgroundColor)
            systemUiFlags = systemUiFlags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            view!!.systemUiVisibility = systemUiFlags
            window.statusBarColor = lightBackgroundColor
        }
    }
    /**
     * Uses the 333333 colour in night mode and f6f7f8 otherwise, behind the rendered pages.
     */
    private fun applyPdfBackground() {
        findViewById<PDFView>(R.id.pdfView)!!.setBackgroundColor(resources.getColor(if (nightMode) com.xmzss.pdfreader.R.color.color_333333 else com.xmzss.pdfreader.R.color.color_f6f7f8))
    }
    /**
     * A Uri is shared as-is; a file path is wrapped by the FileProvider authority, and any
     * exception, such as a path outside the provider's roots or a null pdfPath, ends in a toast.
     */
    private fun sharePdf() {
        val uri = pdfUri
        if (uri != null) {
            PdfUtils.sharePdf(this, uri)
            return
        }
        try {
            val privateUri = FileProvider.getUriForFile(this@NewPDFViewerActivity, "com.xmzss.pdfreader.fileprovider", File(pdfPath))
            PdfUtils.sharePdf(this, privateUri)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, com.xmzss.pdfreader.R.string.cant_share_file, Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Shows the icon for the mode the button switches to: the daytime icon while night mode is on,
     * the dark-mode icon otherwise.
     */
    internal fun updateNightModeIcon() {
        findViewById<ImageView>(R.id.menunightMode).setImageDrawable(resources.getDrawable(if (nightMode) com.xmzss.pdfreader.R.mipmap.icon_more_daytimemode else com.xmzss.pdfreader.R.mipmap.icon_more_darkmode))
    }
    private fun onSettingsChanged() {

    }

    /**
     * Only layout flags are set, so the system bars become visible again; any pending system UI
     * hide is cancelled and the bars are shown 1 ms later.
     */
    @SuppressLint("InlinedApi")
    private fun enterFullScreen() {
        findViewById<PDFView>(R.id.pdfView).systemUiVisibility=(View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        uiVisible = true
        handler.removeCallbacks(hideSystemUiTask)
        handler.postDelayed(showBarsTask, 1L)
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    internal fun applySwipeHorizontal(swipeHorizontal: Boolean) {
        this.swipeHorizontal = swipeHorizontal
        val nightMode = prefs!!.getBoolean("prefs_night_mode_enabled", false)
        val orientation = resources.configuration.orientation
        val pdfView = findViewById<PDFView>( R.id.pdfView)
        loadPdf(password, pdfView.currentPage, this.swipeHorizontal, nightMode, if (orientation == Configuration.ORIENTATION_PORTRAIT) FitPolicy.BOTH else FitPolicy.HEIGHT)
        prefs!!.edit().putBoolean("prefs_swipe_horizontal_enabled", this.swipeHorizontal).apply()
        onSettingsChanged()
    }

    /**
     * When autoFullScreen is on, bars that were just shown hide again after 10 seconds unless
     * another schedule call restarts the timer.
     */
    private fun toggleBars() {
        if (!uiVisible) {
            enterFullScreen()
            if (autoFullScreen) scheduleHideBars(10000)
        } else {
            hideControls()
        }
    }

    /**
     * Hands the live PDFView to the dialog, which performs the jump itself.
     */
    fun showJumpDialog() {
        dialogUtils.showjumpToPageOfPdf(findViewById<PDFView>(R.id.pdfView))

    }

    /**
     * The new value is the inverse of the saved preference, not of the field; setNightMode plus
     * invalidate redraws the pages without reloading.
     */
    fun nightModeEnabled(view: View?) {
        nightMode = !prefs!!.getBoolean("prefs_night_mode_enabled", false)
        findViewById<PDFView>(R.id.pdfView).setNightMode(nightMode)
        findViewById<PDFView>(R.id.pdfView).invalidate()
        prefs!!.edit().putBoolean("prefs_night_mode_enabled", nightMode).apply()
        applyPdfBackground()
        updateNightModeIcon()
        applyStatusBarColor()
    }

    /**
     * Request code 1024 is treated as a return from a settings screen and retries the load with
     * the current state.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1024) {
            loadPdf(password, pageIndex, swipeHorizontal, nightMode, pageMode)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

    }

    /**
     * Portrait bars are 48dp tall and landscape bars two thirds of that; at density 3 that gives
     * 144 px and 96 px.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val screenRotate = resources.configuration.orientation
        if (screenRotate == Configuration.ORIENTATION_PORTRAIT) {
            val layoutParamsToolbar = findViewById<Toolbar>(R.id.layBottomMenuBar).layoutParams
            val layoutParamsAppBar = findViewById<LinearLayout>(R.id.toolbar).layoutParams
            val barHeight = SizeUtils.dp2px(48f)
            layoutParamsToolbar.height = barHeight
            layoutParamsAppBar.height = barHeight
            findViewById<LinearLayout>(R.id.toolbar).layoutParams = layoutParamsAppBar
            findViewById<Toolbar>(R.id.layBottomMenuBar).layoutParams = layoutParamsToolbar
        } else {
            val layoutParamsToolbar = findViewById<Toolbar>(R.id.layBottomMenuBar).layoutParams
            val layoutParamsAppBar = findViewById<LinearLayout>(R.id.toolbar).layoutParams
            val barHeight = SizeUtils.dp2px(48f)
            layoutParamsToolbar.height = barHeight * 2 / 3
            layoutParamsAppBar.height = barHeight * 2 / 3
            findViewById<LinearLayout>(R.id.toolbar).layoutParams = layoutParamsAppBar
            findViewById<Toolbar>(R.id.layBottomMenuBar).layoutParams = layoutParamsToolbar
        }
    }

    /**
     * EventBus registration is guarded so that a repeated onCreate does not register twice.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.xmzss.pdfreader.R.layout.activity_new_pdf_viewer)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        setupWindow()
        loadPreferences()

    }
    /**
     * Resets prefs_saved_state to 0 and saves the last page only for path opens. Then it
     * unregisters from EventBus and drops every pending runnable so none touches views after
     * destruction.
     */
    override fun onDestroy() {

        prefs!!.edit().putInt("prefs_saved_state", 0).apply()
        if (rememberLastPage) if (!TextUtils.isEmpty(pdfLocation)) {
            val pdfView = findViewById<PDFView>(R.id.pdfView)!!
            dbHelper!!.saveLastOpenedPage(pdfPath, pdfView.currentPage)
        }
        EventBus.getDefault().unregister(this)
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Click dispatcher keyed on view id; every branch, including unknown ids, ends by hiding the
     * controls.
     */
    fun onOptionsItemSelected(view: View) {
        when (view.id) {
            com.xmzss.pdfreader.R.id.back ->{
                onBackPressed()
            }
            com.xmzss.pdfreader.R.id.itemShare -> sharePdf()
            com.xmzss.pdfreader.R.id.itemenu -> {
                // Enters immersive mode before the menu dialog opens.
                findViewById<PDFView>(R.id.pdfView).systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                // Requires pdfPath; for Uri opens it is set only after saveUriPdf succeeds.
                ViewerDialogUtils(this).showMenu(pdfPath!!)
            }

            com.xmzss.pdfreader.R.id.menuthumbnail -> {
                ThumbnailsActivity.launch(this,pdfPath!!, password)
            }
            com.xmzss.pdfreader.R.id.menunightMode ->{
                nightModeEnabled(null)
            }

            com.xmzss.pdfreader.R.id.itemBookmark -> {
                // The bookmark stores a one-based page, so currentPage 0 is saved as page 1.
                DialogUtils(this).showGetName(
                    { bookmarkName->
                        PdfHistoryDatabase(this).saveBookmark(pdfPath, bookmarkName, findViewById<PDFView>(R.id.pdfView)!!.currentPage + 1)
                    }, AllPDFApplication.getInstance().applyLanguage().getString(com.xmzss.pdfreader.R.string.add_bookmark)
                )
            }
            com.xmzss.pdfreader.R.id.menuCatalogue -> {
                // The layer is built once from the pdfPath and password current at the first tap,
                // and the dialog index is reset to 0 on every open.
                if ( catalogueLayer == null) catalogueLayer =
                    dialogUtils.showSelectAll(pdfPath!!,password)
                dialogUtils.index = 0
                findViewById<PDFView>(R.id.pdfView).systemUiVisibility =
                    View.SYSTEM_UI_FLAG_LOW_PROFILE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                catalogueLayer!!.show()
            }
            com.xmzss.pdfreader.R.id.menuSwipeHorizontal -> {
                dialogUtils.getSelectSwipeHorizontal()
            }
        }
        hideControls()
    }
    /**
     * The first auto-hide waits 9 seconds when the SHOW_REMOVE_ADS extra is true and 6 seconds
     * otherwise.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        if (showRemoveAds) {
            scheduleHideBars(9000)
        } else scheduleHideBars(6000)
    }

    /**
     * Jumps to the event's page with animation and closes the catalogue without animation.
     */
    @Subscribe
    fun onRecentPdfClearEvent(recentPdfClearEvent: PageJumpEvent) {
       val pdfView = findViewById<PDFView>(R.id.pdfView)
        pdfView!!.jumpTo(recentPdfClearEvent.page, true)
        if (catalogueLayer != null) {
            catalogueLayer!!.dismiss(false)
        }
    }
    /**
     * A grant for request code 1 retries the load; any other outcome re-checks read permission and
     * shows the permission dialog if it is still missing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        if (requestCode == 1 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadPdf(password, pageIndex, swipeHorizontal, nightMode, pageMode)
            return
        }

        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ContextUtils.checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE)!=PackageManager.PERMISSION_GRANTED
            || ContextUtils.checkPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE)
            !=PackageManager.PERMISSION_GRANTED) {

            //请求关于文件 访问  权限
            DialogUtils(this).getPermission()
        }
    }

    /**
     * Starts the viewer with only the path extra and no data Uri, so loadPdf takes the file
     * branch.
     */
    companion object Launcher{
        @JvmStatic
        fun startViewer(activity: Activity, location: String?) {
            activity.startActivity(
                Intent(activity, NewPDFViewerActivity::class.java)
                    .putExtra("com.example.pdfreader.PDF_LOCATION", location)
            )
        }
    }
}
