/*
 * Shows a screen that computes the years, months and days between a birthdate and a second date,
 * both chosen through DatePickerDialog. Each picker listener stores its date twice: as 1-based
 * year, month and day fields that fill the date label and seed the next dialog, and as a Calendar
 * that the calculate button passes to calculateAge. onCreateView binds the lateinit views and
 * presets the second date to today, so only the birthdate has to be picked before a result
 * appears. The result text can then be copied to the clipboard or sent through a share chooser.
 */
package com.obvarel.thetoolsapp.Fragments.CalculationTools

import android.annotation.SuppressLint
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ClipData
import android.content.ClipboardManager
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

import java.util.Calendar

class AgeCalculatorTool : Fragment() {

    /**
     * Bound in onCreateView; reading these before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bdate: TextView
    lateinit var cdate: TextView
    lateinit var resu: EditText

    /**
     * Read by the calculate button; while either is null the button shows a prompt instead of an
     * age.
     */
    private var selectedBirthdate: Calendar? = null
    private var selectedCurrentDate: Calendar? = null

    /**
     * The month here is 1-based, so the birthdate dialog first opens on 15 August 1999, with 8
     * passed to the dialog as 7.
     */
    private var lastSelectedYear: Int = 1999
    private var lastSelectedMonth: Int = 8
    private var lastSelectedDayOfMonth: Int = 15

    /**
     * Zero until onCreateView replaces them with today's date, which happens before the date label
     * can be clicked.
     */
    private var CSelectedYear: Int = 0
    private var CSelectedMonth: Int = 0
    private var CSelectedDayOfMonth: Int = 0

    // عملية حساب التاريخ
    private fun DateCalculator(y1: Int, m1: Int, d1: Int, y2: Int, m2: Int, d2: Int): String {
        val daysInMonth = intArrayOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        var days = daysInMonth[m1 - 1] - d1 + 1 + d2 // عدد الأيام
        var months = 12 - m1 + m2 // عدد الشهور
        var years = y2 - y1 - 1 // عدد السنوات

        if (months >= 12) {
            months -= 12
            years += 1
        }
        if (days > daysInMonth[months]) {
            days -= daysInMonth[months]
        }

        return "${getString(R.string.age)} $years ${getString(R.string.years)} $months ${getString(R.string.months)} $days ${getString(R.string.days)}"
    }

    @SuppressLint("SetTextI18n")
    private fun buttonCurrentSelectDate() {
        // Converts the dialog's zero-based month to 1-based for the fields and the label, but
        // passes the original zero-based value to Calendar.set, which also counts months from
        // zero.
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            CSelectedYear = year
            CSelectedMonth = monthOfYear + 1
            CSelectedDayOfMonth = dayOfMonth
            selectedCurrentDate = Calendar.getInstance().apply {
                set(year, monthOfYear, dayOfMonth)
            }
            cdate.text = "$CSelectedYear/$CSelectedMonth/$CSelectedDayOfMonth"
        }
        // DatePickerDialog expects a zero-based month
        DatePickerDialog(requireActivity(), dateListener, CSelectedYear, CSelectedMonth - 1, CSelectedDayOfMonth).show()
    }

    @SuppressLint("SetTextI18n")
    private fun buttonSelectDate() {
        // Same conversion for the birthdate; because the fields are updated, the dialog reopens on
        // the last picked date.
        val dateListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            lastSelectedYear = year
            lastSelectedMonth = monthOfYear + 1
            lastSelectedDayOfMonth = dayOfMonth
            selectedBirthdate = Calendar.getInstance().apply {
                set(year, monthOfYear, dayOfMonth)
            }
            bdate.text = "$lastSelectedYear/$lastSelectedMonth/$lastSelectedDayOfMonth"
        }
        // DatePickerDialog expects a zero-based month
        DatePickerDialog(requireActivity(), dateListener, lastSelectedYear, lastSelectedMonth - 1, lastSelectedDayOfMonth).show()
    }

    /**
     * Subtracts field by field, then borrows: a negative day count takes one month and adds the
     * length of the month before currentDate's month, and a negative month count takes one year
     * and adds 12. Example: 20 May 2000 to 10 March 2024 gives 24 years, -2 months, -10 days; days
     * become 19 (February 2024 has 29), months -3, then years 23 and months 9.
     */
    private fun calculateAge(birthdate: Calendar, currentDate: Calendar): String {
        var years = currentDate.get(Calendar.YEAR) - birthdate.get(Calendar.YEAR)
        var months = currentDate.get(Calendar.MONTH) - birthdate.get(Calendar.MONTH)
        var days = currentDate.get(Calendar.DAY_OF_MONTH) - birthdate.get(Calendar.DAY_OF_MONTH)

        if (days < 0) {
            months--
            val previousMonth = (currentDate.get(Calendar.MONTH) + 11) % 12
            days += when (previousMonth) {
                // Only February's length depends on the year, and the previous month is February
                // only when currentDate is in March of that same year, so currentDate's year is
                // the one to test.
                1 -> if (isLeapYear(currentDate.get(Calendar.YEAR))) 29 else 28
                0, 2, 4, 6, 7, 9, 11 -> 31
                else -> 30
            }
        }

        if (months < 0) {
            years--
            months += 12
        }

        return "$years years, $months months, and $days days"
    }

    /**
     * Gregorian rule: 2024 and 2000 are leap years, 1900 is not.
     */
    private fun isLeapYear(year: Int): Boolean {
        return year % 4 == 0 && (year % 100 != 0 || year % 400 == 0)
    }

    /**
     * Hides the soft keyboard for the focused view's window; if no view has focus, the !! throws
     * and the empty catch leaves the keyboard as it is.
     */
    fun HideKeyboeardafterfinished() {
        // إخفاء الكيبورد
        try {
            val inputMethodManager =
                requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                requireActivity().currentFocus!!.windowToken,
                0
            )
        } catch (_: Exception) {
        }
    }

    @SuppressLint("MissingInflatedId", "SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_calculation_tools_age_calculator, container, false)

        val btn = view.findViewById<TextView>(R.id.culc)
        resu = view.findViewById(R.id.edt3)
        bdate = view.findViewById(R.id.date1)
        cdate = view.findViewById(R.id.date2)

        resu.hint = getString(R.string.text_result)

        bdate.setOnClickListener { buttonSelectDate() }
        cdate.setOnClickListener { buttonCurrentSelectDate() }

        // Hides the keyboard first, then writes either the localized prefix joined to
        // calculateAge's text or a prompt; any exception's message is written into the result
        // field instead.
        btn.setOnClickListener {
            HideKeyboeardafterfinished()
            try {
                if (selectedBirthdate != null && selectedCurrentDate != null) {
                    resu.setText(getString(R.string.your_age_is)+calculateAge(selectedBirthdate!!, selectedCurrentDate!!))
                } else {
                    resu.setText(getString(R.string.please_select_bdate_currentdate))
                }
            } catch (e: Exception) {
                resu.setText("Error : ${e.message}")
            }
        }

        // تفعيل التاريخ الحالي
        val cal = Calendar.getInstance()
        // Today's date is stored with a 1-based month, the same convention the picker listener
        // uses.
        CSelectedYear = cal.get(Calendar.YEAR)
        CSelectedMonth = cal.get(Calendar.MONTH) + 1
        CSelectedDayOfMonth = cal.get(Calendar.DAY_OF_MONTH)
        // Makes the second Calendar non-null from the start, so picking a birthdate alone is
        // enough to calculate.
        selectedCurrentDate = Calendar.getInstance()
        cdate.text = "$CSelectedYear/$CSelectedMonth/$CSelectedDayOfMonth"

        // نسخ ومشاركة
        val cp = view.findViewById<TextView>(R.id.cpy)
        val shrbtn = view.findViewById<TextView>(R.id.shr)
        // Copies whatever the result field holds, including prompts or error text; the toast is
        // shown even when no clipboard service is obtained.
        cp.setOnClickListener {
            val clipboard = context?.let { ContextCompat.getSystemService(it, ClipboardManager::class.java) }
            clipboard?.setPrimaryClip(ClipData.newPlainText("content", resu.text.toString()))
            Toast.makeText(context, "copied !", Toast.LENGTH_SHORT).show()
        }
        // Sends the result field's text as plain text through the system chooser.
        shrbtn.setOnClickListener {
            val shareIntent = Intent(Intent.ACTION_SEND)
            val dataToShare = resu.text.toString()
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "content")
            shareIntent.putExtra(Intent.EXTRA_TEXT, dataToShare)
            startActivity(Intent.createChooser(shareIntent, "Share Text"))
        }

        return view
    }
}
