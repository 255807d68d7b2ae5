/*
 * Collects contact fields from a form and turns them into a MECARD string. A flag read from the
 * fragment arguments decides whether that string becomes a 400x400 QR code or a 360x200 CODE_128
 * barcode. The host creates the fragment through newInstance, which stores the flag, and registers
 * an OnQRListener with setOnQRListener. Each successful click hands the finished bitmap to that
 * listener, and this fragment never displays it itself. Validation errors appear on the fields,
 * while barcode-specific failures are shown as toasts.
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

class ContactQrFragment : Fragment() {
    /**
     * Mode flag, where false means QR code; it is read back from the arguments in onCreateView,
     * before any click can use it.
     */
    private var isBarcode: Boolean = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Arguments are absent when the fragment was built with the bare constructor instead of
        // newInstance, and then the QR mode stays.
        arguments?.let {
            isBarcode = it.getBoolean(ARG_IS_BARCODE)
        }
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
            // Name is the only required field; every other field is appended only when it is
            // non-empty.
            if(name.text.isEmpty()){
                name.error = "Text should be at least 1 character."
                return@setOnClickListener
            }
            // Fields go in the fixed order N, ORG, TEL, URL, EMAIL, ADR, NOTE, each ending in a
            // semicolon. A phone, URL or email that fails its pattern only gets an error mark and
            // is left out, while the code is still generated.
            var textContact = "MECARD:N:${name.text};"
            if(company.text.isNotEmpty()){
                textContact+="ORG:${company.text};"
            }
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
            // The extra semicolon closes the record; for example, name Ann and company Acme give
            // MECARD:N:Ann;ORG:Acme;; which is 23 characters.
            textContact+=";"
            if(isBarcode){
                // The limit counts the whole string, including the MECARD prefix and the
                // terminator, so less than 80 characters remain for field text.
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
                val bitmap = BarcodeEncoder().encodeBitmap(textContact, BarcodeFormat.QR_CODE, 400, 400)
                if(listener!=null){
                    listener?.QRCreated(bitmap)
                }
            }

        }
        return view
    }
    interface OnQRListener {
        fun QRCreated(bitmap: Bitmap)
    }
    /**
     * Kept only in memory, not in the arguments, so a recreated instance has no listener and
     * clicks give no output until it is set again.
     */
    var listener: OnQRListener? = null

    fun setOnQRListener(qrlistener: OnQRListener) {
        listener = qrlistener
    }
    companion object {
        private const val ARG_IS_BARCODE = "is_barcode"
        /**
         * Factory that puts the flag into the arguments Bundle, which the system restores when it
         * recreates the fragment.
         */
        fun newInstance(isBarcode: Boolean): ContactQrFragment {
            val fragment = ContactQrFragment()
            val args = Bundle()
            args.putBoolean(ARG_IS_BARCODE, isBarcode)
            fragment.arguments = args
            return fragment
        }
    }
}
