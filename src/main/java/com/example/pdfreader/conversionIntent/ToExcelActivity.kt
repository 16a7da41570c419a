/*
 * Sets up the office conversion screen with the Excel title and passes conversion type 34 to the
 * upload.
 */
package com.example.pdfreader.conversionIntent

import com.example.pdfreader.AllPDFApplication
import com.xmzss.pdfreader.R

class ToExcelActivity : BaseToOffice() {
    override fun getPageTitle(): String {
        return AllPDFApplication.instance.applyLanguage().getString( R.string.images_pdf_to_excel ) }
    override fun getConvertType(): Int {
        return 34
    }
}
