/*
 * Checks a typed URL against the Android WEB_URL pattern. When it matches, the unchanged text is
 * encoded as a 400x400 QR code for the registered OnQRListener.
 */
package com.obvarel.thetoolsapp.Fragments.ToolsFragments

import android.graphics.Bitmap
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvarel.thetoolsapp.R

class QRWebsiteFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_qr_website_generater, container, false)
        val qrUrl = view.findViewById<EditText>(R.id.qr_url)
        val button = view.findViewById<TextView>(R.id.generate_qr)
        button.setOnClickListener {
            // The pattern check is the only gate; text that fails it sets the field error and
            // produces no bitmap.
            if(Patterns.WEB_URL.matcher(qrUrl.text.toString()).matches()  ){
                // The text is encoded exactly as typed, so no scheme is added to input such as
                // example.com.
                val bitmap =  BarcodeEncoder().encodeBitmap(qrUrl.text.toString(),BarcodeFormat.QR_CODE, 400, 400)
                if(listener!=null){
                    listener?.QRCreated(bitmap)
                }
            }else{
                qrUrl.error = "URL is not valid."
            }

        }

        return view
    }

    interface OnQRListener {
        fun QRCreated(bitmap: Bitmap)
    }
    /**
     * Holds the callback between setOnQRListener and the clicks; if it is unset, a generated
     * bitmap is discarded.
     */
    var listener: OnQRListener? = null

    fun setOnQRListener(qrlistener: OnQRListener) {
        listener = qrlistener
    }
}
