/*
 * Tells whether a typed integer is prime and reports the next probable prime above it.
 * onCreateView binds the input field, the output field and the button. A click hides the keyboard,
 * parses edt1 as an Int and writes the two-line text from IsPrimeNumber into edt2. Copy and share
 * read edt2 as it stands. IsPrimeNumber reads string resources, so it needs the fragment attached
 * to a context.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.obvarel.thetoolsapp.R

import java.math.BigInteger

class IsPrimeNumberTool : Fragment() {
    lateinit var edt1: EditText
    lateinit var edt2: EditText
    lateinit var btn : TextView
    fun HideKeyboeardafterfinished() {
        try {
            val imm: InputMethodManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            //Find the currently focused view, so we can grab the correct window token from it.
            val view: View = requireActivity().currentFocus!!
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }catch (e: Exception) {}
    }
    /**
     * Builds the answer as the number, then a prime or not-prime phrase, a newline and the next
     * prime. Primality comes from trial division over 2..Num/2. The next prime comes from
     * BigInteger.nextProbablePrime, which gives the first probable prime strictly greater than
     * Num. For example, 120 is divisible by 2, so it is reported as not prime, with 127 as the
     * next prime.
     */
    fun IsPrimeNumber(Num: Int): String {


        val NumberBetweekni = BigInteger(Num.toString())
        // For a negative Num, nextProbablePrime throws ArithmeticException before the loop runs,
        // so negative input ends in the click handler's error text.
        val b = NumberBetweekni.nextProbablePrime()

        var result = Num.toString()
        // numbers below 2 are not prime
        var iftrue = Num > 1
        // For Num of 3 or less this range is empty. So 2 and 3 keep the true flag, while 0 and 1
        // keep the false set above, and 1 still reports 2 as the next prime.
        for (i in 2..(Num / 2)) {
            if (Num % i == 0) {

                iftrue = false
            }
        }
        if(iftrue){
            result += resources.getString(R.string.is_prime_number)
            result += "\n" + resources.getString(R.string.next_prime) + b.toString()
            return result
        }else{
            result += resources.getString(R.string.is_not_prime_number)
            result += "\n" + resources.getString(R.string.next_prime) + b.toString()

            return result
        }



    }
    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_calculation_tools_is_prime_number, container, false)
        edt1 = view.findViewById(R.id.edt1)
        edt2 = view.findViewById(R.id.edt3)
        btn = view.findViewById<TextView>(R.id.culc)
        edt1.hint = "120"
        edt2.hint = "120 is not a prime number."

        btn.setOnClickListener{
            HideKeyboeardafterfinished()
            try {
                // toInt throws for empty text, non-digits or values outside the Int range, and the
                // catch writes the exception message into edt2 instead.
                var tesssss = IsPrimeNumber(edt1.text.toString().toInt())
                edt2.setText(tesssss)


            } catch (ex: Exception) {
                edt2.setText("Error : " + ex.message)
            }
        }

        //copy and share------------------------------

        val cpy = view.findViewById<TextView>(R.id.cpy)
        val shr = view.findViewById<TextView>(R.id.shr)

        // Copies edt2's current text, whether it holds an answer or an error message.
        cpy.setOnClickListener{
            val clipboard: ClipboardManager? = context?.let { it1 -> ContextCompat.getSystemService(it1, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", edt2.getText().toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }

        // Sends edt2's text as plain text through the system chooser, so the user picks the
        // receiving app each time.
        shr.setOnClickListener {
            val intent = Intent(/* action = */ Intent.ACTION_SEND)
            val content = edt2.text.toString()
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, "content")
            intent.putExtra(Intent.EXTRA_TEXT, content)
            startActivity(Intent.createChooser(intent, "Share Text"))
        }
        return view
    }
}
