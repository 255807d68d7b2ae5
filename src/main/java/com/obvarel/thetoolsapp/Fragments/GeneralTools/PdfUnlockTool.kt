/*
 * Lets the user pick a PDF, enter its password, and get an unencrypted copy that can be saved to
 * Downloads or shared. The screen moves through four panels: upload, input, progress and result.
 * The show*Panel methods switch between them so that only one is visible at a time. The picked Uri
 * waits in selectedPdfUri until an unlock is started. The unlock runs on an IO coroutine, writes
 * the decrypted copy into the app cache, and hands it back on the main thread as unlockedFile,
 * which both save and share read; resetAll clears both fields.
 */
package com.obvarel.thetoolsapp.Fragments.GeneralTools

import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException

import com.obvarel.thetoolsapp.R

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds its UI state in plain fields, not in savedInstanceState, so the picked file and the result
 * are not restored when the fragment is recreated.
 */
class PdfUnlockTool : Fragment() {

    // ── Panels ──
    private lateinit var uploadPanel: LinearLayout
    private lateinit var inputPanel: LinearLayout
    private lateinit var progressPanel: LinearLayout
    private lateinit var resultPanel: LinearLayout

    // ── Input panel views ──
    private lateinit var tvFileName: TextView
    private lateinit var tvFileSize: TextView
    private lateinit var ivFileIcon: ImageView
    private lateinit var tilPassword: TextInputLayout
    private lateinit var etPassword: TextInputEditText

    // ── Progress ──
    private lateinit var progressBar: ProgressBar
    private lateinit var tvProgressMsg: TextView

    // ── Result ──
    private lateinit var btnSave: TextView
    private lateinit var btnShareResult: TextView
    private lateinit var btnUnlockAnother: TextView

    // ── State ──
    private var selectedPdfUri: Uri? = null
    /**
     * Set only on the main thread after a successful unlock; while it is null, the save and share
     * buttons do nothing.
     */
    private var unlockedFile: File? = null

    // ── Activity result ──
    private val pdfPickerLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let {
            // Only a non-null result moves on; cancelling the picker leaves the current panel and
            // any earlier selection untouched.
            selectedPdfUri = it
            populateFileInfo(it)
            showInputPanel()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Lifecycle
    // ─────────────────────────────────────────────────────────────────────────

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.pdf_unlock_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // PDFBox needs its Android resource loader initialised before PDDocument.load runs, and no
        // unlock can start before these listeners exist.
        PDFBoxResourceLoader.init(requireContext().applicationContext)

        uploadPanel    = view.findViewById(R.id.upload_panel)
        inputPanel     = view.findViewById(R.id.input_panel)
        progressPanel  = view.findViewById(R.id.progress_panel)
        resultPanel    = view.findViewById(R.id.result_panel)

        tvFileName  = view.findViewById(R.id.tv_file_name)
        tvFileSize  = view.findViewById(R.id.tv_file_size)
        ivFileIcon  = view.findViewById(R.id.iv_file_icon)
        tilPassword = view.findViewById(R.id.til_password)
        etPassword  = view.findViewById(R.id.et_password)

        progressBar   = view.findViewById(R.id.progress_bar)
        tvProgressMsg = view.findViewById(R.id.tv_progress_msg)

        btnSave          = view.findViewById(R.id.btn_save)
        btnShareResult   = view.findViewById(R.id.btn_share_result)
        btnUnlockAnother = view.findViewById(R.id.btn_unlock_another)

        // ── Click listeners ───────────────────────────────────────────────────

        uploadPanel.setOnClickListener {
            pickPdf()
        }

        view.findViewById<TextView>(R.id.btn_unlock).setOnClickListener {
            // A null Editable becomes an empty string and whitespace is trimmed, so an entry of
            // only spaces counts as empty.
            val password = etPassword.text?.toString()?.trim() ?: ""
            if (password.isEmpty()) {
                // The hint string doubles as the error text, and returning here keeps the input
                // panel open without starting any work.
                tilPassword.error = getString(R.string.pdf_unlock_password_hint)
                return@setOnClickListener
            }
            tilPassword.error = null
            // If no PDF has been picked, the click does nothing.
            selectedPdfUri?.let { uri -> unlockPdf(uri, password) }
        }

        view.findViewById<TextView>(R.id.btn_change_pdf).setOnClickListener {
            resetAll()
        }

        btnSave.setOnClickListener {
            // After resetAll, unlockedFile is null, so this and the share click are no-ops until
            // another unlock succeeds.
            unlockedFile?.let { savePdfToDownloads(it) }
        }

        btnShareResult.setOnClickListener {
            unlockedFile?.let { shareUnlockedFile(it) }
        }

        btnUnlockAnother.setOnClickListener {
            resetAll()
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // PDF picker
    // ─────────────────────────────────────────────────────────────────────────

    private fun pickPdf() {
        // The GetContent contract with this MIME type filters the system picker to PDFs, and the
        // result arrives in pdfPickerLauncher's callback.
        pdfPickerLauncher.launch("application/pdf")
    }

    private fun populateFileInfo(uri: Uri) {
        // These defaults are used when the provider returns no row or lacks the column; an unknown
        // size shows as 0 B.
        var displayName = "document.pdf"
        var sizeBytes   = 0L

        // A null context or a null cursor skips the query and keeps the defaults.
        context?.contentResolver?.query(uri, null, null, null, null)?.use {
            if (it.moveToFirst()) {
                val nameIdx = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val sizeIdx = it.getColumnIndex(OpenableColumns.SIZE)
                // getColumnIndex returns -1 for an absent column, so each column is checked on its
                // own.
                if (nameIdx != -1) displayName = it.getString(nameIdx) ?: displayName
                if (sizeIdx != -1) sizeBytes   = it.getLong(sizeIdx)
            }
        }

        tvFileName.text = displayName
        tvFileSize.text = formatSize(sizeBytes)
    }

    private fun formatSize(bytes: Long): String = when {
        // Uses binary units, where 1_048_576 is 1024 squared: 1_572_864 bytes shows as 1.5 MB,
        // 2_048 as 2.0 KB, and 1_023 as 1023 B.
        bytes >= 1_048_576 -> "%.1f MB".format(bytes / 1_048_576.0)
        bytes >= 1_024     -> "%.1f KB".format(bytes / 1_024.0)
        else               -> "$bytes B"
    }

    private fun resetAll() {
        selectedPdfUri = null
        unlockedFile   = null
        tilPassword.error = null
        etPassword.setText("")
        showUploadPanel()
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Unlock PDF
    // ─────────────────────────────────────────────────────────────────────────

    private fun unlockPdf(uri: Uri, password: String) {
        // The strings are resolved here, on the main thread while the fragment is attached,
        // because the background block uses only the application context and these captured
        // values.
        showProgressPanel(getString(R.string.pdf_unlock_progress))
        val appContext = requireContext().applicationContext
        val errorRead = getString(R.string.pdf_unlock_error_read)
        val wrongPassword = getString(R.string.pdf_unlock_wrong_password)
        val errorGeneric = getString(R.string.pdf_unlock_error_generic)

        // Loading and saving run on Dispatchers.IO, while every view change is made inside
        // withContext(Dispatchers.Main).
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // A null stream is turned into an exception carrying the read-error text, which
                // the generic catch then shows in a toast.
                val inputStream = appContext.contentResolver.openInputStream(uri)
                    ?: throw Exception(errorRead)

                // Loading with the user's password decrypts the document; a wrong password raises
                // InvalidPasswordException, which has its own catch below.
                val document = PDDocument.load(inputStream, password)

                // Remove the password / encryption so the output is openable normally
                document.setAllSecurityToBeRemoved(true)

                // The current time in milliseconds is part of the name, so each unlock writes a
                // separate file in the cache directory.
                val outputFile = File(
                    appContext.cacheDir,
                    "unlocked_${System.currentTimeMillis()}.pdf"
                )
                document.save(outputFile)
                document.close()
                inputStream.close()

                // Publishing the file and switching panels happen together on Main, so the result
                // panel never appears before unlockedFile is set.
                withContext(Dispatchers.Main) {
                    unlockedFile = outputFile
                    showResultPanel()
                }

            } catch (e: InvalidPasswordException) {
                // selectedPdfUri is kept, so the user can correct the password and retry on the
                // same file.
                withContext(Dispatchers.Main) {
                    showInputPanel()
                    tilPassword.error = wrongPassword
                }

            } catch (e: Exception) {
                // Any other failure also returns to the input panel and appends the exception
                // message to the generic error text.
                withContext(Dispatchers.Main) {
                    showInputPanel()
                    Toast.makeText(
                        appContext,
                        errorGeneric + ": ${e.message}",
                        Toast.LENGTH_LONG
                    ).show()
                }
            }
        }
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Save & Share
    // ─────────────────────────────────────────────────────────────────────────

    private fun savePdfToDownloads(file: File) {
        try {
            // The saved name comes from the label set by populateFileInfo, with .pdf added when
            // missing: report becomes report.pdf, while Report.PDF stays as it is.
            val name = tvFileName.text.toString().let {
                if (it.endsWith(".pdf", ignoreCase = true)) it else "$it.pdf"
            }

            // From Android 10 the file goes through MediaStore Downloads; older versions write
            // straight into the public Downloads directory.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val cv = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                    put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                    // IS_PENDING set to 1 keeps the new entry hidden from other apps while bytes
                    // are copied; it is set back to 0 after the copy.
                    put(MediaStore.MediaColumns.IS_PENDING, 1)
                }
                val cr  = requireContext().contentResolver
                val dst = cr.insert(MediaStore.Downloads.getContentUri("external_primary"), cv)
                    ?: throw Exception("MediaStore insert failed")
                // The use blocks close both streams once copyTo finishes.
                cr.openOutputStream(dst)?.use { out ->
                    file.inputStream().use { it.copyTo(out) }
                }
                // The values are cleared first so that the update changes only IS_PENDING.
                cv.clear()
                cv.put(MediaStore.MediaColumns.IS_PENDING, 0)
                cr.update(dst, cv, null, null)
            } else {
                @Suppress("DEPRECATION")
                val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                dir.mkdirs()
                val dst = File(dir, name)
                // outputStream truncates any existing file with the same name in Downloads before
                // copying.
                file.inputStream().use { input -> dst.outputStream().use { out -> input.copyTo(out) } }
            }

            // An exception from either branch skips this toast and shows its message through the
            // catch instead.
            Toast.makeText(context, getString(R.string.pdf_unlock_saved), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            Toast.makeText(
                context,
                getString(R.string.pdf_unlock_error_generic) + ": ${e.message}",
                Toast.LENGTH_LONG
            ).show()
        }
    }

    private fun shareUnlockedFile(file: File) {
        // Returns quietly when the fragment is not attached.
        val ctx = context ?: return
        // getUriForFile throws unless a FileProvider with this authority is declared and its paths
        // cover the cache directory holding the file.
        val uri = FileProvider.getUriForFile(ctx, "${ctx.packageName}.fileprovider", file)
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "application/pdf"
            putExtra(Intent.EXTRA_STREAM, uri)
            putExtra(Intent.EXTRA_SUBJECT, getString(R.string.pdf_unlock_share_subject))
            // The read grant lets the receiving app open the content Uri without any storage
            // permission of its own.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        startActivity(Intent.createChooser(intent, getString(R.string.pdf_unlock_share_title)))
    }

    // ─────────────────────────────────────────────────────────────────────────
    // Panel switchers
    // ─────────────────────────────────────────────────────────────────────────

    private fun showUploadPanel() {
        // Each switcher sets all four panels, so only one is visible; adding a panel means
        // updating every switcher.
        uploadPanel.visibility   = View.VISIBLE
        inputPanel.visibility    = View.GONE
        progressPanel.visibility = View.GONE
        resultPanel.visibility   = View.GONE
    }

    private fun showInputPanel() {
        uploadPanel.visibility   = View.GONE
        inputPanel.visibility    = View.VISIBLE
        progressPanel.visibility = View.GONE
        resultPanel.visibility   = View.GONE
    }

    private fun showProgressPanel(msg: String) {
        uploadPanel.visibility   = View.GONE
        inputPanel.visibility    = View.GONE
        progressPanel.visibility = View.VISIBLE
        resultPanel.visibility   = View.GONE
        // The message is set together with the visibility so the progress panel always shows the
        // text for the current task.
        tvProgressMsg.text       = msg
    }

    private fun showResultPanel() {
        uploadPanel.visibility   = View.GONE
        inputPanel.visibility    = View.GONE
        progressPanel.visibility = View.GONE
        resultPanel.visibility   = View.VISIBLE
    }
}
