/*
 * Turns an email address, with an optional subject and message, into a mailto URI and encodes it
 * as a 400x400 QR code. The host sets an OnQRListener, and each valid click delivers the bitmap to
 * it. An empty or invalid address only marks the address field.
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

class QREmailFragment:Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_qr_email_generater, container, false)
        val adress = view.findViewById<EditText>(R.id.address)
        val subject = view.findViewById<EditText>(R.id.subject)
        val message = view.findViewById<EditText>(R.id.message)
        val button = view.findViewById<TextView>(R.id.generate_qr)
        button.setOnClickListener {
            if(adress.text.isEmpty()){
                adress.error = "Text should be at least 1 character."
                return@setOnClickListener
            }
            if(Patterns.EMAIL_ADDRESS.matcher(adress.text.toString().trim()).matches()){
               var textEmail = "mailto:${adress.text}"
                if(subject.text.isNotEmpty()){
                    textEmail+="?subject=${subject.text}"
                }
                if(message.text.isNotEmpty()){
                    // The body starts the query when there is no subject
                    textEmail+= if(subject.text.isNotEmpty()) "&body=${message.text}" else "?body=${message.text}"
                }
                // Reached only after the address passes the pattern, so no QR is produced for an
                // invalid address.
                val bitmap = BarcodeEncoder().encodeBitmap(textEmail, BarcodeFormat.QR_CODE, 400, 400)
                if(listener!=null){
                    listener?.QRCreated(bitmap)
                }

            }else{
                adress.error = "Email is not valid."
            }
        }
        return view
    }


    interface OnQRListener {
        fun QRCreated(bitmap: Bitmap)
    }
    /**
     * Set through setOnQRListener; without it, clicks build the code and then drop it.
     */
    var listener: OnQRListener? = null

    fun setOnQRListener(qrlistener: OnQRListener) {
        listener = qrlistener
    }

}
