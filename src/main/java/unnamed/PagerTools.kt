package unnamed

import android.media.MediaScannerConnection
import com.example.pdfreader.AllPDFApplication
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream
import com.tom_roush.pdfbox.pdmodel.font.PDType1Font
import java.io.File

/**
 * Page numbers: writes "n" on each page from fromPage to toPage (1-based, inclusive) of a copy of
 * the PDF, at the bottom centre (type 0), bottom right (1) or bottom left (2). Runs on a new
 * thread and reports (max, progress, finished, output path) like PdfTools' jobs; a failure
 * finishes with an empty path.
 */
object PagerTools {

    @JvmStatic
    fun addPager(path: String, type: Int, fromPage: Int, toPage: Int, onClick: (Int, Int, Boolean, String) -> Unit) {
        Thread {
            try {
            PDFBoxResourceLoader.init(AllPDFApplication.instance)
            val out = PathUtils.getPdfDir() + PdfUtils.getFileNameWithoutExtension(File(path).name) + "-pager.pdf"
            PDDocument.load(File(path)).use { document ->
                val last = minOf(toPage, document.numberOfPages)
                val max = last - fromPage + 2
                onClick(max, 0, false, out)
                for (n in fromPage..last) {
                    val page = document.getPage(n - 1)
                    val box = page.cropBox
                    val text = n.toString()
                    val width = PDType1Font.HELVETICA.getStringWidth(text) / 1000 * 12
                    val x = when (type) {
                        1 -> box.upperRightX - 36 - width
                        2 -> box.lowerLeftX + 36
                        else -> box.lowerLeftX + (box.width - width) / 2
                    }
                    PDPageContentStream(document, page, PDPageContentStream.AppendMode.APPEND, true, true).use { stream ->
                        stream.beginText()
                        stream.setFont(PDType1Font.HELVETICA, 12f)
                        stream.newLineAtOffset(x, box.lowerLeftY + 20)
                        stream.showText(text)
                        stream.endText()
                    }
                    onClick(max, n - fromPage + 1, false, out)
                }
                document.save(out)
            }
            MediaScannerConnection.scanFile(AllPDFApplication.instance, arrayOf(out), arrayOf("application/pdf"), null)
            onClick(1, 1, true, out)
            } catch (e: Exception) {
                e.printStackTrace()
                onClick(1, 1, true, "")
            }
        }.start()
    }
}
