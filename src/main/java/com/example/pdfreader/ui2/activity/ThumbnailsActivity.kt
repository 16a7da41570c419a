/*
 * Shows a three-column grid of thumbnails for the PDF in the "PATH" extra, where the user can
 * enter edit mode, select pages, insert blank pages and write a new PDF. Pages load through
 * `getSelectpages` with two callbacks: one fills the adapter with the whole list, and the other
 * refreshes one thumbnail at a time and reveals the menu once every page has reported. The
 * adapter's click lambda keeps `selectedPages` and `selectedCount` in step and drives the toolbar
 * title and the bottom buttons. Save, delete and extract each show a confirm dialog, then a name
 * prompt, then call `saveNamedPages` with mode 2, 1 or 0. That call runs
 * `PdfTools.extractSelectedPages` and reports through `ExtractProgressCallback`.
 */
package com.example.pdfreader.ui2.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.example.pdfreader.AllPDFApplication
import com.example.pdfreader.base.BaseListActivity
import com.example.pdfreader.dialog.DialogUtils
import com.example.pdfreader.http.model.CallBack
import com.example.pdfreader.http.model.CommentModel
import com.example.pdfreader.models.PDFPage
import com.example.pdfreader.ui1.eidt.adapter.SelectPagesFragmentAdapter
import com.xmzss.pdfreader.R

import per.goweii.anylayer.Layer

import unnamed.AnyLayerFactory
import unnamed.DragCallback
import unnamed.PdfTools

class ThumbnailsActivity : BaseListActivity<PDFPage>() {
    /**
     * Set in `initViews`, and only read after that point.
     */
    private lateinit var dragCallback: DragCallback
    /**
     * Count of selected pages, changed only by the adapter lambda, so it tracks the size of
     * `selectedPages` as long as each page toggles cleanly.
     */
    var selectedCount = 0
    /**
     * Created on first use by `dialogHelper`.
     */
    private var dialogUtils: DialogUtils?=null
    /**
     * Index in `adapter.data` where the next blank page goes; it keeps its old value when no
     * selected path matches a page.
     */
    private var insertPosition = 0
    /**
     * While true, the menu tap enters edit mode; after that first tap, the tap opens the save
     * dialog instead.
     */
    private var editMode = true
    /**
     * Number of per-page load callbacks received since the list arrived.
     */
    var loadedCount=0;
    /**
     * Selected pages keyed by path.
     */
    val selectedPages = HashMap<String, PDFPage>()

    override fun getLayoutId(): Int {
        return R.layout.activity_thumbnails
    }

    override fun initViews() {
        super.initViews()
        // Wraps the adapter so that `ItemTouchHelper` can drag-reorder its items in the grid.
        dragCallback = DragCallback(adapter)
        val itemTouchHelper = ItemTouchHelper(dragCallback)
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return GridLayoutManager(this, 3)
    }

    override fun loadData() {
        // The menu stays hidden until the pages are ready.
        findViewById<TextView>(R.id.tv_menu).visibility = View.GONE
        // The first callback receives the whole page list, and the second fires once per page as
        // its thumbnail becomes ready.
        CommentModel.getInstant().getSelectpages(intent.getStringExtra("PATH"),intent.getStringExtra("PSD"),object : CallBack<ArrayList<PDFPage>> {
            override fun onSuccess(t: ArrayList<PDFPage>, msg: String?) {
                loadedCount=0
                // When the first page has `isExit` set, the menu shows at once instead of waiting
                // for every per-page callback.
                if(t.size>0 && t.get(0).isExit){
                    findViewById<TextView>(R.id.tv_menu).visibility = View.VISIBLE
                }
                // Hands the list to the base list callback; refresh and load-more are then turned
                // off because the whole list arrives in one call.
                createCallBack().onSuccess(t,msg)
                setRefreshEnabled(false)
                setLoadMoreEnabled(false)

            }

            override fun onFailure(msg: String?) {
                createCallBack().onFailure(msg)
            }

        }, object : CallBack<PDFPage> {
            override fun onSuccess(t: PDFPage?, msg: String?) {
                // Uses `pageNumber` as the adapter position of the page to redraw.
                adapter.notifyItemChanged(t!!.pageNumber)
                loadedCount++
                loadedCount.toString() + " -- " + adapter.data.size
                // The menu appears when loadedCount reaches data.size, e.g. after 10 callbacks
                // for 10 pages.
                if (loadedCount == adapter.data.size) {
                    findViewById<TextView>(R.id.tv_menu).visibility = View.VISIBLE
                }
            }

            override fun onFailure(msg: String?) {
               msg +" -- "
            }

        })
    }

    @SuppressLint("StringFormatMatches")
    override fun createAdapter(): BaseQuickAdapter<*, *> {
        // The adapter reports a toggled page, and its `isDel` flag is read as the selected state.
        return SelectPagesFragmentAdapter { t->
            if (t.isDel) {
                selectedCount++
                selectedPages.put(t.path, t)
            } else {
                selectedPages.remove(t.path)
                selectedCount--
            }
            // Delete and extract are enabled only while at least one page is selected.
            findViewById<TextView>(R.id.delete_page).isSelected=selectedCount!=0;
            findViewById<TextView>(R.id.extract_page).isSelected=selectedCount!=0;
            findViewById<TextView>(R.id.delete_page).isEnabled=selectedCount!=0;
            findViewById<TextView>(R.id.extract_page).isEnabled=selectedCount!=0;
            // With 3 pages selected, the title becomes the `select_number` string formatted with
            // 3; with none selected, it goes back to the thumbnails title.
            findViewById<Toolbar>(R.id.toolbar).title = if (selectedCount == 0) {
                AllPDFApplication.getInstance().applyLanguage().getString(R.string.thumbnails)
            } else {
                AllPDFApplication.getInstance().applyLanguage().getString(R.string.select_number,selectedCount)
            }

        }
    }


    override fun onClicks(view: View?) {
        when (view!!.id) {
            R.id.addNewPager -> {
                // Walks the `HashMap` keys and uses only the key visited last in iteration order,
                // then finds that path's index among the pages.
                val keys = selectedPages.keys
                if (keys.size == 0) {
                    // With nothing selected, the page is appended: 10 pages give `insertPosition`
                    // 10.
                    insertPosition = adapter.data.size
                }
                val pages = adapter.data as ArrayList<PDFPage>
                var index = 0
                // insert the new page at the position of the last selected page
                for (key in keys) {
                    index++
                    if (index == keys.size) {
                        var index1 = 0
                        for (t in pages) {
                            index1++
                            if (t!!.path == key) {
                                // `index1` counts from 1, so a match on the third page gives
                                // position 2.
                                insertPosition = index1-1
                            }
                        }
                    }
                }

                // The blank page starts in edit mode, unselected and marked new, with its
                // `pageNumber` set to the insert index.
                val pdfPage = PDFPage(insertPosition, null)
                pdfPage.isEdit=true
                pdfPage.isDel=false
                pdfPage.isNew=true
               pages.add(insertPosition, pdfPage)

                // A full refresh is needed because every later position shifts by one.
                adapter.notifyDataSetChanged()
            }
            R.id.delete_page->{

                val pages = adapter.data as ArrayList<PDFPage>
                // every page must still be in its original order and backed by a file
                var existLogic=true
                var index=0
                for (t in pages){
                    index++
                    if(existLogic &&  ( (index-1) == t.pageNumber) && t.path!=null ){
                        existLogic=true
                    }
                    else{
                        existLogic=false
                    }
                }
                if(existLogic){
                    showDeleteDialog()
                }else{
                    Toast.makeText(this,"删除逻辑",Toast.LENGTH_SHORT).show()
                }
            }
            R.id.extract_page->{
                showExtractDialog()
            }
            R.id.tv_menu->{
                // The first tap relabels the menu as save, puts every page into edit mode and
                // shows the bottom bar with both buttons unselected.
                if (editMode) {
                    editMode = false
                    findViewById<TextView>(R.id.tv_menu).text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.save)
                    val pdfPages = adapter.data as ArrayList<PDFPage>
                    for (t in pdfPages) {
                        t!!.isEdit=true
                    }
                    adapter.notifyDataSetChanged()
                    findViewById<LinearLayout>(R.id.bottomLayout).visibility=View.VISIBLE

                    findViewById<TextView>(R.id.delete_page).isSelected=false;
                    findViewById<TextView>(R.id.extract_page).isSelected=false;

                }
                else{
                    showSaveDialog()
                }

            }
        }

    }

    /**
     * The save, extract and delete dialogs share the `dialo_del` layout; only the bind function
     * that fills it differs.
     */
    fun showSaveDialog(){
        var activity=this;
        AnyLayerFactory.newDialog(this)
            .contentView(R.layout.dialo_del)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData() { layer ->
                bindSaveDialog(activity,layer)
            }
            .show()
    }
    /**
     * Fills the title and hint with localized text and wires cancel and enter, and the extract and
     * delete bind functions follow the same pattern.
     */
    private fun bindSaveDialog(activity: ThumbnailsActivity, layer: Layer) {
        layer.getView<TextView>(org.litepal.R.id.title)!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.save_page)
        layer.getView<TextView>(R.id.input)!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.save_page_hint)

         layer.getView<View>(R.id.cancal)!!.setOnClickListener( {v ->
             dismissSaveDialog(layer, v)
         })
        layer.getView<View>(R.id.enter)!!.setOnClickListener( {v ->
                onSaveConfirm(layer,activity, v)
        })

    }
    /**
     * Mode 2 writes every page in current grid order, including inserted blank pages.
     */
    fun onSaveConfirm(layer: Layer, activity: ThumbnailsActivity,v: View){
        layer.dismiss()
        activity.dialogHelper.showGetName( { name -> activity.saveNamedPages(name,2) })
    }
    fun dismissSaveDialog(layer: Layer, v: View){
        layer.dismiss()
    }

    fun showExtractDialog(){
        var activity=this;
        AnyLayerFactory.newDialog(this)
            .contentView(R.layout.dialo_del)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData() { layer ->
                bindExtractDialog(activity,layer)
            }
            .show()
    }

    private fun bindExtractDialog(activity: ThumbnailsActivity, layer: Layer) {
        layer.getView<TextView>(org.litepal.R.id.title)!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.extract_pages)
        layer.getView<TextView>(R.id.input)!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.extract_new_pdf)

        layer.getView<View>(R.id.cancal)!!.setOnClickListener( {v ->
            dismissExtractDialog(layer, v)
        })
        layer.getView<View>(R.id.enter)!!.setOnClickListener( {v ->
               onExtractConfirm(layer,activity, v)
        })

    }

    fun dismissExtractDialog(layer: Layer, v: View){
        layer.dismiss()
    }
    /**
     * Mode 0 writes only the selected pages.
     */
    fun onExtractConfirm(layer: Layer, activity: ThumbnailsActivity,v: View){
        layer.dismiss()
        activity.dialogHelper.showGetName( { name -> activity.saveNamedPages(name,0) })

    }

    private fun bindDeleteDialog(activity: ThumbnailsActivity, layer: Layer) {
       layer.getView<TextView>(org.litepal.R.id.title)!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.delete_page)
       // The hint is formatted with the number of selected paths.
       layer.getView<TextView>(R.id.input)!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.delete_page_hint,activity.selectedPages.keys.size.toString())
       layer.getView<View>(R.id.cancal)!!.setOnClickListener( {v ->
          dismissDeleteDialog(layer, v)
       })
        layer.getView<View>(R.id.enter)!!.setOnClickListener( {v ->
           onDeleteConfirm(layer,activity, v)
        })
    }
    fun dismissDeleteDialog(layer: Layer, v: View){
        layer.dismiss()
    }

    /**
     * Mode 1 writes the pages that are not selected, so a delete produces a new file without them.
     */
    fun onDeleteConfirm(layer: Layer, activity: ThumbnailsActivity,v: View){
        layer.dismiss()
        activity!!.dialogHelper.showGetName( { name -> activity.saveNamedPages(name,1) })

    }

    fun showDeleteDialog(){
       var activity=this;
       AnyLayerFactory.newDialog(this)
           .contentView(R.layout.dialo_del)
           .gravity(Gravity.CENTER)
           .cancelableOnTouchOutside(true)
           .backgroundDimDefault()
           .avoidStatusBar(true)
           .bindData() { layer ->
              bindDeleteDialog(activity,layer)
           }
           .show()
   }

    /**
     * Creates one `DialogUtils` on first access and returns the same instance afterwards.
     */
    val dialogHelper: DialogUtils
        get() {
            if (dialogUtils == null) {
                dialogUtils = DialogUtils(this)
            }
            return dialogUtils!!
        }
    /**
     * Builds the page list in adapter order. With pages A (selected), B and C (selected), mode 0
     * gives A, C; mode 1 gives B; mode 2 gives A, B, C; any other value leaves the list empty.
     */
    fun saveNamedPages(name:String,result:Int){
        val pages=ArrayList<PDFPage>()
        val datas=adapter.data as ArrayList<PDFPage>;
        // 0: selected pages, 1: unselected pages, 2: all pages
        when(result){
            2->{
                pages!!.addAll(datas)
            }
            1->{
                 for (t in datas!!){
                     if(!t.isDel){
                         pages!!.add(t);
                     }
                 }
            }
            0->{
                for (t in datas!!){
                    if(t.isDel){
                        pages!!.add(t);
                    }
                }
            }
        }
        // The progress dialog supplies the bar, title, progress text and layer, which
        // `ExtractProgressCallback` updates and then dismisses.
        dialogHelper.Progress{bar,tvTitle,tvProgress,layer->
            tvTitle!!.text=AllPDFApplication.getInstance().applyLanguage().getString(R.string.extracting)
            val  path=intent.getStringExtra("PATH")
            // Without a "PATH" extra, no extraction starts.
            if (path != null) {
                PdfTools().extractSelectedPages(path, name, this@ThumbnailsActivity, pages,
                    ExtractProgressCallback(this@ThumbnailsActivity, bar, tvProgress, layer))
            }
        }
    }
    companion object {
        /**
         * Puts the PATH and PSD extras that `loadData` passes to `getSelectpages`, and PATH is
         * read again by `saveNamedPages`.
         */
        fun launch(activity: Activity,path:String,psd:String) {
            activity.startActivity(Intent(activity,ThumbnailsActivity::class.java).putExtra("PATH",path)
                .putExtra("PSD",psd))
        }
    }


}
