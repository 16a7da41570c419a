/*
 * Converts to PowerPoint through BaseToOffice, supplying conversion type 35 and a localized page
 * title.
 */
package com.example.pdfreader.conversionIntent

import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R

class ToPptActivity:BaseToOffice() {
    override fun getConvertType(): Int {
        return 35
    }

    override fun getPageTitle(): String {
        val toast = AllPDFApplication.instance.applyLanguage().getString(R.string.images_pdf_to_ppt)
        return  toast
    }


}
