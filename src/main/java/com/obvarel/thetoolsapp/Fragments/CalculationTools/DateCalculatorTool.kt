/*
 * Lets the user pick two dates with date pickers and shows the years, months and days between them
 * in an editable result field, which can be copied or shared as plain text. Each picker reads and
 * writes its own three fields, which keep the zero-based month that DatePickerDialog uses. The
 * calculate click adds one to each month before calling DateCalculator. The fields keep their
 * defaults until a picker sets them, and onCreateView fills both date labels from them.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.app.DatePickerDialog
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

class DateCalculatorTool : Fragment() {

    lateinit var bdate:TextView
    lateinit var cdate:TextView
    lateinit var  resu : EditText
    /**
     * First date; the month is zero-based, so the default 8 shows as 1999/9/15 and reaches
     * DateCalculator as 9.
     */
    var lastSelectedYear: Int = 1999
    var lastSelectedMonth: Int = 8
    var lastSelectedDayOfMonth: Int = 15
    /**
     * Second date, kept the same way: the default shows as 2015/4/20.
     */
    var CSelectedYear: Int = 2015
    var CSelectedMonth: Int = 3
    var CSelectedDayOfMonth: Int = 20
    /**
     * month1 must be 1..12 or the monthLengths lookup throws, which the click handler turns into
     * error text. February is always 28 days. Example, 1999/8/15 to 2015/3/20 (September to
     * April): 15+20=35 days, 3+4-1=6 months, 15 years, then 35-30 gives "15 years 7 months 5 days".
     */
    private fun DateCalculator(year1: Int, month1: Int, day1: Int, year2: Int, month2: Int, day2: Int): String {
        val monthLengths = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)

        // Calculate days left in the first month
        val daysLeft = monthLengths[month1 - 1] - day1

        // Calculate total days
        var days = daysLeft + day2

        // Calculate months left
        val monthsLeft = 12 - month1
        // With both months in 1..12 this is 0..22, and the adjustments below bring it to 0..11.
        var months = monthsLeft + month2 - 1

        // Calculate years
        var years = year2 - year1 - 1

        // Adjust days if necessary
        if (days >= monthLengths[month1 - 1]) {
            // One length of the first month is taken off and counted as a whole month.
            days -= monthLengths[month1 - 1]
            // Example, 2015/4/20 to itself: days is 10+20=30, equal to April's 30, so days becomes
            // 0 and months goes from 11 to 12.
            months++
        }

        // Adjust months and years if necessary
        if (months >= 12) {
            // In that example 12 months turn into 0 and years goes from -1 to 0, giving "0 years 0
            // months 0 days".
            months -= 12
            years++
        }

        // Nothing checks that the second date is later; 2015/4/20 to 1999/9/15 comes out as "-16
        // years 4 months 25 days".
        return "$years years $months months $days days"
    }
    /**
     * Opens a picker seeded from the second date's fields, so it reopens at the last choice. On
     * confirm it writes the label with a one-based month and stores the zero-based one.
     */
    private fun buttonCurrentSelectDate() {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            val selectedDate = "$year/${month + 1}/$day"
            cdate.text = selectedDate
            CSelectedYear = year
            CSelectedMonth = month
            CSelectedDayOfMonth = day
        }

        // Create and show the date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            onDateSetListener,
            CSelectedYear,
            CSelectedMonth,
            CSelectedDayOfMonth
        )
        datePickerDialog.show()
    }

    /**
     * Same as buttonCurrentSelectDate, but for the first date's label and fields.
     */
    private fun buttonSelectDate() {
        val onDateSetListener = DatePickerDialog.OnDateSetListener { datePicker, year, month, day ->
            val selectedDate = "$year/${month + 1}/$day"
            bdate.text = selectedDate
            lastSelectedYear = year
            lastSelectedMonth = month
            lastSelectedDayOfMonth = day
        }

        // Create and show the date picker dialog
        val datePickerDialog = DatePickerDialog(
            requireActivity(),
            onDateSetListener,
            lastSelectedYear,
            lastSelectedMonth,
            lastSelectedDayOfMonth
        )
        datePickerDialog.show()
    }
    /**
     * Hides the soft keyboard; with no focused view the !! throws, and the empty catch lets the
     * click go on.
     */
    fun HideKeyboeardafterfinished() {
        try {
            val view =requireActivity().currentFocus!!
            val imm: InputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm?.hideSoftInputFromWindow(view.windowToken, 0)
        }catch (e : Exception){

        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_date_calculator, container, false)
        resu=view .findViewById(R.id.edt3)
        val calcbtn = view.findViewById<TextView>(R.id.culc)
        bdate = view.findViewById(R.id.date1)
        cdate = view.findViewById(R.id.date2)
        resu.hint=getString(R.string.text_result)
         bdate.setOnClickListener {
            buttonSelectDate()
        }
        cdate.setOnClickListener {
            buttonCurrentSelectDate()
        }
        calcbtn.setOnClickListener{
            HideKeyboeardafterfinished()
            try {
                // The +1 turns the stored zero-based months into the 1..12 values DateCalculator
                // indexes with.
                resu.setText(DateCalculator(lastSelectedYear,
                    lastSelectedMonth + 1,
                    lastSelectedDayOfMonth,
                    CSelectedYear,
                    CSelectedMonth + 1,
                    CSelectedDayOfMonth))
            } catch (innerE: Exception) {
                // A failing calculation shows its message in the result field instead of a result.
                resu.setText("Error : ${innerE.message}")
            }
        }
        // Labels start from the field defaults so they agree with where the pickers open.
        bdate.text="$lastSelectedYear/${lastSelectedMonth + 1}/$lastSelectedDayOfMonth"
        cdate.text="$CSelectedYear/${CSelectedMonth + 1}/$CSelectedDayOfMonth"

        //cpy
        val cpybtn = view.findViewById<TextView>(R.id.cpy)
        val shrbtn = view.findViewById<TextView>(R.id.shr)
        // Copies the text of the result field.
        cpybtn.setOnClickListener {
            // The clipboard lookup gives null when the fragment has no context, and then nothing
            // is copied.
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            val clip = ClipData.newPlainText("content", resu.text.toString())
            clipboard?.setPrimaryClip(clip)
            Toast.makeText(context,"copied !", Toast.LENGTH_SHORT).show()
        }
        // Sends the result text through a share chooser; before any calculation it is empty, since
        // the hint is not text.
        shrbtn.setOnClickListener {
            val intent1 = Intent(Intent.ACTION_SEND)
            val data = resu.text.toString()
            intent1.type = "text/plain"
            intent1.putExtra(
                Intent.EXTRA_SUBJECT,"content"
            )
            intent1.putExtra(
                Intent.EXTRA_TEXT, data
            )
            startActivity(
                Intent.createChooser(
                    intent1, getString(R.string.share_text)
                )
            )

        }
        return  view
    }

}
