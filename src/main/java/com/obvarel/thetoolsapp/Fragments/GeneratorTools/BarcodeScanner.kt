/*
 * Shows a fragment where a tap starts a camera barcode scan, and the scanned text is put into an
 * editable field that the user can copy or share. The scan result comes back later through the
 * launcher registered when the fragment is built, and that launcher writes into editOutput. So
 * onCreateView must bind the views before any result arrives. Copy and share both read the field's
 * current text, so they also act on anything the user typed, not only on the last scan.
 */
package com.obvarel.thetoolsapp.Fragments.GeneratorTools

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.obvarel.thetoolsapp.PortraitCaptureActivity
import com.obvarel.thetoolsapp.R

class BarcodeScanner : Fragment() {
    lateinit var textScan: TextView
    lateinit var editOutput: EditText
    lateinit var textCopy: TextView
    lateinit var textShare: TextView
    /**
     * Registered as a field initializer, so registration happens while the fragment is created and
     * before it starts. A cancelled scan gives null contents and leaves the field as it was.
     */
    private val barcodeLauncher = registerForActivityResult(ScanContract()) { result ->
        if (result.contents != null) {
            println("Scanned: ${result.contents}")
            editOutput.setText(result.contents)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_generator_tools_qrscan, container, false)

        textScan = view.findViewById(R.id.text_scan)
        editOutput = view.findViewById(R.id.edt3)
        textCopy = view.findViewById(R.id.cpy)
        textShare = view.findViewById(R.id.shr)
        textScan.setOnClickListener {
            startScanner()
        }

        textCopy.setOnClickListener {
            // context is null when the fragment is detached; then no clipboard manager is obtained
            // and setPrimaryClip is skipped.
            val clipboardManager = context?.let {
                ContextCompat.getSystemService(
                    it,
                    ClipboardManager::class.java
                )
            }
            val clipdata = ClipData.newPlainText("content", editOutput.text.toString())
            clipboardManager?.setPrimaryClip(clipdata)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()

        }

        textShare.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val quoteToShare = editOutput.text.toString()
            shareIntent.setType("text/plain")
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            shareIntent.putExtra(Intent.EXTRA_TEXT, quoteToShare)
            // The chooser shows the app picker on every share rather than reusing a remembered
            // default app.
            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }
        return view

    }

    /**
     * Builds options that accept every barcode format, use camera id 0, beep on success and show
     * PortraitCaptureActivity. It then hands them to barcodeLauncher, whose callback fills
     * editOutput.
     */
    fun startScanner() {

        val options = ScanOptions()
        options.setDesiredBarcodeFormats(ScanOptions.ALL_CODE_TYPES)
        options.setPrompt(getString(R.string.scan_qr_barcode))
        options.setCameraId(0)
        options.setBeepEnabled(true)
        options.captureActivity = PortraitCaptureActivity::class.java
        barcodeLauncher.launch(options)

    }
}
