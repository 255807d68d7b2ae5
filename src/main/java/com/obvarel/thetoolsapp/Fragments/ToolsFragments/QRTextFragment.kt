/*
 * Encodes free text as a 400x400 QR code and passes the bitmap to the OnQRListener set by the
 * host.
 */
package com.obvarel.thetoolsapp.Fragments.ToolsFragments

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvarel.thetoolsapp.R

class QRTextFragment :Fragment(){
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_qr_text_generater, container, false)
        val qrText = view.findViewById<EditText>(R.id.qr_text)
        val button = view.findViewById<TextView>(R.id.generate_qr)
        button.setOnClickListener {
            // Empty input is refused up front; any other text goes straight to the encoder.
            if(qrText.text.isEmpty()){
                qrText.error = "Text should be at least 1 character."
                return@setOnClickListener
            }
            // Any exception from encoding is shown as the field error instead of crashing, with
            // the exception message as the error text.
            try {
                val bitmap = BarcodeEncoder().encodeBitmap(qrText.text.toString(), BarcodeFormat.QR_CODE, 400, 400)
                if(listener!=null){
                    listener?.QRCreated(bitmap)
                }
            }catch (e: Exception){
                qrText.error = e.message
            }
        }

        return view
    }
    interface OnQRListener {
        fun QRCreated(bitmap: Bitmap)
    }
    /**
     * Null until setOnQRListener is called; while it is null, successfully encoded bitmaps are
     * discarded.
     */
    var listener: OnQRListener? = null

    fun setOnQRListener(qrlistener: OnQRListener) {
        listener = qrlistener
    }

}
