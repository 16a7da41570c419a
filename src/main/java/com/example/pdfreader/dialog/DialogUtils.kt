package com.example.pdfreader.dialog

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.InputType
import android.widget.EditText
import android.widget.TextView
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import com.xmzss.pdfreader.R
import org.greenrobot.eventbus.EventBus
import per.goweii.anylayer.OooO0OO
import unnamed.AnyLayerFactory
import unnamed.LanguageChangedEvent

/**
 * The app's dialogs, each shown over the given activity.
 */
class DialogUtils(val activity: Activity) {

    /**
     * 语言切换: stores "cn" or "en" under prefs_language, the key LocaleHelper and
     * AllPDFApplication.applyLanguage read, then posts LanguageChangedEvent so the open screens
     * re-apply it and recreate.
     */
    fun showLanguage() {
        AnyLayerFactory.newDialog(activity)
            .o00o0O(R.layout.dialog_language)
            .ooOO()
            .o0ooOOo(Gravity.CENTER)
            .o00Oo0(true)
            .o00O0O(true)
            .OooO0o { layer ->
                val choose = View.OnClickListener { v ->
                    PreferenceManager.getDefaultSharedPreferences(activity).edit()
                        .putString("prefs_language", if (v.id == R.id.languageEnglish) "en" else "cn").apply()
                    layer.OooO()
                    EventBus.getDefault().post(LanguageChangedEvent())
                }
                layer.OooOOO<View>(R.id.languageChinese).setOnClickListener(choose)
                layer.OooOOO<View>(R.id.languageEnglish).setOnClickListener(choose)
            }
            .Oooo()
    }

    /**
     * 请求所有文件访问权限: opens the system page for it; the screen reloads on request 1024.
     */
    fun getPermission() {
        activity.startActivityForResult(
            Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + activity.packageName)), 1024)
    }

    /**
     * Asks for a document's password; enter hands the typed text, the layer and the field on.
     */
    fun showInputPassword(onEnter: (String, OooO0OO, EditText) -> Unit) {
        AnyLayerFactory.newDialog(activity)
            .o00o0O(R.layout.dialo_merge)
            .o0ooOOo(Gravity.CENTER)
            .o00Oo0(false)
            .ooOO()
            .o00O0O(true)
            .OooO0o { layer ->
                val input = layer.OooOOO<EditText>(R.id.input)!!
                layer.OooOOO<TextView>(R.id.title)!!.text = "请输入密码"
                input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                layer.OooOOO<View>(R.id.cancal)!!.setOnClickListener { layer.OooO() }
                layer.OooOOO<View>(R.id.enter)!!.setOnClickListener { onEnter(input.text.toString(), layer, input) }
            }
            .Oooo()
    }

    /**
     * Asks for a name under the given title (the layout's own title when none); enter dismisses
     * and hands the trimmed name on.
     */
    @JvmOverloads
    fun showGetName(onName: (String) -> Unit, title: String? = null) {
        AnyLayerFactory.newDialog(activity)
            .o00o0O(R.layout.dialo_merge)
            .o0ooOOo(Gravity.CENTER)
            .o00Oo0(true)
            .ooOO()
            .o00O0O(true)
            .OooO0o { layer ->
                val input = layer.OooOOO<EditText>(R.id.input)!!
                if (title != null) layer.OooOOO<TextView>(R.id.title)!!.text = title
                layer.OooOOO<View>(R.id.cancal)!!.setOnClickListener { layer.OooO() }
                layer.OooOOO<View>(R.id.enter)!!.setOnClickListener {
                    layer.OooO()
                    onName(input.text.toString().trim())
                }
            }
            .Oooo()
    }
}
