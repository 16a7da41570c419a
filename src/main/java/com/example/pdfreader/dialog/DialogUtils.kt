package com.example.pdfreader.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.widget.ArrayAdapter
import android.widget.EditText
import com.itextpdf.text.BaseColor
import android.widget.ImageView
import android.widget.CheckBox
import android.widget.ProgressBar
import android.widget.RadioGroup
import android.widget.Spinner
import unnamed.TypeIndex
import android.widget.TextView
import com.example.pdfreader.http.model.CommentModel
import com.example.pdfreader.ui1.eidt.SuccessActivity
import android.text.InputType
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import com.xmzss.pdfreader.R
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.Layer
import unnamed.AnyLayerFactory
import unnamed.LanguageChangedEvent

/**
 * The app's dialogs, each shown over the given activity.
 */
class DialogUtils(@JvmField val activity: Activity) {

    /**
     * 语言切换: stores "cn" or "en" under prefs_language, the key LocaleHelper and
     * AllPDFApplication.applyLanguage read, then posts LanguageChangedEvent so the open screens
     * re-apply it and recreate.
     */
    fun showLanguage() {
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialog_language)
            .backgroundDimDefault()
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .avoidStatusBar(true)
            .bindData { layer ->
                val choose = View.OnClickListener { v ->
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString("prefs_language", if (v.id == R.id.languageEnglish) "en" else "cn").apply()
                    layer.dismiss()
                    EventBus.getDefault().post(LanguageChangedEvent())
                }
                layer.getView<View>(R.id.languageChinese).setOnClickListener(choose)
                layer.getView<View>(R.id.languageEnglish).setOnClickListener(choose)
            }
            .show()
    }

    /** The layer of the dialog a running job closes when it ends (see EncryptionCallback). */
    var dialogLayer: Layer? = null

    /** 重命名: asks for a name (dialo_merge, under the given title if any) and hands the trimmed, non-empty text to the callback. */
    @JvmOverloads
    fun showGetName(callback: (String) -> Unit, title: String? = null) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialo_merge).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(true)
            .bindData { layer ->
                val input = layer.getView<EditText>(R.id.input)
                if (title != null) layer.getView<TextView>(R.id.title)!!.text = title
                layer.getView<View>(R.id.cancal).setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter).setOnClickListener {
                    val name = input.text.toString().trim()
                    if (name.isEmpty()) {
                        input.error = activity.getString(R.string.invalid_value)
                        return@setOnClickListener
                    }
                    layer.dismiss()
                    callback(name)
                }
            }
            .show()
    }

    /** 设置密码: asks for a password and protects the file with it (CommentModel.encryption). */
    fun encryptionDialog(path: String) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialo_merge).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(true)
            .bindData { layer ->
                layer.getView<TextView>(org.litepal.R.id.title).setText(R.string.set_password)
                val input = layer.getView<EditText>(R.id.input)
                input.setHint(R.string.set_password)
                layer.getView<View>(R.id.cancal).setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter).setOnClickListener {
                    val pwd = input.text.toString().trim()
                    if (pwd.isEmpty()) {
                        input.error = activity.getString(R.string.invalid_value)
                        return@setOnClickListener
                    }
                    dialogLayer = layer
                    CommentModel.getInstant().encryption(path, pwd, EncryptionCallback(this, path))
                }
            }
            .show()
    }

    /** 清除密码: asks for the file's password and removes its protection (UnEncryptionDialogBinder). */
    fun showDecrypt(path: String) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialo_merge).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(true)
            .bindData { layer ->
                layer.getView<TextView>(org.litepal.R.id.title).setText(R.string.clear_password)
                layer.getView<EditText>(R.id.input).setHint(R.string.clear_password)
                UnEncryptionDialogBinder(path, this).bindData(layer)
            }
            .show()
    }

    /** After the password prompt: shows the file on the result screen, as EncryptionCallback does. */
    fun isEnter(path: String) {
        SuccessActivity.showSuccess(activity, path, false)
    }

    /** Closes the dialog of a running job, if one is open. */
    fun progressDialog(path: String) {
        dialogLayer?.dismiss()
        dialogLayer = null
    }

    /**
     * Asks for a document's password; enter hands the typed text, the layer and the field on.
     */
    fun showInputPassword(onEnter: (String, Layer, EditText) -> Unit) {
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialo_merge)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(false)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                val input = layer.getView<EditText>(R.id.input)!!
                layer.getView<TextView>(R.id.title)!!.text = "请输入密码"
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                layer.getView<View>(R.id.cancal)!!.setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter)!!.setOnClickListener { onEnter(input.text.toString(), layer, input) }
            }
            .show()
    }

    /** 所有文件访问权限: explains why, then opens the system page that grants it (request 1025). */
    fun getPermission() {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialog_up)
            .backgroundDimDefault().avoidStatusBar(false).cancelableOnClickKeyBack(false)
            .bindData { layer ->
                layer.getView<View>(R.id.cancel).setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter).setOnClickListener {
                    layer.dismiss()
                    activity.startActivityForResult(
                        Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
                            .setData(Uri.parse("package:" + activity.packageName)), 1025
                    )
                }
            }
            .show()
    }

    fun getActivity(): Activity = activity

    /**
     * 进度: a progress dialog (bar, label, percent text) that only its task closes; the task gets
     * them and the layer as soon as the dialog shows.
     */
    fun Progress(task: Function4<ProgressBar, TextView, TextView, Layer, Unit>) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialog_tool_progress).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(false).cancelableOnClickKeyBack(false)
            .bindData { layer ->
                task.invoke(
                    layer.getView<ProgressBar>(R.id.progressbar)!!, layer.getView<TextView>(R.id.message)!!,
                    layer.getView<TextView>(R.id.number)!!, layer
                )
            }
            .show()
    }

    /**
     * 拆分: one file per page (mode 0), one file per N pages (mode 1, N in the first field) or
     * one file for a page range (mode 2, from/to fields); the split runs under a progress dialog.
     */
    fun showSplit(path: String) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialog_split).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(true)
            .bindData { layer ->
                val spinner = layer.getView<Spinner>(R.id.spinnerSplitting)!!
                spinner.adapter = ArrayAdapter(
                    activity, android.R.layout.simple_spinner_dropdown_item,
                    activity.resources.getStringArray(R.array.split_modes)
                )
                val from = layer.getView<EditText>(R.id.etSplitFrom)!!
                val to = layer.getView<EditText>(R.id.etSplitTo)!!
                layer.getView<View>(R.id.cancal)!!.setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter)!!.setOnClickListener {
                    val typeIndex = TypeIndex()
                    typeIndex.index = spinner.selectedItemPosition
                    val first = from.text.toString().trim().toIntOrNull() ?: 0
                    val last = to.text.toString().trim().toIntOrNull() ?: 0
                    if ((typeIndex.index == 1 && first < 1) || (typeIndex.index == 2 && (first < 1 || last < first))) {
                        from.error = activity.getString(R.string.invalid_value)
                        return@setOnClickListener
                    }
                    layer.dismiss()
                    Progress(SplitProgressTask(path, activity, typeIndex, first, first, last, this, typeIndex.index))
                }
            }
            .show()
    }

    /**
     * 压缩 (type 1) or extract images (type 0) at a chosen grade: the grade's JPEG quality goes to
     * GradeProgressCallback under a progress dialog.
     */
    fun showGrade(path: String, type: Int) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialog_grade).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(true)
            .bindData { layer ->
                val group = layer.getView<RadioGroup>(R.id.radio)!!
                layer.getView<View>(R.id.cancal)!!.setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter)!!.setOnClickListener {
                    val typeIndex = TypeIndex()
                    typeIndex.index = when (group.checkedRadioButtonId) {
                        R.id.sett0 -> 90
                        R.id.sett2 -> 30
                        else -> 60
                    }
                    layer.dismiss()
                    Progress(GradeProgressCallback(type, path, typeIndex, this))
                }
            }
            .show()
    }

    /** 添加页码: numbers the pages from/to (all pages when left empty) at the bottom centre. */
    fun addPager(path: String) {
        AnyLayerFactory.newDialog(activity).contentView(R.layout.dialog_add_pager).gravity(Gravity.CENTER)
            .backgroundDimDefault().avoidStatusBar(true)
            .bindData { layer ->
                layer.getView<View>(R.id.spinnerSplitting)!!.visibility = View.GONE
                val from = layer.getView<EditText>(R.id.etSplitFrom)!!
                val to = layer.getView<EditText>(R.id.etSplitTo)!!
                from.setHint(R.string.split_range)
                layer.getView<View>(R.id.cancal)!!.setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter)!!.setOnClickListener {
                    val first = from.text.toString().trim().toIntOrNull() ?: 1
                    val last = to.text.toString().trim().toIntOrNull() ?: Int.MAX_VALUE
                    if (first < 1 || last < first) {
                        from.error = activity.getString(R.string.invalid_value)
                        return@setOnClickListener
                    }
                    Progress(AddPagerCallback(this, path, 0, first, last, layer))
                }
            }
            .show()
    }

    /** 保存为图片: every page to a JPEG under a progress dialog (ConvertImageCallback). */
    fun convertImage(path: String) {
        Progress(ConvertImageCallback(this, path))
    }

    /**
     * A progress dialog that stays until dialogLayer is dismissed.
     */
    fun showDialog() {
        dialogLayer = AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialog_progress_layout)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(false)
            .backgroundDimDefault()
        dialogLayer!!.show()
    }

    /**
     * 添加水印: asks for the text, its size and opacity, one of five colours and whether it tiles
     * the page; enter runs AddWatermarkCallback in a progress dialog, which ends on the result
     * screen with the new file.
     */
    fun showAddWatermark(path: String, password: String?) {
        val colors = listOf(BaseColor(51, 51, 51), BaseColor(255, 255, 255), BaseColor(246, 99, 89), BaseColor(255, 147, 18), BaseColor(12, 132, 241))
        AnyLayerFactory.newDialog(activity)
            .contentView(R.layout.dialog_add_watermark)
            .gravity(Gravity.CENTER)
            .cancelableOnTouchOutside(true)
            .backgroundDimDefault()
            .avoidStatusBar(true)
            .bindData { layer ->
                var color = 0
                val dots = listOf(R.id.ivType1, R.id.ivType2, R.id.ivType3, R.id.ivType4, R.id.ivType5).map { layer.getView<ImageView>(it)!! }
                dots.forEachIndexed { index, dot ->
                    dot.alpha = if (index == color) 1f else 0.4f
                    dot.setOnClickListener {
                        color = index
                        dots.forEach { it.alpha = if (it == dot) 1f else 0.4f }
                    }
                }
                layer.getView<View>(R.id.cancal)!!.setOnClickListener { layer.dismiss() }
                layer.getView<View>(R.id.enter)!!.setOnClickListener {
                    val text = layer.getView<EditText>(R.id.input)!!.text.toString().trim()
                    if (text.isNotEmpty()) {
                        layer.dismiss()
                        val job = AddWatermarkCallback(this, layer.getView(R.id.sizeSeek)!!, password ?: "", path, text,
                            colors[color], layer.getView(R.id.opacitySeek)!!, layer.getView<CheckBox>(R.id.tile)!!.isChecked)
                        Progress { bar, title, number, progress -> job(bar!!, title!!, number!!, progress!!) }
                    }
                }
            }
            .show()
    }
}
