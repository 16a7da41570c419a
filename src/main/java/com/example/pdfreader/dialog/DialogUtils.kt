package com.example.pdfreader.dialog

import android.app.Activity
import android.preference.PreferenceManager
import android.view.Gravity
import android.view.View
import com.xmzss.pdfreader.R
import org.greenrobot.eventbus.EventBus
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
}
