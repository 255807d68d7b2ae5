/*
 * Lets the user pick a PDF, turns the text of each page into a guessed table and writes those
 * tables to an .xlsx file, which can then be saved to Documents/Tooly or shared. Control runs from
 * the upload panel to the picker, then through isPdf and populateFileInfo to the input panel. The
 * convert button starts a background extraction that ends on the result panel, or on the input
 * panel again if it fails. Three fields carry the state between steps: selectedPdfUri,
 * convertedFile and originalFileName. populateFileInfo sets originalFileName, which later names
 * both the cached and the saved file, and resetAll clears all three.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.text.PDFTextStripper

import com.obvarel.thetoolsapp.R

import app.background.ConversionCoroutine

import java.io.File
import java.io.FileInputStream

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PdfToExcelFragment : Fragment() {

 // ── Views ──────────────────────────────────────────────────────────────────
 private lateinit var uploadPanel    : LinearLayout
 private lateinit var inputPanel     : LinearLayout
 private lateinit var progressPanel  : LinearLayout
 private lateinit var resultPanel    : LinearLayout
 private lateinit var tvFileName     : TextView
 private lateinit var tvFileSize     : TextView
 private lateinit var tvProgressMsg  : TextView
 private lateinit var progressBar    : ProgressBar
 private lateinit var btnConvert     : TextView
 private lateinit var btnChangePdf   : TextView
 private lateinit var btnSave        : TextView
 private lateinit var btnShare       : TextView
 private lateinit var btnConvertAnother : TextView

 /**
  * Holds the inflated layout only while the view exists; onDestroyView sets it back to null.
  */
 private var rootView      : View? = null
 private var selectedPdfUri: Uri?  = null
 /**
  * Set only after a successful conversion, so the save and share buttons do nothing until then.
  */
 private var convertedFile : File? = null

 // ── State ──────────────────────────────────────────────────────────────────
 private var originalFileName = "document"

 // ── Activity Result ────────────────────────────────────────────────────────
 private val filePickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
  ActivityResultContracts.GetContent()
 ) { uri ->
  if (uri == null) return@registerForActivityResult
  if (!isPdf(uri)) {
   Toast.makeText(
    requireContext(),
    getString(R.string.pdf_invalid_file),
    Toast.LENGTH_LONG
   ).show()
   return@registerForActivityResult
  }
  selectedPdfUri = uri
  populateFileInfo(uri)
  showInputPanel()
 }

 override fun onCreateView(
  inflater: LayoutInflater,
  container: ViewGroup?,
  savedInstanceState: Bundle?
 ): View {
  rootView = inflater.inflate(R.layout.pdf_to_excel_fragment, container, false)
  return rootView!!
 }

 override fun onDestroyView() {
  super.onDestroyView()
  // Drops the reference so the fragment does not keep a destroyed view hierarchy alive.
  rootView = null
 }

 override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
  super.onViewCreated(view, savedInstanceState)
  // PdfBox resources must be initialized before PDDocument.load runs in convertPdfToExcel.
  PDFBoxResourceLoader.init(requireContext().applicationContext)

  uploadPanel     = view.findViewById(R.id.upload_panel)
  inputPanel      = view.findViewById(R.id.input_panel)
  progressPanel   = view.findViewById(R.id.progress_panel)
  resultPanel     = view.findViewById(R.id.result_panel)
  tvFileName      = view.findViewById(R.id.tv_file_name)
  tvFileSize      = view.findViewById(R.id.tv_file_size)
  tvProgressMsg   = view.findViewById(R.id.tv_progress_msg)
  progressBar     = view.findViewById(R.id.progress_bar)
  btnConvert      = view.findViewById(R.id.btn_convert)
  btnChangePdf    = view.findViewById(R.id.btn_change_pdf)
  btnSave         = view.findViewById(R.id.btn_save)
  btnShare        = view.findViewById(R.id.btn_share_result)
  btnConvertAnother = view.findViewById(R.id.btn_convert_another)

  uploadPanel.setOnClickListener { pickFile() }

  btnConvert.setOnClickListener {
   selectedPdfUri?.let { uri -> convertPdfToExcel(uri) }
  }

  btnChangePdf.setOnClickListener { resetAll() }

  btnSave.setOnClickListener {
   convertedFile?.let { file -> saveToToolyFolder(file) }
  }

  btnShare.setOnClickListener {
   convertedFile?.let { file -> shareFile(file) }
  }

  btnConvertAnother.setOnClickListener { resetAll() }
 }

 // ── File picking ───────────────────────────────────────────────────────────
 private fun pickFile() {
  // Asks for any MIME type because some providers report PDFs with a generic type; isPdf filters
  // the result afterwards.
  filePickerLauncher.launch("*/*")
 }

 /**
  * Accepts a reported MIME type of application/pdf first; otherwise it falls back to the display
  * name. A name such as "Scan.PDF" passes because the check is case-insensitive, while a missing
  * cursor, row or column yields "" and so false.
  */
 private fun isPdf(uri: Uri): Boolean {
  val mime = requireContext().contentResolver.getType(uri)
  if (mime == "application/pdf") return true
  val name = requireContext().contentResolver.query(uri, null, null, null, null)
   ?.use { cursor ->
    if (cursor.moveToFirst()) {
     val idx = cursor.getColumnIndex(
      android.provider.OpenableColumns.DISPLAY_NAME
     )
     if (idx != -1) cursor.getString(idx) else ""
    } else ""
   } ?: ""
  return name.lowercase().endsWith(".pdf")
 }

 /**
  * Reads the display name and size from the provider, keeping "document.pdf" and 0 when the
  * columns are absent. The base name loses only an exact ".pdf" or ".PDF" suffix, so "report.PDF"
  * gives "report" but "report.Pdf" stays whole.
  */
 private fun populateFileInfo(uri: Uri) {
  var name = "document.pdf"
  var size = 0L
  context?.contentResolver?.query(uri, null, null, null, null)
   ?.use { cursor ->
    if (cursor.moveToFirst()) {
     val nameIdx = cursor.getColumnIndex(
      android.provider.OpenableColumns.DISPLAY_NAME
     )
     val sizeIdx = cursor.getColumnIndex(
      android.provider.OpenableColumns.SIZE
     )
     if (nameIdx != -1) name = cursor.getString(nameIdx) ?: name
     if (sizeIdx != -1) size = cursor.getLong(sizeIdx)
    }
   }
  originalFileName = name.removeSuffix(".pdf").removeSuffix(".PDF")
  tvFileName.text = name
  tvFileSize.text = formatSize(size)
 }

 /**
  * Uses binary units with one decimal place: 1536 gives "1.5 KB", 2621440 gives "2.5 MB", and 900
  * gives "900 B".
  */
 private fun formatSize(bytes: Long): String {
  return when {
   bytes >= 1024 * 1024 -> "%.1f MB".format(bytes / (1024.0 * 1024))
   bytes >= 1024        -> "%.1f KB".format(bytes / 1024.0)
   else                 -> "$bytes B"
  }
 }

 // ── PDF text extraction ────────────────────────────────────────────────────
 private fun convertPdfToExcel(uri: Uri) {
  showProgressPanel(getString(R.string.pdf_convert_progress))

  // The application context is captured here so the background block never calls requireContext on
  // a fragment that may have been detached.
  val appContext = requireContext().applicationContext
  CoroutineScope(Dispatchers.IO).launch {
   try {
    val inputStream = appContext.contentResolver.openInputStream(uri)
     ?: throw Exception(appContext.getString(R.string.pdf_unlock_error_read))

    val document = PDDocument.load(inputStream)
    val stripper = PDFTextStripper()
    val totalPages = document.numberOfPages
    val allPageData = mutableListOf<PageTableData>()

    // PDFTextStripper pages are 1-based; setting startPage and endPage to the same number extracts
    // exactly one page per pass, giving one PageTableData per page in page order.
    for (page in 1..totalPages) {
     updateProgressMsg("Processing page $page of $totalPages...")
     stripper.startPage = page
     stripper.endPage = page
     val pageText = stripper.getText(document)
     allPageData.add(extractTableData(pageText))
    }

    document.close()
    inputStream.close()

    updateProgressMsg("Creating Excel file...")

    // The millisecond timestamp keeps repeated conversions of the same PDF from overwriting each
    // other in cacheDir.
    val tempFile = File(appContext.cacheDir, "${originalFileName}_${System.currentTimeMillis()}.xlsx")
    // Each local PageTableData is copied into the app.tools3 type before being handed to the
    // workbook writer along with the target file.
    ConversionCoroutine.writeWorkbook(tempFile, allPageData.map { app.tools3.PageTableData(it.headers, it.rows) })

     // Views and fields shared with the UI are touched only on the main thread.
     withContext(Dispatchers.Main) {
      convertedFile = tempFile
      showResultPanel()
     }

   } catch (e: Exception) {
    // Returning to the input panel keeps selectedPdfUri set, so the user can retry the same file.
    withContext(Dispatchers.Main) {
     showInputPanel()
     Toast.makeText(
      appContext,
      appContext.getString(R.string.pdf_conversion_failed) + ": ${e.message}",
      Toast.LENGTH_LONG
     ).show()
    }
   }
  }
 }

 /**
  * Detects the delimiter used in the given line.
  * Checks for tab, pipe, semicolon or comma with multiple occurrences, then multiple spaces.
  */
 private fun detectDelimiter(line: String): String? {
  // Checks run in a fixed priority, and the first match wins: "Name|Age|City" gives "|", but "a,b"
  // has only one comma and no double space, so it gives null. Because callers pass trimmed lines,
  // only double spaces inside the text count.
  if (line.contains("\t")) return "\t"
  if (line.contains("|")) return "|"
  if (line.contains(";") && line.count { it == ';' } >= 2) return ";"
  // Comma with at least 2 occurrences – likely a CSV‑style table row
  if (line.contains(",") && line.count { it == ',' } >= 2) return ","
  // Multiple spaces (at least 2) indicate fixed‑width or space‑separated table
  if (line.contains("  ")) return "  "
  return null // no consistent delimiter → treat as text
 }

 /**
  * Splits a line using the given delimiter.
  * For space delimiter, splits on 2+ consecutive whitespace characters (fixed‑width).
  */
 private fun splitLine(line: String, delimiter: String): List<String> {
  // A "|a|b|" line split on "|" gives ["", "a", "b", ""], so the outer pipes produce empty edge
  // cells.
  return if (delimiter == "  ") {
   Regex("\\s{2,}").split(line)   // split on 2 or more whitespace characters
  } else {
   line.split(delimiter)
  }
 }

 /**
  * The delimiter is chosen from the first non-empty line only and then applied to every line.
  * Empty header cells are kept, so each row cell stays under its own header.
  */
 private fun extractTableData(pageText: String): PageTableData {
  // Blank and whitespace-only lines are dropped before the delimiter is chosen, so the first line
  // here is the first line with text.
  val lines = pageText.split("\n")
   .map { it.trim() }
   .filter { it.isNotEmpty() }

  if (lines.isEmpty()) {
   return PageTableData(listOf("Content"), listOf(listOf("No text content found")))
  }

  // Try to detect a delimiter from the first line
  val delimiter = detectDelimiter(lines.first())

  // A table needs a delimiter and at least two lines: one for the headers and at least one for the
  // data.
  if (delimiter != null && lines.size >= 2) {
   // Split all lines using the detected delimiter
   val split = lines.map { splitLine(it, delimiter).map { cell -> cell.trim() } }

   // Use the very first line as headers
   val headers = split.first()

   // Remaining lines as data rows
   val dataRows = split.drop(1)
    .filter { row -> row.any { it.isNotEmpty() } }   // at least one non-empty cell
    .map { row -> row.map { it.trim() } }

   // If every header cell is empty or every data row is blank, the page falls back to the
   // single-column layout.
   if (headers.any { it.isNotEmpty() } && dataRows.isNotEmpty()) {
    // Ensure header list is at least 1 column
    val finalHeaders = if (headers.isEmpty()) listOf("Column 1") else headers
    return PageTableData(finalHeaders, dataRows)
   }
  }

  // Fallback – put every line in its own row under a single "Content" column
  return PageTableData(listOf("Content"), lines.map { listOf(it) })
 }

 /**
  * Rows are not padded or cut to the header count, so a row may have more or fewer cells than
  * there are headers.
  */
 data class PageTableData(
  val headers: List<String>,
  val rows: List<List<String>>
 )

 /**
  * Progress text is posted to the main thread because this is called from the IO coroutine, and
  * views may only be changed on the UI thread.
  */
 private fun updateProgressMsg(msg: String) {
  CoroutineScope(Dispatchers.Main).launch {
   tvProgressMsg.text = msg
  }
 }

 // ── Helpers ────────────────────────────────────────────────────────────────
 private fun sanitizeSheetName(name: String): String {
  // Replace invalid characters with underscore and limit length (Excel max 31)
  return name.replace(Regex("[/\\\\?*\\[\\]:]"), "_").take(31).ifEmpty { "Sheet1" }
 }

 // ── Save & Share ───────────────────────────────────────────────────────────
 private fun saveToToolyFolder(file: File) {
  try {
   // A new timestamp on every save means saving twice creates two separate files instead of
   // replacing the first.
   val fileName = "${originalFileName}_${System.currentTimeMillis()}.xlsx"
   val mimeType = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"

   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    val contentValues = ContentValues().apply {
     put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
     put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
     put(
      MediaStore.MediaColumns.RELATIVE_PATH,
      Environment.DIRECTORY_DOCUMENTS + "/Tooly"
     )
     // IS_PENDING stays 1 while bytes are copied, so other apps do not see a half-written file; it
     // is set to 0 only after the copy finishes.
     put(MediaStore.MediaColumns.IS_PENDING, 1)
    }

    val resolver = requireContext().contentResolver
    val uri = resolver.insert(
     MediaStore.Files.getContentUri("external_primary"),
     contentValues
    ) ?: throw Exception("MediaStore insert failed")

    resolver.openOutputStream(uri)?.use { out ->
     FileInputStream(file).use { input -> input.copyTo(out) }
    }

    contentValues.clear()
    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0)
    resolver.update(uri, contentValues, null, null)
   } else {
    // Before Android Q the file is written straight into the public Documents/Tooly directory, and
    // mkdirs creates it if needed.
    val docsDir = Environment.getExternalStoragePublicDirectory(
     Environment.DIRECTORY_DOCUMENTS
    )
    val toolyDir = File(docsDir, "Tooly").also { it.mkdirs() }
    val dest = File(toolyDir, fileName)
    FileInputStream(file).use { input ->
     dest.outputStream().use { output -> input.copyTo(output) }
    }
    // The media-scanner broadcast makes the new file visible to apps that browse indexed storage.
    val intent = android.content.Intent(
     android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE
    )
    intent.data = Uri.fromFile(dest)
    requireContext().sendBroadcast(intent)
   }

   Toast.makeText(
    context,
    getString(R.string.pdf_to_excel_saved),
    Toast.LENGTH_SHORT
   ).show()
  } catch (e: Exception) {
   Toast.makeText(
    context,
    getString(R.string.pdf_conversion_failed) + ": ${e.message}",
    Toast.LENGTH_LONG
   ).show()
  }
 }

 private fun shareFile(file: File) {
  val ctx = context ?: return
  // getUriForFile throws IllegalArgumentException when the file lies outside the paths configured
  // for this authority.
  val uri = FileProvider.getUriForFile(
   ctx,
   "${ctx.packageName}.fileprovider",
   file
  )
  val intent = Intent(Intent.ACTION_SEND).apply {
   type = "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
   putExtra(Intent.EXTRA_STREAM, uri)
   putExtra(Intent.EXTRA_SUBJECT, getString(R.string.pdf_to_excel_share_subject))
   // Without the read grant, the receiving app could not open the content URI.
   addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
  }
  startActivity(Intent.createChooser(intent, getString(R.string.pdf_to_excel_share_title)))
 }

 // ── Panel visibility helpers ───────────────────────────────────────────────
 private fun showUploadPanel() {
  uploadPanel.visibility  = View.VISIBLE
  inputPanel.visibility   = View.GONE
  progressPanel.visibility = View.GONE
  resultPanel.visibility  = View.GONE
 }

 private fun showInputPanel() {
  uploadPanel.visibility  = View.GONE
  inputPanel.visibility   = View.VISIBLE
  progressPanel.visibility = View.GONE
  resultPanel.visibility  = View.GONE
 }

 private fun showProgressPanel(msg: String) {
  uploadPanel.visibility  = View.GONE
  inputPanel.visibility   = View.GONE
  progressPanel.visibility = View.VISIBLE
  resultPanel.visibility  = View.GONE
  // The panel and its message are set together, so the initial text appears before the first page
  // update arrives.
  tvProgressMsg.text      = msg
 }

 private fun showResultPanel() {
  uploadPanel.visibility  = View.GONE
  inputPanel.visibility   = View.GONE
  progressPanel.visibility = View.GONE
  resultPanel.visibility  = View.VISIBLE
 }

 /**
  * Used by both the change-PDF and convert-another buttons to return to the first step with empty
  * state.
  */
 private fun resetAll() {
  selectedPdfUri = null
  convertedFile  = null
  originalFileName = "document"
  showUploadPanel()
 }
}
