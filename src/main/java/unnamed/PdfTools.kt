/*
 * Runs PDF jobs on files given by path: compressing embedded images, rendering pages to JPEG,
 * copying chosen pages, extracting images, merging and splitting. Each public instance method
 * starts a new thread that calls a worker in the companion object. Each worker reports through its
 * callback, with the total steps first, the current step second and a done flag third. The later
 * slots carry a path, text or an error message, depending on the worker. Workers write into
 * folders built from PathUtils, creating the folders if missing, and register finished files with
 * MediaScannerConnection.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.icu.text.DecimalFormat
import android.media.MediaScannerConnection
import android.net.Uri
import android.preference.PreferenceManager
import android.text.format.Formatter
import com.example.pdfreader.models.PDFPage
import com.itextpdf.text.pdf.PRStream
import com.itextpdf.text.pdf.PdfName
import com.itextpdf.text.pdf.PdfNumber
import com.itextpdf.text.pdf.PdfReader
import com.itextpdf.text.pdf.PdfStamper
import com.itextpdf.text.pdf.parser.PdfImageObject
import com.shockwave.pdfium.PdfiumCore
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.multipdf.PDFMergerUtility
import com.xmzss.pdfreader.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Has no fields, so instances share no state. Jobs running at once share only the output folders,
 * and two jobs on the same source can write the same paths.
 */
class PdfTools {

    companion object {

        /**
         * Re-encodes every image XObject in the PDF as JPEG at the given quality and writes the
         * result with full compression. Callback slots are total, progress, done, output path,
         * size text, then a percentage or error message, then an error flag.
         */
        private fun compressImages(
            pdfPath: String,
            context: Context,
            onClick: (Int, Int, Boolean, String, String, String, Boolean) -> Unit,
            quality: Int
        ) {
            val pdfFile = File(pdfPath)
            val pdfFileName = pdfFile.name
            // The byte size is kept as a string and parsed back for both the display text and the
            // percentage below.
            val initialSize = pdfFile.length().toString()
            val originalSizeStr = Formatter.formatShortFileSize(context, initialSize.toLong())

            val pdfDir = PathUtils.getPdfDir()
            // The output path is pdfDir + base name + "-Compressed.pdf". FileOutputStream later
            // overwrites any file already at that path.
            val newFilePath = pdfDir + PdfUtils.getFileNameWithoutExtension(pdfFileName) + "-Compressed.pdf"

            val newFileDir = File(pdfDir)
            if (!newFileDir.exists()) {
                newFileDir.mkdirs()
            }
            val pdfReader: PdfReader
            val n: Int
            try {
                pdfReader = PdfReader(pdfPath)
                // xrefSize is the number of object slots. Object 0 is the head of the PDF free
                // list, so the loop below starts at 1. The first callback announces the total with
                // progress 0.
                n = pdfReader.xrefSize
                onClick.invoke(n,0,false,"","","",false)
            } catch (e: Exception) {
                // If the file cannot be opened, the callback gets zero counts and the error flag,
                // and no output is written.
                onClick.invoke(0,0,false,"","",e.message.toString(),true)
                e.printStackTrace()
                return
            }

            for (i in 1 until n) {
                try {
                    // getPdfObject can yield null for free slots, and non-stream objects are
                    // passed over. Both still count as a progress step.
                    pdfReader.getPdfObject(i)?.let {
                        if (it.isStream) {
                            (it as PRStream).let { prStream ->
                                val subType = prStream.get(PdfName.SUBTYPE)
                                // Only streams whose /Subtype is /Image are touched. Fonts,
                                // content streams and other streams are copied unchanged.
                                if (subType != null && subType.toString() == PdfName.IMAGE.toString()) {
                                    try {
                                        val buffImage: Bitmap?
                                        val pd = PdfImageObject(prStream)
                                        val img = pd.imageAsBytes
                                        // The decoded image goes through BitmapScaler, and the
                                        // returned bitmap is JPEG-encoded at quality (0–100 in
                                        // Bitmap.compress).
                                        buffImage = BitmapScaler.getInstance().scaleBytes(img)
                                        val outStream = ByteArrayOutputStream()
                                        buffImage.compress(Bitmap.CompressFormat.JPEG, quality, outStream)

                                        // The first setData call is overwritten at 84. The stream
                                        // ends up holding the JPEG bytes stored raw, with
                                        // /DCTDecode as the only filter.
                                        prStream.setData(outStream.toByteArray(), false, PRStream.BEST_COMPRESSION)
                                        prStream.put(PdfName.FILTER, PdfName.DCTDECODE)
                                        // Closing a ByteArrayOutputStream has no effect, so
                                        // toByteArray at 84 still returns the encoded bytes.
                                        outStream.close()

                                        // Clearing drops old entries such as /DecodeParms or
                                        // /SMask that would not match the JPEG data. It comes
                                        // before setData so the /Length entry that setData writes
                                        // survives.
                                        prStream.clear()
                                        prStream.setData(outStream.toByteArray(), false, PRStream.NO_COMPRESSION)
                                        prStream.put(PdfName.TYPE, PdfName.XOBJECT)
                                        prStream.put(PdfName.SUBTYPE, PdfName.IMAGE)
                                        prStream.put(PdfName.FILTER, PdfName.DCTDECODE)
                                        // Width and height come from the scaled bitmap, so they
                                        // match the JPEG's real pixel size, which may differ from
                                        // the original image.
                                        prStream.put(PdfName.WIDTH, PdfNumber(buffImage.width))
                                        prStream.put(PdfName.HEIGHT, PdfNumber(buffImage.height))
                                        prStream.put(PdfName.BITSPERCOMPONENT, PdfNumber(8))
                                        prStream.put(PdfName.COLORSPACE, PdfName.DEVICERGB)
                                        // Frees the bitmap's pixel memory once its bytes are in
                                        // the stream, before the next image is decoded.
                                        if (buffImage?.isRecycled != true) buffImage?.recycle()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failure on one image is reported with the error flag,
                                        // but the loop goes on to the next object.
                                        onClick.invoke(n,0,false,"","",e.message.toString(),true)
                                    }
                                }
                            }
                        }
                    }
                    // Progress is the object number just handled, out of n.
                    onClick.invoke(n,i,false,"","","",false)
                } catch (e: Exception) {
                    // An exception outside the per-image block, for example from the PRStream
                    // cast, ends the whole job.
                    onClick.invoke(0,0,false,"","",e.message.toString(),true)
                    e.printStackTrace()
                    return
                }
            }

            try {
                // Drops objects no longer reachable from the document before writing.
                pdfReader.removeUnusedObjects()

                val pdfStamper =PdfStamper(pdfReader, FileOutputStream(newFilePath) )
                // Full compression packs objects and the cross-reference table into compressed
                // streams. The file is written when the stamper closes.
                pdfStamper.setFullCompression()
                pdfStamper.close()


                val mediaArray = ArrayList<String?>()
                val typesArray: ArrayList<String?> = arrayListOf("application/pdf")
                mediaArray.add(newFilePath)


                // Get the narrowed file size
                val narrowedFileSize: String = File(newFilePath).length().toString()


                val narrowedSizeStr: String = Formatter.formatShortFileSize(context, narrowedFileSize.toLong())

                // Example: 2,000,000 bytes shrinking to 500,000 gives 500000*100/2000000 = 25, so
                // the reduction is 75. The result is an integer percentage and goes negative if
                // the output is larger. An empty input file makes the division throw, which lands
                // in the catch below.
                val reduction = 100 - ((narrowedFileSize.toLong()*100)/initialSize.toLong())

                val secondaryText = "${reduction}%"

                // Registers the new PDF with the media scanner. The null listener means completion
                // is not awaited.
                MediaScannerConnection.scanFile(context, mediaArray.toTypedArray(), typesArray.toTypedArray(), null)

                val text = "${context.getString(R.string.reduced_from)} $originalSizeStr ${context.getString(R.string.to)} $narrowedSizeStr"

                // The final callback reports n of n as done, with the output path, the "reduced
                // from … to …" text and the percentage.
                onClick.invoke(n,n,true,newFilePath,text,secondaryText, false)
            } catch (e: Exception) {
                onClick.invoke(0,0,false,"","",e.message.toString(),true)
                e.printStackTrace()
            }
        }

        /**
         * Renders each page with Pdfium into a JPEG at quality 60, in a Pictures subfolder named
         * after the PDF. Callback slots are total, page index, done, folder path and an error
         * flag.
         */
        private fun renderPagesToJpg(
            pdfPath: String,
            context: Context,
            onClick: (Int, Int, Boolean, String, Boolean) -> Unit
        ) {
            val pdfFile = File(pdfPath)
            val pdfFileName = pdfFile.name
            val mediaArray: ArrayList<String?> = arrayListOf()
            val typesArray: ArrayList<String?> = arrayListOf()

            val newFolderPath =
                "${PathUtils.getPicturesDir()}${PdfUtils.getFileNameWithoutExtension(pdfFileName)}/"
            val newDir = File(newFolderPath)

            if (!newDir.exists()) {
                newDir.mkdirs()
            }

            // The file is opened read-only through the content resolver with a file Uri, and
            // Pdfium reads from that descriptor.
            val pdfiumCore = PdfiumCore(context)

            try {
                // Create a ParcelFileDescriptor from the pdfPath
                val parcelFileDescriptor = context.contentResolver.openFileDescriptor(
                    Uri.fromFile(File(pdfPath)), "r"
                )

                // Open the PDF document using the ParcelFileDescriptor
                val pdfDocument = pdfiumCore.newDocument(parcelFileDescriptor)
                val pageCount = pdfiumCore.getPageCount(pdfDocument)

                // The first callback gives the page count with progress 0.
                onClick.invoke(pageCount, 0, false, newFolderPath, false)

                for (pageIndex in 0 until pageCount) {
                    // Create a JPG file to save the processed image

                    val jpgPath = "$newFolderPath${
                        PdfUtils.getFileNameWithoutExtension(
                            pdfFileName
                        )
                    }-Page${pageIndex + 1}.jpg"
                    // The stream is opened before rendering, so a JPEG file exists for the page
                    // even when rendering fails.
                    val outputStream = FileOutputStream(jpgPath)

                    // The page is opened before its size is queried. Pdfium reads page sizes from
                    // pages it has already opened.
                    pdfiumCore.openPage(pdfDocument, pageIndex)
                    // Sizes are in points and doubled. A 612×792 page gives a 1224×1584 bitmap.
                    val width = pdfiumCore.getPageWidthPoint(pdfDocument, pageIndex)*2
                    val height = pdfiumCore.getPageHeightPoint(pdfDocument, pageIndex)*2

                    try {

                        // ARGB_8888 takes 4 bytes per pixel, about 7.8 MB for the example above.
                        // Large pages can fail here with OutOfMemoryError.
                        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        try {
                            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, pageIndex, 0, 0, width, height, true)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, outputStream)
                        } catch (e: java.lang.OutOfMemoryError) {
                            // Passes the error to the outer handler, which does the per-page
                            // cleanup.
                            throw e

                        }
                    } catch (e: java.lang.OutOfMemoryError) {
                        // On OutOfMemoryError the stream is closed and the path is still queued
                        // for scanning. The page is reported with the error flag, and rendering
                        // moves on to the next page.
                        e.printStackTrace()
                        outputStream.close()
                        mediaArray.add(jpgPath)
                        typesArray.add("image/jpg")
                        onClick.invoke(pageCount, pageIndex, false, newFolderPath, true)
                        continue
                    }

                    outputStream.close()
                    mediaArray.add(jpgPath)
                    typesArray.add("image/jpg")
                    // Progress is the zero-based index of the finished page, so the last per-page
                    // report is pageCount-1. The done call at 225 reports pageCount.
                    onClick.invoke(pageCount, pageIndex, false, newFolderPath, false)
                }



                // Close the document
                pdfiumCore.closeDocument(pdfDocument)

                // Every page's path is registered, including pages that hit OutOfMemoryError.
                MediaScannerConnection.scanFile(
                    context,
                    mediaArray.toTypedArray(),
                    typesArray.toTypedArray(),
                    null
                )
                onClick.invoke(pageCount, pageCount, true, newFolderPath, false)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                // Failures opening or reading the document are reported with counts of 0, the
                // folder path and the error flag.
                onClick.invoke(0, 0, false, newFolderPath, true)
            }
        }

        /**
         * Builds a new PDF from data in list order, importing each page or inserting a blank one.
         * It writes the file to a timestamped folder. The total is data.size+1, with the last unit
         * for finishing.
         */
        private fun copySelectedPages(
            pdfPath: String,
            onClick: (Int, Int, Boolean, String) -> Unit,
            data: ArrayList<PDFPage>,
            name: String,
            context: Context
        ) {
            val mediaArray: ArrayList<String?> = arrayListOf()
            val typesArray: ArrayList<String?> = arrayListOf()
            try {
                val document = com.itextpdf.text.Document()
                val reader = PdfReader(pdfPath)
                onClick.invoke(data.size + 1, 1, false, "")

                // Second-resolution timestamp, so runs within the same second share a folder.
                val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")
                val currentTime: String = sdf.format(Date().time)


                val newFolderPath =
                    "${PathUtils.getPdfDir()}${PathUtils.getFileNameWithoutExtension(pdfPath)}/${currentTime}/"
                val dir = File(newFolderPath)
                if (!dir.exists()) {
                    dir.mkdirs()
                }
                // The output file name is the caller's name plus ".pdf".
                val newPdfPath = PathUtils.createFileIfAbsent("$newFolderPath$name.pdf")
                val copy = com.itextpdf.text.pdf.PdfCopy(
                    document,
                    FileOutputStream(newPdfPath)
                )
                // The document must be open before PdfCopy accepts pages.
                document.open()

                for ((i, page) in data.withIndex()) {
                    "${page.pageNumber} -- "
                    // A new page is blank, sized like source page 1 and unrotated. Otherwise
                    // pageNumber is taken as zero-based, so pageNumber 0 imports iText page 1.
                    if (page.isNew) copy.addPage(reader.getPageSize(1), 0) else
                    copy.addPage(copy.getImportedPage(reader, page.pageNumber + 1))
                    // Progress is the zero-based list index.
                    onClick.invoke(data.size + 1, i, false, "")
                }
                // Closing the document finishes writing the PDF.
                document.close()

                // A thumbnail is always made here, without checking the GENERATE_THUMBNAIL
                // preference that the merge uses.
                PdfUtils.generateThumbnail(context, newPdfPath)
                mediaArray.add(newPdfPath)
                typesArray.add("application/pdf")
                MediaScannerConnection.scanFile(
                    context,
                    mediaArray.toTypedArray(),
                    typesArray.toTypedArray(),
                    null
                )
                onClick.invoke(data.size + 1, data.size + 1, true, newPdfPath)
            } catch (e: Exception) {
                // On failure the message goes in the path slot, with progress at the total and
                // done false.
                onClick.invoke(data.size + 1, data.size + 1, false, e.message.toString())
            }

        }

        /**
         * Decodes each image stream with BitmapFactory and saves it as image-1.jpg, image-2.jpg,
         * and so on, at the given quality. Files go into the PDF's Pictures subfolder. Callback
         * slots are total, object number, done and a path or error message.
         */
        private fun extractImagesFromPdf(
            pdfPath: String,
            onClick: (Int, Int, Boolean, String) -> Unit,
            quality: Int,
            context: Context
        ) {
            val mediaArray: ArrayList<String?> = arrayListOf()
            val typesArray: ArrayList<String?> = arrayListOf()
            val pdfFile = File(pdfPath)
            val pdfFileName = pdfFile.name
            val newFolderPath =
                "${PathUtils.getPicturesDir()}${PdfUtils.getFileNameWithoutExtension(pdfFileName)}/"
            val dir = File(newFolderPath)
            if (!dir.exists()) {
                dir.mkdirs()
            }

            try {
                val pdfReader = PdfReader(pdfPath)

                val n: Int = pdfReader.xrefSize
                // The total is the number of object slots, not the number of images.
                onClick.invoke(n, 0, false, "")


                val fileName = "image"
                // index only grows after a successful write, so file numbers have no gaps when
                // images fail or cannot be decoded.
                var index = 1
                var imagePath = ""
                var prevPath: String
                for (i in 1 until n) {
                    val pdfObject = pdfReader.getPdfObject(i)
                    if (pdfObject != null && pdfObject.isStream) {
                        val prStream = pdfObject as PRStream
                        val subType = prStream.get(PdfName.SUBTYPE)
                        // Keeps the path from before this object so the catch at 346 can restore
                        // it.
                        prevPath = imagePath
                        if (subType != null && subType.toString() == PdfName.IMAGE.toString()) {
                            try {
                                val pd = PdfImageObject(prStream)
                                val img = pd.imageAsBytes
                                // decodeByteArray returns null for bytes it cannot decode. Such
                                // images are not written.
                                val bg = BitmapFactory.decodeByteArray(img, 0, img.size)
                                if (bg != null) {
                                    imagePath = "$newFolderPath$fileName-$index.jpg"
                                    try {
                                        val imagePathFile = FileOutputStream(imagePath)
                                        bg.compress(Bitmap.CompressFormat.JPEG, quality, imagePathFile)
                                        imagePathFile.close()

                                        prStream.clear()
                                        if (!bg.isRecycled) bg.recycle()
                                        index++
                                        onClick.invoke(n, i, false, "")
                                    } catch (oem: java.lang.Exception) {
                                        oem.printStackTrace()

                                        // When writing fails, the path is still queued for
                                        // scanning here and again at 354.
                                        mediaArray.add(imagePath)
                                        typesArray.add("image/jpg")
                                        onClick.invoke(n, i, false, "")
                                    }
                                }
                            } catch (e: Exception) {
                                // Restores the last successfully set path, so the entries added
                                // below point at an earlier image, or are empty if none was
                                // written.
                                imagePath = prevPath
                                e.printStackTrace()

                                mediaArray.add(imagePath)
                                typesArray.add("image/jpg")
                                onClick.invoke(n, i, false, "")

                            }
                            // An entry is queued once per image stream, whatever the outcome
                            // above.
                            mediaArray.add(imagePath)
                            typesArray.add("image/jpg")
                        }
                        onClick.invoke(n, i, false, "")
                    }

                }
                // The done callback fires before the media scan is requested.
                onClick.invoke(n, n, true, newFolderPath)
                MediaScannerConnection.scanFile(
                    context,
                    mediaArray.toTypedArray(),
                    typesArray.toTypedArray(),
                    null
                )


            } catch (e: Exception) {
                e.printStackTrace()
                onClick.invoke(0, 0, false, e.message.toString())
            }
        }

        /**
         * Concatenates the PDFs in list order with PDFBox into the merged folder, on the caller's
         * thread. Unlike the private workers, it is public and can be called directly. Callback
         * slots are total, step, done and the output path.
         */
        fun mergeDocuments(
            context: Context,
            mergedFileName: String,
            onClick: (Int, Int, Boolean, String) -> Unit,
            arrayList: ArrayList<String?>
        ) {
            val shared = PreferenceManager.getDefaultSharedPreferences(context)
            // A thumbnail of the result is made only when this preference is on. The default is
            // off.
            val onAuto = shared.getBoolean(PrefKeys.GENERATE_THUMBNAIL, false)
            val mergedDir = PathUtils.getMergedPdfDir()
            val directory = File(mergedDir)
            if (!directory.exists()) {
                directory.mkdirs()
            }
            val fileName = mergedDir + mergedFileName + ".pdf"
            // The total is one step per source plus one for the merge itself.
            onClick.invoke(arrayList.size + 1, 0, false, fileName)
            // PDFBox on Android needs its resources loaded before any document work.
            PDFBoxResourceLoader.init(context)
            val pdfMerger = PDFMergerUtility()
            pdfMerger.setDestinationFileName(fileName)
            for ((i, pdfFilePath) in arrayList.withIndex()) {
                try {
                    // A missing source file is logged and left out. Progress still advances for
                    // it.
                    pdfMerger.addSource(File(pdfFilePath))
                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                }
                onClick.invoke(arrayList.size + 1, i + 1, false, fileName)
            }
            // There is no catch in this method. An exception here ends the job without a done
            // callback.
            pdfMerger.mergeDocuments()
            onClick.invoke(arrayList.size + 1, arrayList.size + 1, true, fileName)
            MediaScannerConnection.scanFile(context, arrayOf(fileName), arrayOf("application/pdf"), null)

            // The thumbnail is generated after the scan request.
            if (onAuto) PdfUtils.generateThumbnail(context, fileName)
        }

        /**
         * Splits the PDF into a timestamped folder. Mode 0 gives one file per page, mode 1 gives
         * groups of pagesPerFile pages, and mode 2 gives one file for startPage..endPage. iText
         * page numbers are 1-based.
         */
        private fun splitPdfFile(
            endPage: Int,
            pdfPath: String,
            onClick: (Int, Int, Boolean, String) -> Unit,
            mode: Int,
            context: Context,
            pagesPerFile: Int,
            startPage: Int
        ) {
            val mediaArray: ArrayList<String?> = arrayListOf()
            val typesArray: ArrayList<String?> = arrayListOf()
            try {
                val reader = PdfReader(pdfPath)
                val baseFileName = PathUtils.getFileNameWithoutExtension(pdfPath)

                // The opening total is the page count, though modes 1 and 2 later report different
                // totals.
                onClick.invoke(reader.numberOfPages, 0, false, "")
                // process is only used by mode 2.
                var process = 0
                val sdf = SimpleDateFormat("yyyy.MM.dd.HH.mm.ss")
                val currentTime: String = sdf.format(Date().time)





                val newFolderPath =
                    "${PathUtils.getPdfDir()}${PathUtils.getFileNameWithoutExtension(pdfPath)}/${currentTime}/"

                val dir = File(newFolderPath)
                if (!dir.exists()){
                    dir.mkdirs()
                }

                when (mode) {
                    // One file per page
                    0 -> {
                        // With baseFileName "report", the files are "reportpage_1.pdf",
                        // "reportpage_2.pdf" and so on.
                        for (i in 1..reader.numberOfPages) {
                            val document = com.itextpdf.text.Document()
                            val copy = com.itextpdf.text.pdf.PdfCopy(
                                document,
                                FileOutputStream("$newFolderPath${baseFileName}page_$i.pdf")
                            )
                            document.open()
                            copy.addPage(copy.getImportedPage(reader, i))
                            document.close()
                            PdfUtils.generateThumbnail(context, "$newFolderPath${baseFileName}page_$i.pdf")

                            mediaArray.add("$newFolderPath${baseFileName}page_$i.pdf")
                            typesArray.add("application/pdf")

                            // Progress is i+1, so the last page reports numberOfPages+1, one more
                            // than the total. The done call repeats that value.
                            onClick.invoke(reader.numberOfPages, i + 1, false, newFolderPath)
                        }
                        onClick.invoke(
                            reader.numberOfPages,
                            reader.numberOfPages + 1,
                            true,
                            newFolderPath
                        )
                    }
                    // One file per group of pagesPerFile pages
                    1 -> {
                        var outname = ""
                        // Example: 7 pages with 3 per file gives 7%3 = 1, one digit, so the
                        // pattern is "00" and file numbers read "01", "02", "03".
                        val digits = (reader.numberOfPages % pagesPerFile).toString().length
                        for (i in 0..digits) {
                            outname += "0"
                        }
                        val myFormatter = DecimalFormat(outname)

                        var fn = 1
                        // Kept across iterations because a group's document stays open over
                        // several pages.
                        var copy: com.itextpdf.text.pdf.PdfCopy? = null
                        var document: com.itextpdf.text.Document? = null
                        for (i in 1..reader.numberOfPages) {
                            val output: String = myFormatter.format(fn)
                            // A group starts on pages 1, pagesPerFile+1, 2·pagesPerFile+1 and so
                            // on. Comparing with 1 % pagesPerFile rather than 1 keeps this true
                            // for 1 page per file too, where every page starts a group.
                            if (i % pagesPerFile == 1 % pagesPerFile) {
                                document = com.itextpdf.text.Document()
                                copy = com.itextpdf.text.pdf.PdfCopy(
                                    document,
                                    FileOutputStream(
                                        PathUtils.createFileIfAbsent("$newFolderPath${baseFileName}page_$output.pdf")
                                    )
                                )
                                document.open()
                            }
                            // A group closes when i reaches pagesPerFile*fn. With 7 pages and 3
                            // per file, files close at pages 3 and 6.
                            if (i == pagesPerFile * fn) {
                                copy!!.addPage(copy.getImportedPage(reader, i))
                                document!!.close()
                                PdfUtils.generateThumbnail(context, "$newFolderPath${baseFileName}page_$output.pdf")


                                mediaArray.add("$newFolderPath${baseFileName}page_$output.pdf")
                                typesArray.add("application/pdf")

                                fn++
                            } else {
                                copy!!.addPage(copy.getImportedPage(reader, i))
                            }
                            // A last, shorter group is closed here when the page count is not a
                            // multiple of pagesPerFile. In the example, page 7 alone becomes file
                            // "03".
                            if (i == reader.numberOfPages) {
                                if (reader.numberOfPages % pagesPerFile != 0) {
                                    document!!.close()
                                    PdfUtils.generateThumbnail(context, PathUtils.createFileIfAbsent("$newFolderPath${baseFileName}page_$output.pdf"))

                                    mediaArray.add("$newFolderPath${baseFileName}page_$output.pdf")
                                    typesArray.add("application/pdf")
                                }
                            }
                            // The total here is numberOfPages+1, and progress is i+1.
                            onClick.invoke(
                                reader.numberOfPages + 1,
                                i + 1,
                                false,
                                newFolderPath
                            )
                        }

                        // The done call reports progress numberOfPages out of numberOfPages+1.
                        onClick.invoke(
                            reader.numberOfPages + 1,
                            reader.numberOfPages,
                            true,
                            newFolderPath
                        )
                    }
                    // One file for the page range startPage..endPage
                    2 -> {
                        // endPage is clamped to the page count. startPage is used as given.
                        var endPage2 = endPage
                        if (endPage2 > reader.numberOfPages) {
                            endPage2 = reader.numberOfPages
                        }
                        val document = com.itextpdf.text.Document()

                        val copy = com.itextpdf.text.pdf.PdfCopy(
                            document,
                            FileOutputStream(
                                PathUtils.createFileIfAbsent("$newFolderPath${baseFileName}page_${startPage}-$endPage2.pdf")
                            )
                        )
                        document.open()
                        for (i in startPage..endPage2) {
                            copy.addPage(copy.getImportedPage(reader, i))
                            // Example: pages 3 to 5 give a total of 4, progress 0, 1 and 2 while
                            // copying, then 3 at done.
                            onClick.invoke(
                                endPage2 - startPage + 2,
                                process,
                                false,
                                newFolderPath
                            )
                            process++
                        }

                        document.close()
                        PdfUtils.generateThumbnail(context, PathUtils.createFileIfAbsent("$newFolderPath${baseFileName}page_$startPage-$endPage2.pdf"))

                        mediaArray.add("$newFolderPath${baseFileName}page_$startPage-$endPage2.pdf")
                        typesArray.add("application/pdf")
                        // Unlike modes 0 and 1, the done call carries the output file path, not
                        // the folder.
                        onClick.invoke(
                            endPage2 - startPage + 2,
                            endPage2 - startPage + 1,
                            true,
                            "$newFolderPath${baseFileName}page_${startPage}-$endPage2.pdf"
                        )
                    }
                }
                // A mode outside 0–2 creates only the folder and gives no done callback.
                MediaScannerConnection.scanFile(
                    context,
                    mediaArray.toTypedArray(),
                    typesArray.toTypedArray(),
                    null
                )
            } catch (e: Exception) {
                e.toString()
                // Errors are reported with zero counts and the exception message.
                onClick.invoke(0, 0, false, e.message.toString())
            }
        }
    }

    /**
     * Returns at once. The callbacks run on the new thread, not the caller's, so UI updates must
     * be posted by the caller.
     */
    fun renderToImages(
        pdfPath: String,
        context: Context,
        onClick: (Int, Int, Boolean, String, Boolean) -> Unit
    ) {
        Thread {
            renderPagesToJpg(
                pdfPath,
                context,
                onClick = onClick
            )
        }.start()
    }

    /**
     * Starts compressImages on a new thread. The callbacks arrive on that thread.
     */
    fun compressPdf(
        pdfPath: String,
        context: Context,
        quality: Int,
        onClick: (Int, Int, Boolean, String, String, String, Boolean) -> Unit
    ) {
        Thread{
            compressImages(
                pdfPath = pdfPath,
                context = context,
                onClick = onClick,
                quality = quality)
        }.start()
    }


    /**
     * Starts copySelectedPages on a new thread. The callbacks arrive on that thread.
     */
    fun extractSelectedPages(
        pdfPath: String,
        name: String,
        context: Context,
        data: ArrayList<PDFPage>,
        onClick: (Int, Int, Boolean, String) -> Unit
    ) {
        Thread {
            copySelectedPages(
                pdfPath = pdfPath,
                onClick = onClick,
                data = data,
                name = name,
                context = context
            )
        }.start()
    }

    /**
     * Starts extractImagesFromPdf on a new thread. The callbacks arrive on that thread.
     */
    fun extractEmbeddedImages(
        pdfPath: String,
        quality: Int,
        context: Context,
        onClick: (Int, Int, Boolean, String) -> Unit
    ) {
        Thread {
            extractImagesFromPdf(
                pdfPath, onClick = onClick,
                quality = quality,
                context = context
            )
        }.start()
    }

    /**
     * Starts mergeDocuments on a new thread. Uncaught merge errors end only that thread.
     */
    fun mergePdfs(
        context: Context,
        arrayList: ArrayList<String?>,
        mergedFileName: String,
        onClick: (Int, Int, Boolean, String) -> Unit
    ) {
        Thread{
            mergeDocuments(
                context = context,
                mergedFileName = mergedFileName,
                onClick = onClick,
                arrayList = arrayList,
            )
        }.start()
    }

    /**
     * Starts splitPdfFile on a new thread. mode selects the split as described on splitPdfFile.
     */
    fun splitPdf(
        pdfPath: String,
        context: Context,
        mode: Int,
        pagesPerFile: Int,
        startPage: Int,
        endPage: Int,
        onClick: (Int, Int, Boolean, String) -> Unit
    ) {
        Thread {
            splitPdfFile(
                pdfPath = pdfPath,
                context = context,
                mode = mode,
                pagesPerFile = pagesPerFile,
                startPage = startPage,
                endPage = endPage,
                onClick = onClick
            )
        }.start()
    }
}
