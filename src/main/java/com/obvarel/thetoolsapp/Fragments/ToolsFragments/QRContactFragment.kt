/*
 * Turns contact form input into a MECARD payload, encodes it as a QR code or a CODE_128 barcode,
 * and hands the bitmap to the listener given at construction. The click handler does all the work:
 * the required-name check, the optional fields appended in a fixed order, and the mode-dependent
 * encoding. The constructor values are not saved anywhere. A system-recreated instance therefore
 * runs with its defaults, no listener and QR mode, so generating then passes the bitmap to no one.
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
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.obvarel.thetoolsapp.R

/**
 * Same MECARD builder as ContactQrFragment, but listener and isBarcode are passed through the
 * constructor instead of arguments. Both have defaults, so Kotlin also writes the no-argument
 * constructor that the system recreates a fragment with.
 */
class QRContactFragment(var listener: OnQRListener? = null, val isBarcode: Boolean = false) : Fragment() {
    /**
     * The views are looked up once per inflation and captured by the click listener, so each click
     * reads the current field text.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_qr_contact_generater, container, false)
        val name = view.findViewById<EditText>(R.id.name)
        val company = view.findViewById<EditText>(R.id.company)
        val title = view.findViewById<EditText>(R.id.title)
        val phoneNumber = view.findViewById<EditText>(R.id.phone_number)
        val email = view.findViewById<EditText>(R.id.email)
        val address = view.findViewById<EditText>(R.id.address)
        val qrWeb = view.findViewById<EditText>(R.id.website)
        val button = view.findViewById<TextView>(R.id.generate_qr)
        button.setOnClickListener {
            // An empty name stops generation; the other fields are optional.
            if(name.text.isEmpty()){
                name.error = "Text should be at least 1 character."
                return@setOnClickListener
            }
            var textContact = "MECARD:N:${name.text};"
            if(company.text.isNotEmpty()){
                textContact+="ORG:${company.text};"
            }
            // A failed pattern check on phone, URL or email only skips that field; the rest of the
            // payload is still built and encoded.
            if (phoneNumber.text.isNotEmpty()){
                if(Patterns.PHONE.matcher(phoneNumber.text.toString()).matches()){
                    textContact+="TEL:${phoneNumber.text};"
                }else{
                    phoneNumber.error = "Phone number must be digits only."
                }
            }
            if(qrWeb.text.isNotEmpty()){
                if(Patterns.WEB_URL.matcher(qrWeb.text.toString()).matches()){
                    textContact+="URL:${qrWeb.text};"
                }else{
                    qrWeb.error = "URL is not valid."
                }
            }
            if(email.text.isNotEmpty()){
                if(Patterns.EMAIL_ADDRESS.matcher(email.text.toString().trim()).matches()){
                    textContact+="EMAIL:${email.text};"
                }else{
                    email.error = "Email is not valid."
                }
            }
            if(address.text.isNotEmpty()){
                textContact+="ADR:${address.text};"
            }
            if(title.text.isNotEmpty()){
                textContact+="NOTE:${title.text};"
            }
            // The closing semicolon ends the record, so a name of Bo alone yields MECARD:N:Bo;;
            // which is 13 characters.
            textContact+=";"
            if(isBarcode){
                // Strings over 80 characters are refused before encoding. Characters the CODE_128
                // writer rejects raise a WriterException, which is reported by a toast instead of
                // crashing.
                if(textContact.length>80){
                    Toast.makeText(context,"Input is too long for CODE_128 barcode",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                val bitmap = try {
                    BarcodeEncoder().encodeBitmap(textContact, BarcodeFormat.CODE_128, 360, 200)
                } catch (e: WriterException) {
                    Toast.makeText(context,"Input contains characters not supported by CODE_128 barcode",Toast.LENGTH_SHORT).show()
                    return@setOnClickListener
                }
                if(listener!=null){
                    listener?.QRCreated(bitmap)
                }
            }else{
                // The QR path uses a square 400x400 output size, against 360x200 for the barcode.
                val bitmap = BarcodeEncoder().encodeBitmap(textContact, BarcodeFormat.QR_CODE, 400, 400)
                if(listener!=null){
                    listener?.QRCreated(bitmap)
                }
            }

        }
        return view
    }
    /**
     * Callback declared per fragment; the host implements this exact nested type to receive
     * bitmaps.
     */
    interface OnQRListener {
        fun QRCreated(bitmap: Bitmap)
    }
}
