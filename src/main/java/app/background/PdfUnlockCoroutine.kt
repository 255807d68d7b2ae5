/*
 * Removes the password from a PDF chosen by Uri, using PDFBox. It opens the stream with the given
 * password, strips all security and saves the result to the cache directory. That file goes to
 * showUnlockedPdf on the main thread; a wrong password goes to showWrongPasswordError and other
 * failures go to showUnlockError.
 */
package app.background

import android.net.Uri
import app.tools3.PdfUnlockFragment
import com.tom_roush.pdfbox.pdmodel.PDDocument
import com.tom_roush.pdfbox.pdmodel.encryption.InvalidPasswordException
import com.obvarel.thetoolsapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun PdfUnlockFragment.unlockPdf(uri: Uri, password: String) {
    val context = context
    try {
        val contentResolver = context?.contentResolver ?: throw Exception(getString(R.string.file_read_error))
        val inputStream = contentResolver.openInputStream(uri) ?: throw Exception(getString(R.string.file_read_error))

        // Open with the password and save a copy with all security removed
        val document = PDDocument.load(inputStream, password)
        document.isAllSecurityToBeRemoved = true
        // The millisecond timestamp gives each unlock attempt its own file name.
        val outputFile = File(requireContext().cacheDir, "unlocked_${System.currentTimeMillis()}.pdf")
        document.save(outputFile)
        document.close()
        inputStream.close()

        withContext(Dispatchers.Main) {
            showUnlockedPdf(outputFile)
        }

    } catch (e: InvalidPasswordException) {
        withContext(Dispatchers.Main) {
            showWrongPasswordError()
        }
    } catch (e: Exception) {
        withContext(Dispatchers.Main) {
            showUnlockError(e)
        }
    }
}
