/*
 * Builds the dialogs that the PDF viewer activity opens: swipe mode, bookmarks, delete, document
 * menu, a three-tab page picker, table of contents and jump to page. Every dialog comes from
 * AnyLayerFactory with the same dim, status-bar and outside-tap options, and its views are wired
 * inside bindData. The methods do not call one another; their only shared state is
 * pagerViewPagerAdapter and index, which showSelectAll keeps between calls. showBook reads the
 * database on a worker thread and returns to the UI thread, while showSelectDirectory opens and
 * closes the PDF synchronously before deciding whether to show anything.
 */
package com.example.pdfreader.dialog

import android.net.Uri
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.ToastUtils
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.ui1.eidt.NewPDFViewerActivity
import com.example.pdfreader.ui1.main.adapter.HomeBottomDialogAdapter
import com.github.barteksc.pdfviewer.PDFView
import com.shockwave.pdfium.PdfDocument
import com.shockwave.pdfium.PdfiumCore
import com.xmzss.pdfreader.R
import java.io.File
import java.io.FileNotFoundException
import per.goweii.anylayer.Layer
import unnamed.AnyLayerFactory
import unnamed.FileDeletedEvent
import unnamed.PdfHistoryDatabase
import unnamed.PdfPagerAdapter
import unnamed.ToolMenuProvider
import org.greenrobot.eventbus.EventBus

/**
 * 查看器相关对话框工具类。
 */
class ViewerDialogUtils(var activity: NewPDFViewerActivity) {

    /**
     * Created on the first bind of showSelectAll and reused on every later bind, so later calls do
     * not build a new adapter from their path and password.
     */
    var pagerViewPagerAdapter: PdfPagerAdapter? = null
    /**
     * Selected tab of showSelectAll, kept after dismissal so the dialog reopens on the last tab;
     * updateTabs reads tabs[index], so it must stay within 0..2.
     */
    var index = 0

    /**
     * Shows a bottom list of swipe modes and applies the picked one to the activity.
     */
    fun getSelectSwipeHorizontal() {
        val menuItems = ToolMenuProvider().getSwipeModeMenuItems()
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialog_bottom_list)
            .gravity(Gravity.BOTTOM)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                val list = layer.getView<RecyclerView>(R.id.list)!!
                list.layoutManager = LinearLayoutManager(activity)
                // This lambda's index is the tapped row position and shadows the class field; rows
                // other than 0 and 1 only dismiss.
                list.adapter = HomeBottomDialogAdapter(menuItems) { index ->
                    when (index) {
                        0 -> activity.applySwipeHorizontal(false) //"垂直滑动"
                        1 -> activity.applySwipeHorizontal(true)  //"水平滑动"
                    }
                    layer.dismiss()
                }
            }
            .show()
    }

    fun showBook(path: String) {
        // The bookmark query runs off the main thread, and the toast or dialog is posted back with
        // runOnUiThread because both must be created on the UI thread.
        Thread {
            val historyDatabase = PdfHistoryDatabase.getInstance(activity)
            val bookmarks = historyDatabase.getBookmarks(path)
            activity.runOnUiThread {
                // With no bookmarks, only a toast is shown and no dialog opens.
                if (bookmarks.isEmpty()) {
                    ToastUtils.showShort(AllPDFApplication.getInstance().getString(R.string.no_bookmarks))
                } else {
                    AnyLayerFactory.newDialog(activity)
                        .contentView(R.layout.dialog_bottom_list)
                        .gravity(Gravity.BOTTOM)
                        .cancelableOnTouchOutside(true)
                        .backgroundDimDefault()
                        .avoidStatusBar(true)
                        .bindData { layer ->
                            val title = layer.getView<TextView>(R.id.title)
                            val list = layer.getView<RecyclerView>(R.id.list)!!
                            list.layoutManager = LinearLayoutManager(activity)
                        }
                        .show()
                }
            }
        }.start()
    }

    /**
     * Reuses the merge dialog layout as a delete confirmation; the input field and divider are
     * hidden so only the title and the two buttons show.
     */
    fun showDelFile(file: String) {
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialo_merge)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                val title = layer.getView<TextView>(R.id.title)!!
                val fileName = layer.getView<EditText>(R.id.input)!!
                val view = layer.getView<View>(R.id.line)!!
                view.visibility = View.GONE
                title.text = AllPDFApplication.getInstance().getString(R.string.permanently_delete_file)
                fileName.visibility = View.GONE
                fileName.inputType = InputType.TYPE_CLASS_NUMBER
                layer.getView<View>(R.id.cancal)!!.setOnClickListener {
                    layer.dismiss()
                }
                layer.getView<View>(R.id.enter)!!.setOnClickListener {
                    // Deletion counts as failed only when delete returns false and the file still
                    // exists; a path that is already gone still goes on to clear its history.
                    if (!File(file).delete() && File(file).exists()) {
                        layer.dismiss()
                        ToastUtils.showShort(AllPDFApplication.getInstance().getString(R.string.cant_delete_file))
                        return@setOnClickListener
                    }
                    // History is removed before the event is posted, so subscribers that reload
                    // history no longer see the file.
                    val historyDatabase = PdfHistoryDatabase.getInstance(activity)
                    historyDatabase.deleteHistory(file)
                    // Posted sticky so a subscriber that registers after this activity finishes
                    // still receives it.
                    EventBus.getDefault().postSticky(FileDeletedEvent())
                    activity.finish()
                }
            }
            .show()
    }

    /**
     * Reads the starred flag synchronously on the calling thread, because the menu items are built
     * from it before the dialog exists.
     */
    fun showMenu(path: String) {
        val starred = PdfHistoryDatabase.getDefaultInstance().isStarred(path)
        val toolMenuProvider = ToolMenuProvider()
        val menuItems = toolMenuProvider.getDocumentMenuItems(starred)
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialog_bottom_list)
            .gravity(Gravity.BOTTOM)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                val title = layer.getView<TextView>(R.id.title)!!
                val list = layer.getView<RecyclerView>(R.id.list)!!
                title.text = ""
                list.layoutManager = LinearLayoutManager(activity)
                // Row taps are handled by BottomMenuAdapter, which receives the layer.
                list.adapter = BottomMenuAdapter(
                    activity,
                    path,
                    menuItems,
                    layer
                )
            }
            .show()
    }

    /**
     * Unlike the other methods, this one returns the built layer without calling show() on it, so
     * the caller decides when to use it.
     */
    fun showSelectAll(path: String, password: String): Layer {
        // Builds the dialog without passing the activity, unlike the other methods.
        return AnyLayerFactory.newDialog()
            .contentView(R.layout.dialog_bottom_list_page)
            .gravity(Gravity.BOTTOM)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                val tabs = arrayListOf(
                    layer.getView<TextView>(R.id.tvtab0)!!,
                    layer.getView<TextView>(R.id.tvtab1)!!,
                    layer.getView<TextView>(R.id.tvtab2)!!
                )
                val viewPager = layer.getView<ViewPager>(R.id.viewpager)!!

                // Resets every tab, gives the selected one 17 with fake bold and the others 16,
                // then marks only tabs[index] as selected.
                fun updateTabs(tabs: ArrayList<TextView>) {
                    for ((i, tv) in tabs.withIndex()) {
                        tv.isSelected = false
                        if (i == index) {
                            tv.textSize = 17f
                            tv.paint.isFakeBoldText = true
                        } else {
                            tv.textSize = 16f
                            tv.paint.isFakeBoldText = false
                        }
                    }
                    tabs[index].isSelected = true
                }
                updateTabs(tabs)

                // Sets index and the page directly; updateTabs is called here too because choosing
                // the page already shown does not fire onPageSelected.
                val tabClick = View.OnClickListener { v ->
                    when (v.id) {
                        R.id.tvtab0 -> {
                            index = 0
                            viewPager.currentItem = 0
                        }
                        R.id.tvtab1 -> {
                            index = 1
                            viewPager.currentItem = 1
                        }
                        R.id.tvtab2 -> {
                            index = 2
                            viewPager.currentItem = 2
                        }
                    }
                    updateTabs(tabs)
                }

                // All tabs share one listener that dispatches on the view id.
                for (tab in tabs) {
                    tab.setOnClickListener(tabClick)
                    tab.isSelected = false
                }
                tabs[index].isSelected = true

                // The first bind stores the new adapter, so reopening the dialog keeps the same
                // fragments and their state.
                val adapter = pagerViewPagerAdapter ?: PdfPagerAdapter(
                    activity.supportFragmentManager,
                    path,
                    password
                ).also {
                    pagerViewPagerAdapter = it
                }
                viewPager.adapter = adapter
                // A limit of 3 keeps every page of the three tabs attached while swiping.
                viewPager.offscreenPageLimit = 3

                // Keeps index and tab styling in step when the user swipes instead of tapping a
                // tab.
                viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageSelected(position: Int) {
                        index = position
                        updateTabs(tabs)
                    }
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageScrollStateChanged(state: Int) {}
                })
                // Restores the last tab once the adapter is set, so the requested page exists.
                viewPager.currentItem = index
            }
    }

    /**
     * Opening the file descriptor can throw FileNotFoundException, which is passed on to the
     * caller.
     */
    @Throws(FileNotFoundException::class)
    fun showSelectDirectory(path: String) {
        val pdfiumCore = PdfiumCore(activity)
        // Opens the file read-only through the content resolver with a file Uri.
        val pdfDocument: PdfDocument = pdfiumCore.newDocument(activity.getContentResolver().openFileDescriptor(Uri.fromFile(File(path)), "r"))
        val decryption = pdfiumCore.getTableOfContents(pdfDocument)
        // The document is closed right after reading the outline; only the returned list is used
        // afterwards.
        pdfiumCore.closeDocument(pdfDocument)
        // A PDF with no outline entries gives a toast instead of a dialog.
        if (decryption.size == 0) {
            ToastUtils.showShort(AllPDFApplication.getInstance().getString(R.string.no_directory))
        } else {
            AnyLayerFactory.newDialog(activity)
                .contentView(R.layout.dialog_bottom_list)
                .gravity(Gravity.BOTTOM)
                .cancelableOnTouchOutside(true)
                .backgroundDimDefault()
                .avoidStatusBar(true)
                .bindData { layer ->
                    val title = layer.getView<TextView>(R.id.title)
                    val list = layer.getView<RecyclerView>(R.id.list)!!
                    list.layoutManager = LinearLayoutManager(activity)
                }
                .show()
        }
    }

    /**
     * Asks for a 1-based page number and scrolls the given PDFView to it.
     */
    fun showjumpToPageOfPdf(pdfView: PDFView) {
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialo_merge)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                val title = layer.getView<TextView>(R.id.title)!!
                val pageNumber = layer.getView<EditText>(R.id.input)!!
                title.text = AllPDFApplication.getInstance().getString(R.string.jump_to_page)
                // The phone input type brings up a numeric keypad.
                pageNumber.inputType = InputType.TYPE_CLASS_PHONE
                layer.getView<View>(R.id.cancal)!!.setOnClickListener {
                    layer.dismiss()
                }
                layer.getView<View>(R.id.enter)!!.setOnClickListener {
                    val page = pageNumber.text.toString().trim()
                    // The phone keypad also allows symbols, so only whole numbers are accepted
                    if (!TextUtils.isEmpty(page) && page.toIntOrNull() != null) {
                        layer.dismiss()
                        // Input is 1-based and jumpTo is 0-based, so "5" becomes jumpTo(4); "0" or
                        // "-3" go to page 0, and larger numbers are passed on unchanged.
                        if (Integer.parseInt(page) > 0) {
                            pdfView.jumpTo(Integer.parseInt(page) - 1, true)
                        } else {
                            pdfView.jumpTo(0, true)
                        }
                    } else {
                        // Bad input such as "", "12a" or "99999999999", which overflows Int so
                        // toIntOrNull returns null, leaves the dialog open with an error on the
                        // field.
                        pageNumber.error = AllPDFApplication.getInstance().getString(R.string.invalid_page_number)
                    }
                }
            }
            .show()
    }
}
