/*
 * Renders every page of a PDF chosen by uri into PNG or JPEG files in the app cache, using PDFBox
 * with main-memory buffering. When it is launched as a coroutine block, invoke runs export. export
 * opens the stream, reads the page count from the page tree root and starts a UI task. It then
 * renders, compresses and writes the pages one by one, posting progress for each page through
 * ProgressUpdater. The finished file list goes to ConversionCoroutine on the main thread, and any
 * exception goes to p_2 instead.
 */
package app.tools3

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.p_2
import app.background.ConversionCoroutine
import com.tom_roush.pdfbox.io.MemoryUsageSetting
import com.tom_roush.pdfbox.rendering.PDFRenderer
import app.editor.ProgressUpdater
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import np.NPFog
import com.tom_roush.pdfbox.cos.COSArray as PdfArray
import com.tom_roush.pdfbox.cos.COSDictionary as PdfDictionary
import com.tom_roush.pdfbox.cos.COSName as PdfName
import com.tom_roush.pdfbox.pdmodel.PDDocument as PdfDocument
import uitasks.FragmentUiTask
import java.io.File
import java.io.FileOutputStream

class PdfPageExporter(
    private val host: ConvertFragment2,
    private val uri: Uri
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /** The form that the convert button launches: host, uri and the launch's continuation. */
    constructor(host: ConvertFragment2, uri: Uri, completion: Continuation<*>?) : this(host, uri)

    /** As a launched block, runs export(). */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (::export).startCoroutineUninterceptedOrReturn(completion)

    /**
     * Reads qualityHigh once, because it serves both as the render DPI for PNG and as the key for
     * the 95 JPEG quality tier.
     */
    suspend fun export() {
        val maxQuality = host.qualityHigh

        try {
            // A null stream is turned into an exception, so the catch below reports it like any
            // other failure.
            val inputStream = host.requireContext().contentResolver.openInputStream(uri)
                ?: throw Exception(host.getString(NPFog.d(2130774184)))

            // Open PDF document
            val document = PdfDocument.load(inputStream, "", MemoryUsageSetting.setupMainMemoryOnly())
            val renderer = PDFRenderer(document)

            // Count the pages from the document's page tree root
            var pageRoot = document.documentCatalog.cosObject.getDictionaryObject(PdfName.PAGES) as PdfDictionary?
            val visitedReferences = hashSetOf<Any>()
            // requireNotNull throws IllegalArgumentException, which the outer catch also handles.
            requireNotNull(pageRoot) { "page tree root cannot be null" }
            // A root that is itself a page is wrapped in a new dictionary whose Kids array holds
            // it and whose Count is 1.
            if (PdfName.PAGE == pageRoot.getCOSName(PdfName.TYPE)) {
                // A single page as root is wrapped into a one-page tree
                val tmp = PdfArray()
                tmp.add(pageRoot)
                pageRoot = PdfDictionary()
                pageRoot.setItem(PdfName.KIDS, tmp)
                pageRoot.setInt(PdfName.COUNT, 1)
            }
            // Count defaults to 0; in that case the loop never runs and an empty file list is
            // still handed over.
            val totalPages = pageRoot.getInt(PdfName.COUNT, null, 0)

            withContext(Dispatchers.Main) {
                FragmentUiTask(host, 1).start()
            }

            val pngFiles = mutableListOf<File>()
            val isPng = host.selectedFormat == "PNG"
            val fileExtension = if (isPng) ".png" else ".jpg"
            val compressFormat = if (isPng) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
            // Picks the JPEG quality: a selection equal to qualityHigh gives 95, one equal to
            // qualityMedium gives 85 and any other gives 75. PNG ignores this value and compresses
            // at 100.
            val quality = if (host.selectedQuality == maxQuality) {
                95
            } else if (host.selectedQuality == host.qualityMedium) {
                85
            } else {
                75
            }
            // Uses one timestamp per run, so page 3 of type T is written as
            // T_page_3_<timestamp>.jpg next to the other pages of the same run.
            val timestamp = System.currentTimeMillis()

            // RENDER ALL PAGES AS BITMAPS with progress updates
            for (i in 0 until totalPages) {
                // Update progress on Main thread
                val currentPage = i + 1
                // Progress is posted in a fresh main-thread scope without waiting, so rendering
                // carries on; mode 2 makes ProgressUpdater show, for example, Page 2 of 5.
                CoroutineScope(Dispatchers.Main).launch {
                    ProgressUpdater(
                        mode = 2,
                        step = currentPage,
                        target = host,
                        count = totalPages
                    ).start()
                }

                val bitmap = renderer.renderImageWithDPI(i, if (host.selectedFormat == "PNG") maxQuality else host.selectedQuality)

                // Save to file
                val fileName = "${host.selectedType}_page_${currentPage}_${timestamp}$fileExtension"
                val outputFile = File(host.requireContext().cacheDir, fileName)
                FileOutputStream(outputFile).use { out ->
                    bitmap.compress(compressFormat, if (host.selectedFormat == "PNG") 100 else quality, out)
                    out.flush()
                }
                // Frees the bitmap's pixels once the file is written, so only one page bitmap is
                // held at a time.
                bitmap.recycle()

                pngFiles.add(outputFile)
            }

            document.close()
            inputStream.close()

            // Hand the rendered files over on the main thread
            withContext(Dispatchers.Main) {
                ConversionCoroutine(host, pngFiles, null, 4).start()
            }

        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                p_2(host, e, 5).start()
            }
        }
    }
}
