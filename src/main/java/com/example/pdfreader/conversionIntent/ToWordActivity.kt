/*
 * Converts to Word through BaseToOffice, supplying conversion type 33 and a localized page title.
 */
package com.example.pdfreader.conversionIntent

import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R

class ToWordActivity:BaseToOffice() {
    override fun getConvertType(): Int {
        return 33
    }

    override fun getPageTitle(): String {
        val toast = AllPDFApplication.instance.applyLanguage().getString(R.string.images_pdf_to_word)
        return  toast
    }


}
